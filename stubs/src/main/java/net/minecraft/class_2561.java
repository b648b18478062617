package net.minecraft;

import com.mojang.brigadier.Message;

/** Stand-in for Minecraft's Text: literal or translated, read back with getString(). */
public interface class_2561 extends Message, class_5348 {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    class_5250 method_27661();
}
