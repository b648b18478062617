/*
 * Lets infusion cores add named potion infusions, or an unbreakable flag, to a copy of a base
 * item, and turns those infusions into effects on players. The infusions are stored as a compound
 * of id-to-level entries in the item's custom data. createInfusedResult and
 * createExtractedInfusionResult both read the current set through getInfusionMap and write the
 * changed set back through writeInfusions, which is the only code here that writes infusion keys.
 * Once register() has run, a tick handler does two jobs. Every tick it grants or revokes flight
 * for creative_flight, recording in LOXY_FLIGHT_PLAYERS the players it granted flight to. Every 40
 * ticks it reapplies effects from four equipment slots and the held item. A damage hook cancels
 * fall damage while creative_flight is worn.
 */
package com.vallatia.loxycraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_8111;
import net.minecraft.class_9279;
import net.minecraft.class_9300;
import net.minecraft.class_9334;

public final class LoxyCraftNetherStarInfusions {
    /**
     * INFUSION_KEY and INFUSION_LEVEL_KEY hold the single-infusion form that getInfusionMap still
     * reads as a fallback, while INFUSIONS_KEY holds the compound that writeInfusions writes.
     */
    public static final String INFUSION_KEY = "loxycraft_infusion";
    public static final String INFUSION_LEVEL_KEY = "loxycraft_infusion_level";
    public static final String INFUSIONS_KEY = "loxycraft_infusions";
    /**
     * Marks unbreakability granted by this class, and hasLoxyCraftUnbreakable checks it so that a
     * second unbreakable core is refused.
     */
    public static final String UNBREAKABLE_KEY = "loxycraft_unbreakable";

    /**
     * Reading, writing, first and last all iterate this list, so stored order never matters; an id
     * that is not listed here is dropped when read.
     */
    private static final List<String> INFUSION_ORDER = List.of(
            "night_vision",
            "water_breathing",
            "resistance",
            "fire_resistance",
            "creative_flight",
            "speed",
            "slow_falling",
            "jump_boost",
            "strength",
            "haste",
            "luck"
    );
    /**
     * Effects last 260 ticks and are reapplied every 40, so each refresh lands 220 ticks before
     * expiry; after the item is removed the effect runs out within 260 ticks.
     */
    private static final int REFRESH_INTERVAL_TICKS = 40;
    private static final int EFFECT_DURATION_TICKS = 260;
    /**
     * Only players recorded here have their flight flags turned off again, so flight that was
     * switched on by something else is left alone.
     */
    private static final Set<UUID> LOXY_FLIGHT_PLAYERS = new HashSet<>();

