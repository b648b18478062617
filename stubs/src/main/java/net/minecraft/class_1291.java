package net.minecraft;

/** Stand-in for Minecraft's StatusEffect. */
public final class class_1291 {
}
