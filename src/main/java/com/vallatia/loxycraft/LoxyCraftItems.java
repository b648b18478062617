/*
 * Registers the mod's items in the game's item registry, one static field per item, all under the
 * mod's namespace. It also gathers every infusion core into a read-only list that other code
 * iterates. Field initializers run top to bottom when the class first loads, so registration order
 * and list order follow declaration order. Plain items go through registerItem. Cores go through
 * registerInfusionCore, which registers the item and then appends it to the list.
 */
package com.vallatia.loxycraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class LoxyCraftItems {

    /**
     * This field must stay declared above every registerInfusionCore call. Static fields
     * initialize in textual order, so if it were moved below the cores it would still be null when
     * the first core tries to add itself, and class loading would fail.
     */
    private static final List<class_1792> INFUSION_CORES_INTERNAL = new ArrayList<>();

    /**
     * Callers get a read-only view, not a copy. It reflects each core appended during
     * initialization, and only registerInfusionCore can add to it.
     */
    public static final List<class_1792> INFUSION_CORES = Collections.unmodifiableList(INFUSION_CORES_INTERNAL);

    public static final class_1792 NETHER_STAR_BLOCK_CORE = registerItem(
            "nether_star_block_core",
            new class_1792(new class_1792.class_1793())
    );


    /**
     * This core is declared before the other cores and the non-core items, so it becomes element 0
     * of INFUSION_CORES. The list ends up holding 12 cores in total.
     */
    public static final class_1792 UNBREAKABLE_INFUSION_CORE = registerInfusionCore(
            "unbreakable_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 INFUSION_EXTRACTOR = registerItem(
            "infusion_extractor",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 EQUIPMENT_RECYCLING_CORE = registerItem(
            "equipment_recycling_core",
            new class_1792(new class_1792.class_1793())
    );

    /**
     * The four attractor fields share one item class and differ only in the tier passed in. That
     * tier is what distinguishes ITEM, ENHANCED, ASCENDED and ULTIMATE behaviour.
     */
    public static final class_1792 ITEM_ATTRACTOR = registerItem(
            "item_attractor",
            new LoxyCraftItemAttractorItem(new class_1792.class_1793().method_7889(1), LoxyCraftItemAttractors.Tier.ITEM)
    );

    public static final class_1792 ENHANCED_ITEM_ATTRACTOR = registerItem(
            "enhanced_item_attractor",
            new LoxyCraftItemAttractorItem(new class_1792.class_1793().method_7889(1), LoxyCraftItemAttractors.Tier.ENHANCED)
    );

    public static final class_1792 ASCENDED_ITEM_ATTRACTOR = registerItem(
            "ascended_item_attractor",
            new LoxyCraftItemAttractorItem(new class_1792.class_1793().method_7889(1), LoxyCraftItemAttractors.Tier.ASCENDED)
    );

    public static final class_1792 ULTIMATE_ITEM_ATTRACTOR = registerItem(
            "ultimate_item_attractor",
            new LoxyCraftItemAttractorItem(new class_1792.class_1793().method_7889(1), LoxyCraftItemAttractors.Tier.ULTIMATE)
    );

    public static final class_1792 NIGHT_VISION_INFUSION_CORE = registerInfusionCore(
            "night_vision_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 WATER_BREATHING_INFUSION_CORE = registerInfusionCore(
            "water_breathing_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 RESISTANCE_INFUSION_CORE = registerInfusionCore(
            "resistance_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 FIRE_RESISTANCE_INFUSION_CORE = registerInfusionCore(
            "fire_resistance_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 FLIGHT_INFUSION_CORE = registerInfusionCore(
            "flight_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 SPEED_INFUSION_CORE = registerInfusionCore(
            "speed_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 SLOW_FALLING_INFUSION_CORE = registerInfusionCore(
            "slow_falling_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 JUMP_BOOST_INFUSION_CORE = registerInfusionCore(
            "jump_boost_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 STRENGTH_INFUSION_CORE = registerInfusionCore(
            "strength_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 HASTE_INFUSION_CORE = registerInfusionCore(
            "haste_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 LUCK_INFUSION_CORE = registerInfusionCore(
            "luck_infusion_core",
            new class_1792(new class_1792.class_1793())
    );

    /**
     * Builds the id from MOD_ID and the given path, so "item_attractor" becomes
     * loxycraft:item_attractor. It returns whatever the registry call returns, and that value is
     * what gets stored in the field.
     */
    private static class_1792 registerItem(String path, class_1792 item) {
        class_2960 id = class_2960.method_60655(LoxyCraftMod.MOD_ID, path);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * The item is added to the list only after registerItem returns. The list therefore holds the
     * registered instance, and nothing is appended if registration throws.
     */
    private static class_1792 registerInfusionCore(String path, class_1792 item) {
        class_1792 registered = registerItem(path, item);
        INFUSION_CORES_INTERNAL.add(registered);
        return registered;
    }

    /**
     * The body is empty on purpose. A call from the mod initializer just forces this class to
     * load, and loading runs every registration above.
     */
    public static void register() {}

    private LoxyCraftItems() {
    }
}