    /**
     * Each call registers both handlers again, so it must run once.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Flight is checked on every tick so that it switches without the 40-tick delay the
            // effects have.
            for (class_3222 player : server.method_3760().method_14571()) {
                tickCreativeFlight(player);
            }

            // Continues to the effect refresh only when server.method_3780() is a multiple of
            // REFRESH_INTERVAL_TICKS.
            if (server.method_3780() % REFRESH_INTERVAL_TICKS != 0) {
                return;
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                tickPlayer(player);
            }
        });

        // Returning false cancels the damage, but only fall damage to a player wearing
        // creative_flight; field_6017 is zeroed as tickCreativeFlight also does.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_3222 player && hasCreativeFlightEquipped(player) && isFallDamage(source)) {
                player.field_6017 = 0.0F;
                return false;
            }
            return true;
        });
    }

    /**
     * Returns the combined item, or class_1799.field_8037 for every refused case. Checks run in
     * order: the config switch, empty inputs, the unbreakable core, and an id from
     * infusionFromCore that must fit the base. An id already present is raised one level, a first
     * id is added at level 1, and any further id must pass canAddSecondInfusion.
     */
    public static class_1799 createInfusedResult(class_1799 base, class_1799 addition) {
        if (!LoxyCraftConfig.itemUpgradesEnabled()) {
            return class_1799.field_8037;
        }

        if (base == null || base.method_7960() || addition == null || addition.method_7960()) {
            return class_1799.field_8037;
        }

        if (addition.method_31574(LoxyCraftItems.UNBREAKABLE_INFUSION_CORE)) {
            return createUnbreakableResult(base);
        }

        String requestedInfusion = infusionFromCore(addition);
        if (requestedInfusion == null || !isCompatible(base, requestedInfusion)) {
            return class_1799.field_8037;
        }

        LinkedHashMap<String, Integer> current = getInfusionMap(base);
        if (current.containsKey(requestedInfusion)) {
            // Applying an id that is already present works only for levelable ids with levels
            // enabled, so night_vision applied twice is refused.
            if (!isLevelableInfusion(requestedInfusion) || !LoxyCraftConfig.infusionLevelsEnabled()) {
                return class_1799.field_8037;
            }

            // The default of 1 is never used because the key is present. With a max of 3, a
            // level-2 item becomes level 3 and a level-3 item is refused.
            int currentLevel = current.getOrDefault(requestedInfusion, 1);
            int maxLevel = LoxyCraftConfig.maxInfusionLevel();
            if (currentLevel >= maxLevel) {
                return class_1799.field_8037;
            }
            current.put(requestedInfusion, currentLevel + 1);
            return createPotionInfusionResult(base, current);
        }

        if (current.isEmpty()) {
            current.put(requestedInfusion, 1);
            return createPotionInfusionResult(base, current);
        }

        // A further id needs both the new id and the existing ones in the base's group: haste and
        // then strength is allowed on class_1802.field_22025.
        if (!canAddSecondInfusion(base, current, requestedInfusion)) {
            return class_1799.field_8037;
        }

        current.put(requestedInfusion, 1);
        return createPotionInfusionResult(base, current);
    }

    /**
     * The cost is the resulting level of the requested id, never below 1, so raising speed to 3
     * costs 3. When the addition is no infusion core, such as the unbreakable core, the cost falls
     * back to the level of the result's first id, and a result without infusions costs 1.
     */
    public static int getAnvilCostLevel(class_1799 base, class_1799 addition, class_1799 result) {
        String requestedInfusion = infusionFromCore(addition);
        if (requestedInfusion == null) {
            int level = getInfusionLevel(result);
            return level <= 0 ? 1 : level;
        }

        int level = getInfusionLevel(result, requestedInfusion);
        return level <= 0 ? 1 : level;
    }

    /**
     * Forces the count to 1 and replaces all infusion data on the copy with the given set.
     */
    private static class_1799 createPotionInfusionResult(class_1799 base, LinkedHashMap<String, Integer> infusions) {
        class_1799 result = base.method_7972();
        result.method_7939(1);
        writeInfusions(result, infusions);
        return result;
    }

    /**
     * mode is trimmed and uppercased: null or ALL clears everything, LAST drops the last id in
     * INFUSION_ORDER, and any other text drops the first. For strength plus haste, LAST removes
     * haste and any other mode removes strength. The result is field_8037 only when base has no
     * infusions, and otherwise a copy even if that copy is left with none.
     */
    public static class_1799 createExtractedInfusionResult(class_1799 base, String mode) {
        LinkedHashMap<String, Integer> infusions = getInfusionMap(base);
        if (infusions.isEmpty()) {
            return class_1799.field_8037;
        }

        String normalizedMode = mode == null ? "ALL" : mode.trim().toUpperCase();
        if (normalizedMode.equals("ALL")) {
            infusions.clear();
        } else if (normalizedMode.equals("LAST")) {
            String last = getLastInfusionId(infusions);
            if (last != null) {
                infusions.remove(last);
            }
        } else {
            String first = getFirstInfusionId(infusions);
            if (first != null) {
                infusions.remove(first);
            }
        }

        class_1799 result = base.method_7972();
        result.method_7939(1);
        writeInfusions(result, infusions);
        return result;
    }

    /**
     * Refused when base fails isUnbreakableTarget or already has the flag; otherwise the copy gets
     * both the custom flag and a class_9300(true) component.
     */
    private static class_1799 createUnbreakableResult(class_1799 base) {
        if (!isUnbreakableTarget(base) || hasLoxyCraftUnbreakable(base)) {
            return class_1799.field_8037;
        }

        class_1799 result = base.method_7972();
        result.method_7939(1);
        // Starts from the existing custom data, defaulting to class_9279.field_49302, so that
        // other keys such as infusions are written back with the flag.
        class_9279 currentData = result.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = currentData.method_57461();
        nbt.method_10556(UNBREAKABLE_KEY, true);
        result.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        result.method_57379(class_9334.field_49630, new class_9300(true));
        return result;
    }

