package net.minecraft;

/** Stand-in for Minecraft's UnbreakableComponent. */
public record class_9300(boolean showInTooltip) {
}
