/*
 * Runs the attractor items on the server. On each qualifying tick it finds each listed player's
 * highest-tier attractor among inventory and trinket slots. If that attractor is active, dropped
 * items within the configured range are pulled toward the player or collected at once. Per-stack
 * flags live in custom data, with config defaults when unset. The toggle methods read a flag from
 * the best stack and write the new value to every attractor the player carries.
 */
package com.vallatia.loxycraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class LoxyCraftItemAttractors {
    /**
     * Declaration order matters: findBestAttractorStack ranks by ordinal, so ULTIMATE beats
     * ASCENDED, ENHANCED and ITEM. personalLine is the tooltip's first line.
     */
    public enum Tier {
        ITEM("item", "L’aimant préféré de Corvin"),
        ENHANCED("enhanced", "L’aimant préféré de Maelor"),
        ASCENDED("ascended", "L’aimant préféré de Vesper"),
        ULTIMATE("ultimate", "L’aimant préféré d’Ysolde");

        private final String configKey;
        private final String personalLine;

        Tier(String configKey, String personalLine) {
            this.configKey = configKey;
            this.personalLine = personalLine;
        }

        public String configKey() {
            return configKey;
        }

        public String personalLine() {
            return personalLine;
        }
    }

    /**
     * These custom data keys hold the three per-stack flags; a stack lacking a key falls back to
     * the matching config default.
     */
    public static final String ACTIVE_KEY = "loxycraft_attractor_active";
    public static final String ALLOW_OTHER_PLAYERS_KEY = "loxycraft_attractor_allow_other_players";
    public static final String INSTANT_PICKUP_KEY = "loxycraft_attractor_instant_pickup";

    /**
     * Records the value last set by toggleActive for each player UUID; nothing in this class
     * removes entries.
     */
    private static final Map<UUID, Boolean> ACTIVE_STATES = new HashMap<>();

    private LoxyCraftItemAttractors() {
    }

    /**
     * Registers one end-of-tick handler. With an interval of 1 or less every tick runs; otherwise
     * only ticks whose method_3780 value is a multiple of the interval run, e.g. 0, 5 and 10 for
     * an interval of 5.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (!LoxyCraftConfig.itemAttractorsEnabled()) {
                return;
            }

            int interval = LoxyCraftConfig.itemAttractorDetectionIntervalTicks();
            if (interval > 1 && server.method_3780() % interval != 0) {
                return;
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                tickPlayer(player);
            }
        });
    }

    /**
     * Flips the best attractor's flag and writes the new value to every attractor found, so stacks
     * that disagreed end up equal. It returns that value, or false with no change when the player
     * carries none.
     */
    public static boolean toggleActive(class_3222 player) {
        List<class_1799> attractors = getPlayerAttractorStacks(player);
        class_1799 best = findBestAttractorStack(attractors);

        if (best.method_7960()) {
            return false;
        }

        boolean next = !isAttractorActive(best);
        ACTIVE_STATES.put(player.method_5667(), next);

        for (class_1799 stack : attractors) {
            setAttractorActive(stack, next);
        }

        return next;
    }

    public static boolean hasItemAttractor(class_3222 player) {
        return !findBestAttractorStack(player).method_7960();
    }

    public static boolean isActive(class_3222 player) {
        class_1799 best = findBestAttractorStack(player);

        return !best.method_7960() && isAttractorActive(best);
    }

    public static boolean isAttractorActive(class_1799 stack) {
        return LoxyCraftItemAttractorItem.getBoolean(stack, ACTIVE_KEY, LoxyCraftConfig.itemAttractorDefaultActive());
    }

    public static void setAttractorActive(class_1799 stack, boolean active) {
        LoxyCraftItemAttractorItem.setBoolean(stack, ACTIVE_KEY, active);
    }

    /**
     * Same pattern as toggleActive, except that the new value is forced to false when the server
     * forbids other players' items, so repeated toggles then always give false.
     */
    public static boolean toggleOtherPlayerItems(class_3222 player) {
        List<class_1799> attractors = getPlayerAttractorStacks(player);
        class_1799 best = findBestAttractorStack(attractors);

        if (best.method_7960()) {
            return false;
        }

        boolean next = !allowsOtherPlayerItems(best);
        if (next && !LoxyCraftConfig.itemAttractorServerAllowsOtherPlayers()) {
            next = false;
        }

        for (class_1799 stack : attractors) {
            setAllowOtherPlayerItems(stack, next);
        }

        return next;
    }

    public static boolean isItemAttractor(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7909() instanceof LoxyCraftItemAttractorItem;
    }

    public static Tier getTier(class_1799 stack) {
        // Null or non-attractor stacks fall back to ITEM.
        if (stack != null && stack.method_7909() instanceof LoxyCraftItemAttractorItem attractorItem) {
            return attractorItem.getTier();
        }

        return Tier.ITEM;
    }

    /**
     * The stored flag is combined with the server setting on read as well as on write, so turning
     * the server setting off also disables stacks that stored true.
     */
    public static boolean allowsOtherPlayerItems(class_1799 stack) {
        boolean value = LoxyCraftItemAttractorItem.getBoolean(stack, ALLOW_OTHER_PLAYERS_KEY, LoxyCraftConfig.itemAttractorDefaultAllowOtherPlayers());
        return value && LoxyCraftConfig.itemAttractorServerAllowsOtherPlayers();
    }

    public static void setAllowOtherPlayerItems(class_1799 stack, boolean value) {
        LoxyCraftItemAttractorItem.setBoolean(stack, ALLOW_OTHER_PLAYERS_KEY, value && LoxyCraftConfig.itemAttractorServerAllowsOtherPlayers());
    }

    public static boolean instantPickupEnabled(class_1799 stack) {
        return LoxyCraftItemAttractorItem.getBoolean(stack, INSTANT_PICKUP_KEY, LoxyCraftConfig.itemAttractorDefaultInstantPickup());
    }

    public static void toggleInstantPickup(class_1799 stack) {
        LoxyCraftItemAttractorItem.setBoolean(stack, INSTANT_PICKUP_KEY, !instantPickupEnabled(stack));
    }

    /**
     * Stops early without an active best attractor or with a non-positive range. Otherwise it
     * gathers item entities that pass the liveness, stack and ownership filters, and handles each
     * one according to the stack's instant pickup flag.
     */
    private static void tickPlayer(class_3222 player) {
        class_1799 attractor = findBestAttractorStack(player);

        if (attractor.method_7960() || !isAttractorActive(attractor)) {
            return;
        }

        Tier tier = getTier(attractor);
        int range = LoxyCraftConfig.itemAttractorRange(tier);
        if (range <= 0) {
            return;
        }

        class_3218 world = player.method_51469();
        boolean allowOtherPlayers = allowsOtherPlayerItems(attractor);
        boolean instantPickup = instantPickupEnabled(attractor);

        // The box from method_1014(range) around the player's box is only a coarse cube; the
        // squared-distance test below trims it to a sphere.
        class_238 area = player.method_5829().method_1014(range);

        List<class_1542> items = world.method_8390(class_1542.class, area, item ->
                item.method_5805()
                        && !item.method_6977()
                        && !item.method_6983().method_7960()
                        && canTargetItem(player, item, allowOtherPlayers)
        );

        // Example: range 8 gives 64, so an item 9 blocks away in a corner of the box (81) is
        // skipped.
        double maxDistanceSq = (double) range * range;

        for (class_1542 item : items) {
            if (item.method_19538().method_1025(player.method_19538()) > maxDistanceSq) {
                continue;
            }

            if (instantPickup) {
                collectInstantly(player, item);
            } else {
                attractTowardsPlayer(player, item);
            }
        }
    }

    private static class_1799 findBestAttractorStack(class_3222 player) {
        return findBestAttractorStack(getPlayerAttractorStacks(player));
    }

    /**
     * A stack replaces the current best only with a strictly higher ordinal, so the first stack of
     * the top tier wins. Returns field_8037 when no attractor is in the list.
     */
    private static class_1799 findBestAttractorStack(List<class_1799> stacks) {
        class_1799 best = class_1799.field_8037;
        Tier bestTier = null;

        for (class_1799 stack : stacks) {
            if (!isItemAttractor(stack)) {
                continue;
            }
            Tier tier = getTier(stack);
            if (best.method_7960() || bestTier == null || tier.ordinal() > bestTier.ordinal()) {
                best = stack;
                bestTier = tier;
            }
        }

        return best;
    }

    /**
     * Inventory slots from 0 to method_5439 are added before LoxyCraftTrinketsCompat stacks, so an
     * inventory stack wins a tie in findBestAttractorStack.
     */
    private static List<class_1799> getPlayerAttractorStacks(class_3222 player) {
        List<class_1799> stacks = new ArrayList<>();

        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (isItemAttractor(stack)) {
                stacks.add(stack);
            }
        }

        for (class_1799 stack : LoxyCraftTrinketsCompat.getEquippedStacks(player)) {
            if (isItemAttractor(stack)) {
                stacks.add(stack);
            }
        }

        return stacks;
    }

    /**
     * Items with no owner, or owned by this player's UUID, are always eligible; another owner's
     * items qualify only when allowOtherPlayers is set.
     */
    private static boolean canTargetItem(class_3222 player, class_1542 item, boolean allowOtherPlayers) {
        class_1297 owner = item.method_24921();

        if (owner == null) {
            return true;
        }

        if (owner.method_5667().equals(player.method_5667())) {
            return true;
        }

        return allowOtherPlayers;
    }

    /**
     * Inserts method_7972 of the entity's stack and counts what method_7394 left. The entity is
     * removed if nothing remains, or given the leftover otherwise; the sound plays only when at
     * least one item moved.
     */
    private static void collectInstantly(class_3222 player, class_1542 item) {
        class_1799 original = item.method_6983();

        if (original.method_7960()) {
            return;
        }

        class_1799 moving = original.method_7972();
        int originalCount = moving.method_7947();
        boolean inserted = player.method_31548().method_7394(moving);

        if (!inserted) {
            int collected = originalCount - moving.method_7947();
            if (collected <= 0) {
                return;
            }
        }

        // Example: 64 on the ground with room for 40 leaves moving at 24, so collected is 40 and
        // the entity keeps 24.
        int remaining = moving.method_7960() ? 0 : moving.method_7947();
        int collected = originalCount - remaining;

        if (collected <= 0) {
            return;
        }

        if (remaining <= 0) {
            item.method_31472();
        } else {
            item.method_6979(moving);
        }

        // Pitch is (a - b) * 0.7 + 1, doubled, where a and b are two method_43057 draws; equal
        // draws give 2.0.
        player.method_37908().method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15197,
                class_3419.field_15248,
                0.2F,
                ((player.method_59922().method_43057() - player.method_59922().method_43057()) * 0.7F + 1.0F) * 2.0F
        );
    }

    /**
     * Aims at a point 0.75 above the player's position and collects at once within 1.25 of it.
     * Beyond that, velocity is damped to 65% and direction.method_1029() scaled by 0.25 is added.
     * Example: a speed component of 0.4 becomes 0.26 plus the pull on each run.
     */
    private static void attractTowardsPlayer(class_3222 player, class_1542 item) {
        class_243 target = player.method_19538().method_1031(0.0D, 0.75D, 0.0D);
        class_243 direction = target.method_1020(item.method_19538());
        double distance = direction.method_1033();

        if (distance <= 1.25D) {
            collectInstantly(player, item);
            return;
        }

        class_243 pull = direction.method_1029().method_1021(0.25D);
        item.method_18799(item.method_18798().method_1021(0.65D).method_1019(pull));
        item.method_6982(0);
    }
}
