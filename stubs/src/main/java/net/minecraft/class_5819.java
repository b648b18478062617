package net.minecraft;

/** Stand-in for Minecraft's Random. */
public final class class_5819 {
    /**
     * Draws from java.util.Random, where vanilla Random is an interface with its own generators.
     */
    private final java.util.Random random = new java.util.Random();

    public static class_5819 method_43047() {
        return new class_5819();
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
