package net.minecraft;

/** Stand-in for Minecraft's DamageType. */
public final class class_8110 {
}
