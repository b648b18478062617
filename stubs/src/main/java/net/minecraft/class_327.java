package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: 6 pixels a character, 9 pixels a line. */
public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }
}
