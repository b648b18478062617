package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's KeyBinding: counts the presses of its key until they are read. */
public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final String translationKey;
    private final int code;
    private int field_1661;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        BINDINGS.add(this);
    }

    /** Stand-in for the keyboard: one press of the key with this GLFW code. */
    public static void press(int code) {
        for (class_304 binding : BINDINGS) {
            if (binding.code == code) {
                binding.field_1661++;
            }
        }
    }

    public boolean method_1436() {
        if (field_1661 == 0) {
            return false;
        }
        field_1661--;
        return true;
    }

    public String method_1431() {
        return translationKey;
    }

}