    public static boolean hasInfusion(class_1799 stack) {
        return !getInfusionMap(stack).isEmpty();
    }

    public static boolean hasInfusion(class_1799 stack, String infusion) {
        if (infusion == null || infusion.isBlank()) {
            return false;
        }
        return getInfusionMap(stack).containsKey(infusion);
    }

    /**
     * Returns the first id by INFUSION_ORDER, not the first one applied, and null when there are
     * none.
     */
    public static String getInfusion(class_1799 stack) {
        return getFirstInfusionId(getInfusionMap(stack));
    }

    public static List<String> getInfusionIds(class_1799 stack) {
        return new ArrayList<>(getInfusionMap(stack).keySet());
    }

    public static int getInfusionLevel(class_1799 stack) {
        LinkedHashMap<String, Integer> infusions = getInfusionMap(stack);
        String first = getFirstInfusionId(infusions);
        return first == null ? 0 : getInfusionLevel(stack, first);
    }

    /**
     * Returns 0 for a blank or absent id and 1 for a non-levelable id; otherwise the stored level
     * is clamped to the current config max on every read, so lowering the max lowers reported
     * levels without rewriting items.
     */
    public static int getInfusionLevel(class_1799 stack, String infusion) {
        if (infusion == null || infusion.isBlank()) {
            return 0;
        }

        LinkedHashMap<String, Integer> infusions = getInfusionMap(stack);
        if (!infusions.containsKey(infusion)) {
            return 0;
        }

        if (!isLevelableInfusion(infusion)) {
            return 1;
        }

        return clampInfusionLevel(infusion, infusions.getOrDefault(infusion, 1));
    }

