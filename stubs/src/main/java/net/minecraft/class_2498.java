/*
 * Fourteen sound groups, each only a name with no sounds, volume or pitch, unlike the game.
 */
package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup: the groups the mod names, by name only. */
public final class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_22150 = new class_2498("netherite");
    public static final class_2498 field_27204 = new class_2498("copper");
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_11526 = new class_2498("sand");
    public static final class_2498 field_11529 = new class_2498("gravel");
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_27197 = new class_2498("amethyst_block");
    public static final class_2498 field_40315 = new class_2498("nether_wood");
    public static final class_2498 field_40314 = new class_2498("bamboo_wood");
    public static final class_2498 field_22141 = new class_2498("soul_sand");
    public static final class_2498 field_22142 = new class_2498("soul_soil");
    public static final class_2498 field_22145 = new class_2498("netherrack");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
