package net.minecraft;

/** Stand-in for Minecraft's Bootstrap: loads the vanilla content the mod refers to. */
public final class class_2966 {
    private class_2966() {
    }

    public static void method_12851() {
        class_2246.AIR.method_9564();
        class_1802.field_8162.method_8389();
    }
}