    /**
     * Checks only this class's flag, not the class_9300 component.
     */
    public static boolean hasLoxyCraftUnbreakable(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            return false;
        }

        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null) {
            return false;
        }

        return customData.method_57461().method_10577(UNBREAKABLE_KEY);
    }

    /**
     * Compares id-to-level pairs, so two items with no infusions are equal, and a differing level
     * makes the items unequal.
     */
    public static boolean hasSamePotionInfusions(class_1799 first, class_1799 second) {
        return getInfusionMap(first).equals(getInfusionMap(second));
    }

    /**
     * Only these five ids carry levels above 1, and all other ids are clamped to 1. A null
     * argument throws, since a switch on a null String throws NullPointerException.
     */
    public static boolean isLevelableInfusion(String infusion) {
        return switch (infusion) {
            case "speed", "jump_boost", "strength", "haste", "luck" -> true;
            default -> false;
        };
    }

    /**
     * Always returns a new mutable map, which is empty for a null or empty stack or for missing
     * data, so callers can change it freely. Entries come out in INFUSION_ORDER with clamped
     * levels.
     */
    private static LinkedHashMap<String, Integer> getInfusionMap(class_1799 stack) {
        LinkedHashMap<String, Integer> result = new LinkedHashMap<>();
        if (stack == null || stack.method_7960()) {
            return result;
        }

        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null) {
            return result;
        }

        class_2487 nbt = customData.method_57461();
        if (nbt.method_10545(INFUSIONS_KEY)) {
            class_2487 compound = nbt.method_10562(INFUSIONS_KEY);
            for (String id : INFUSION_ORDER) {
                if (compound.method_10545(id)) {
                    int level = compound.method_10550(id);
                    result.put(id, clampInfusionLevel(id, level));
                }
            }
        }

        // Fall back to the older single-infusion format
        if (result.isEmpty() && nbt.method_10545(INFUSION_KEY)) {
            // The legacy id counts only when it appears in INFUSION_ORDER, and a missing level
            // defaults to 1. With a max of 3, a stored speed level of 7 reads as 3.
            String legacyInfusion = nbt.method_10558(INFUSION_KEY);
            if (INFUSION_ORDER.contains(legacyInfusion)) {
                int legacyLevel = nbt.method_10545(INFUSION_LEVEL_KEY)
                        ? nbt.method_10550(INFUSION_LEVEL_KEY)
                        : 1;
                result.put(legacyInfusion, clampInfusionLevel(legacyInfusion, legacyLevel));
            }
        }

        return result;
    }

    /**
     * Removes all three infusion keys first, so the legacy fields never sit beside the compound;
     * an empty map leaves no infusion keys at all, while other keys such as UNBREAKABLE_KEY stay.
     */
    private static void writeInfusions(class_1799 stack, LinkedHashMap<String, Integer> infusions) {
        class_9279 currentData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = currentData.method_57461();
        nbt.method_10551(INFUSION_KEY);
        nbt.method_10551(INFUSION_LEVEL_KEY);
        nbt.method_10551(INFUSIONS_KEY);

        if (!infusions.isEmpty()) {
            class_2487 compound = new class_2487();
            for (String id : INFUSION_ORDER) {
                if (infusions.containsKey(id)) {
                    compound.method_10569(id, clampInfusionLevel(id, infusions.get(id)));
                }
            }
            nbt.method_10566(INFUSIONS_KEY, compound);
        }

        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Picks by INFUSION_ORDER, not by map order, and returns null for an empty map.
     */
    private static String getFirstInfusionId(Map<String, Integer> infusions) {
        for (String id : INFUSION_ORDER) {
            if (infusions.containsKey(id)) {
                return id;
            }
        }
        return null;
    }

    private static String getLastInfusionId(Map<String, Integer> infusions) {
        String last = null;
        for (String id : INFUSION_ORDER) {
            if (infusions.containsKey(id)) {
                last = id;
            }
        }
        return last;
    }

    /**
     * The size check caps the id count at the group size, which is 2 for class_1802.field_22027
     * and 3 for chest targets. Every existing id must also be in the group.
     */
    private static boolean canAddSecondInfusion(class_1799 base, LinkedHashMap<String, Integer> current, String requestedInfusion) {
        List<String> allowed = allowedMultiInfusions(base);
        if (allowed.isEmpty() || !allowed.contains(requestedInfusion)) {
            return false;
        }
        if (current.size() >= allowed.size()) {
            return false;
        }
        for (String existing : current.keySet()) {
            if (!allowed.contains(existing)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lists the groups of ids that may share one item; any other item gets an empty list and so
     * holds at most one infusion.
     */
    private static List<String> allowedMultiInfusions(class_1799 base) {
        if (base.method_31574(class_1802.field_22027)) {
            return List.of("night_vision", "water_breathing");
        }
        if (isChestInfusionTarget(base)) {
            return List.of("resistance", "fire_resistance", "creative_flight");
        }
        if (base.method_31574(class_1802.field_22030)) {
            return List.of("slow_falling", "jump_boost");
        }
        if (base.method_31574(class_1802.field_22025)) {
            return List.of("haste", "strength");
        }
        if (base.method_31574(class_1802.field_22026)) {
            return List.of("haste", "luck");
        }
        return List.of();
    }

    /**
     * With a max of 3, strength level 5 gives 3 and level 0 or below gives 1. A non-levelable id
     * always gives 1.
     */
    private static int clampInfusionLevel(String infusion, int level) {
        if (!isLevelableInfusion(infusion)) {
            return 1;
        }
        int max = LoxyCraftConfig.maxInfusionLevel();
        return Math.max(1, Math.min(level, max));
    }

    /**
     * Gives null for the unbreakable core and for any non-core item; a null stack throws because
     * method_31574 is called on it.
     */
    private static String infusionFromCore(class_1799 stack) {
        if (stack.method_31574(LoxyCraftItems.NIGHT_VISION_INFUSION_CORE)) return "night_vision";
        if (stack.method_31574(LoxyCraftItems.WATER_BREATHING_INFUSION_CORE)) return "water_breathing";
        if (stack.method_31574(LoxyCraftItems.RESISTANCE_INFUSION_CORE)) return "resistance";
        if (stack.method_31574(LoxyCraftItems.FIRE_RESISTANCE_INFUSION_CORE)) return "fire_resistance";
        if (stack.method_31574(LoxyCraftItems.FLIGHT_INFUSION_CORE)) return "creative_flight";
        if (stack.method_31574(LoxyCraftItems.SPEED_INFUSION_CORE)) return "speed";
        if (stack.method_31574(LoxyCraftItems.SLOW_FALLING_INFUSION_CORE)) return "slow_falling";
        if (stack.method_31574(LoxyCraftItems.JUMP_BOOST_INFUSION_CORE)) return "jump_boost";
        if (stack.method_31574(LoxyCraftItems.STRENGTH_INFUSION_CORE)) return "strength";
        if (stack.method_31574(LoxyCraftItems.HASTE_INFUSION_CORE)) return "haste";
        if (stack.method_31574(LoxyCraftItems.LUCK_INFUSION_CORE)) return "luck";
        return null;
    }

    private static boolean isNetheriteEquipment(class_1799 base) {
        return base.method_31574(class_1802.field_22027)
                || base.method_31574(class_1802.field_22028)
                || base.method_31574(class_1802.field_22029)
                || base.method_31574(class_1802.field_22030)
                || base.method_31574(class_1802.field_22022)
                || base.method_31574(class_1802.field_22024)
                || base.method_31574(class_1802.field_22025)
                || base.method_31574(class_1802.field_22023)
                || base.method_31574(class_1802.field_22026);
    }

    private static boolean isUnbreakableTarget(class_1799 base) {
        return base != null && !base.method_7960() && base.method_7963();
    }

    /**
     * The items matched here share the chest group in allowedMultiInfusions and in isCompatible.
     */
    private static boolean isChestInfusionTarget(class_1799 base) {
        return base.method_31574(class_1802.field_22028) || base.method_31574(class_1802.field_8833);
    }

    /**
     * Accepts the damage type test through method_49708, or else the name returned by method_5525
     * being fall.
     */
    private static boolean isFallDamage(class_1282 source) {
        return source.method_49708(class_8111.field_42345) || "fall".equals(source.method_5525());
    }

    /**
     * Unknown ids are refused; strength and haste fit several items, while speed and luck each fit
     * one.
     */
    private static boolean isCompatible(class_1799 base, String infusion) {
        return switch (infusion) {
            case "night_vision", "water_breathing" -> base.method_31574(class_1802.field_22027);
            case "resistance", "fire_resistance", "creative_flight" -> isChestInfusionTarget(base);
            case "speed" -> base.method_31574(class_1802.field_22029);
            case "slow_falling", "jump_boost" -> base.method_31574(class_1802.field_22030);
            case "strength" -> base.method_31574(class_1802.field_22022) || base.method_31574(class_1802.field_22025);
            case "haste" -> base.method_31574(class_1802.field_22024)
                    || base.method_31574(class_1802.field_22025)
                    || base.method_31574(class_1802.field_22023)
                    || base.method_31574(class_1802.field_22026);
            case "luck" -> base.method_31574(class_1802.field_22026);
            default -> false;
        };
    }

    /**
     * A player for whom method_5805 is false goes to clearTrackedCreativeFlight. While
     * creative_flight is worn, field_6017 is zeroed on every tick. Once it is no longer worn, only
     * a recorded player is reverted, and players for whom method_7337 or method_7325 is true keep
     * their flags.
     */
    private static void tickCreativeFlight(class_3222 player) {
        if (!player.method_5805()) {
            clearTrackedCreativeFlight(player);
            return;
        }

        if (hasCreativeFlightEquipped(player)) {
            player.field_6017 = 0.0F;
            // The player is recorded only when field_7478 was off, so flight that was already on
            // is never taken over and revoked later.
            if (!player.method_31549().field_7478) {
                LOXY_FLIGHT_PLAYERS.add(player.method_5667());
                player.method_31549().field_7478 = true;
                player.method_7355();
            }
            return;
        }

        // The remove both tests membership and clears it, so the revert runs once per grant.
        if (!LOXY_FLIGHT_PLAYERS.remove(player.method_5667())) {
            return;
        }

        if (!player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }

    /**
     * Looks only at the slot read into chestStack.
     */
    public static boolean hasCreativeFlightEquipped(class_3222 player) {
        if (player == null || !player.method_5805()) {
            return false;
        }

        class_1799 chestStack = player.method_6118(class_1304.field_6174);
        return hasInfusion(chestStack, "creative_flight");
    }

    /**
     * Drops the UUID whatever the game mode, so no later tick reverts the player a second time.
     */
    private static void clearTrackedCreativeFlight(class_3222 player) {
        if (player == null) {
            return;
        }

        if (!LOXY_FLIGHT_PLAYERS.remove(player.method_5667())) {
            return;
        }

        if (!player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }

    /**
     * creative_flight is skipped here because tickCreativeFlight handles it; each slot applies
     * only the ids listed for it in applyFromEquipped.
     */
    private static void tickPlayer(class_3222 player) {
        applyFromEquipped(player, class_1304.field_6169);
        applyFromEquipped(player, class_1304.field_6174);
        applyFromEquipped(player, class_1304.field_6172);
        applyFromEquipped(player, class_1304.field_6166);
        applyFromHeld(player, player.method_6047());
    }

    /**
     * The switch binds each effect to its slot, so a speed id applies only from field_6172 and an
     * id stored on any other slot gives nothing.
     */
    private static void applyFromEquipped(class_3222 player, class_1304 slot) {
        class_1799 stack = player.method_6118(slot);
        LinkedHashMap<String, Integer> infusions = getInfusionMap(stack);
        if (infusions.isEmpty()) {
            return;
        }

        for (String infusion : infusions.keySet()) {
            switch (slot) {
                case field_6169 -> {
                    if (infusion.equals("night_vision") || infusion.equals("water_breathing")) {
                        apply(player, stack, infusion);
                    }
                }
                case field_6174 -> {
                    if (infusion.equals("resistance") || infusion.equals("fire_resistance")) {
                        apply(player, stack, infusion);
                    }
                }
                case field_6166 -> {
                    if (infusion.equals("slow_falling") || infusion.equals("jump_boost")) {
                        apply(player, stack, infusion);
                    }
                }
                case field_6172 -> {
                    if (infusion.equals("speed")) {
                        apply(player, stack, infusion);
                    }
                }
                default -> {
                }
            }
        }
    }

    /**
     * Only strength, haste and luck apply from the held item.
     */
    private static void applyFromHeld(class_3222 player, class_1799 stack) {
        LinkedHashMap<String, Integer> infusions = getInfusionMap(stack);
        if (infusions.isEmpty()) {
            return;
        }

        for (String infusion : infusions.keySet()) {
            if (infusion.equals("strength") || infusion.equals("haste") || infusion.equals("luck")) {
                apply(player, stack, infusion);
            }
        }
    }

    /**
     * Level n becomes amplifier n-1, so haste level 3 gives amplifier 2, and a level-1 or
     * non-levelable id gives 0.
     */
    private static void apply(class_3222 player, class_1799 stack, String infusion) {
        class_6880<class_1291> effect = effectFor(infusion);
        if (effect == null) {
            return;
        }
        int level = getInfusionLevel(stack, infusion);
        int amplifier = Math.max(0, level - 1);
        player.method_6092(new class_1293(effect, EFFECT_DURATION_TICKS, amplifier, true, false, true));
    }

    /**
     * creative_flight and unknown ids map to null, which apply treats as nothing to do.
     */
    private static class_6880<class_1291> effectFor(String infusion) {
        return switch (infusion) {
            case "night_vision" -> class_1294.field_5925;
            case "water_breathing" -> class_1294.field_5923;
            case "resistance" -> class_1294.field_5907;
            case "fire_resistance" -> class_1294.field_5918;
            case "speed" -> class_1294.field_5904;
            case "slow_falling" -> class_1294.field_5906;
            case "jump_boost" -> class_1294.field_5913;
            case "strength" -> class_1294.field_5910;
            case "haste" -> class_1294.field_5917;
            case "luck" -> class_1294.field_5926;
            default -> null;
        };
    }

    private LoxyCraftNetherStarInfusions() {
    }
}
