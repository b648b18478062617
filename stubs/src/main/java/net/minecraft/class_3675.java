package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's InputUtil: which keys are held down, by GLFW key code. */
public final class class_3675 {
    /** Stand-in for the keyboard: the key codes held down now. */
    public static final Set<Integer> HELD_KEYS = new HashSet<>();

    private class_3675() {
    }

    public static boolean method_15987(long handle, int code) {
        return HELD_KEYS.contains(code);
    }

    /** Stand-in for InputUtil.Type. */
    public enum class_307 {
        field_1668
    }
}
