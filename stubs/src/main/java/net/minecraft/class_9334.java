package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes: the components the mod reads and writes. */
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    public static final class_9331<class_9300> field_49630 = new class_9331<>("unbreakable");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_9304> field_49643 = new class_9331<>("stored_enchantments");

    private class_9334() {
    }
}
