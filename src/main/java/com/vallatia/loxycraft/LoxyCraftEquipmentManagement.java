/*
 * Turns a base stack into the output of three operations (infusion extraction, recycling and
 * enchantment extraction), each gated by LoxyCraftConfig switches, and returns
 * class_1799.field_8037 whenever an operation does not apply. Recycling runs a chain of config and
 * enchantment checks, then maps the item to a RecyclingTarget and lowers its maxReturn for wear.
 * Enchantment extraction splits one stack's enchantments in two: the stripped item keeps only
 * curses and a new book stack receives the rest. The is…Result predicates take the addition and
 * result (and base, for two of them) and check that they fit an operation.
 */
package com.vallatia.loxycraft;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public final class LoxyCraftEquipmentManagement {
    /**
     * Pairs the item that recycling produces with the upper bound on how many are returned;
     * calculateReturnAmount then lowers that bound for wear.
     */
    private record RecyclingTarget(class_1792 resultItem, int maxReturn) {
    }

    private LoxyCraftEquipmentManagement() {
    }

    /**
     * Only the global switch lives here; LoxyCraftNetherStarInfusions builds the result using the
     * configured mode.
     */
    public static class_1799 createExtractionResult(class_1799 base) {
        // No result at all while infusion extraction is disabled in the config.
        if (!LoxyCraftConfig.infusionExtractionEnabled()) {
            return class_1799.field_8037;
        }

        return LoxyCraftNetherStarInfusions.createExtractedInfusionResult(base, LoxyCraftConfig.infusionExtractionMode());
    }

    /**
     * Callers always get a stack, never null. Every refusal returns field_8037: config off, null
     * or empty base, a disallowed infusion or unbreakable flag, disallowed enchantments, an item
     * outside both gear sets, or wear that brings the amount to zero.
     */
    public static class_1799 createRecyclingResult(class_1799 base) {
        if (!LoxyCraftConfig.equipmentRecyclingEnabled() || base == null || base.method_7960()) {
            return class_1799.field_8037;
        }

        // Infused items pass only when the config allows them; the same pattern follows for the
        // unbreakable flag.
        if (!LoxyCraftConfig.recyclingAllowInfusedItems() && LoxyCraftNetherStarInfusions.hasInfusion(base)) {
            return class_1799.field_8037;
        }

        if (!LoxyCraftConfig.recyclingAllowUnbreakableItems() && LoxyCraftNetherStarInfusions.hasLoxyCraftUnbreakable(base)) {
            return class_1799.field_8037;
        }

        // See isAllowedEnchantments for how curses and normal enchantments are weighed against the
        // config.
        if (!isAllowedEnchantments(base)) {
            return class_1799.field_8037;
        }

        RecyclingTarget target = getRecyclingTarget(base);

        if (target == null) {
            return class_1799.field_8037;
        }

        // Example: maxReturn 4 on a stack with half its durability left gives 4 - 2 = 2, so the
        // result holds 2 of the target item.
        int amount = calculateReturnAmount(base, target.maxReturn());

        if (amount <= 0) {
            return class_1799.field_8037;
        }

        return new class_1799(target.resultItem(), amount);
    }

    /**
     * Builds the stripped item from base.method_7972(). Its enchantments component is rebuilt so
     * that only curses remain, each at its original level. The non-curse entries dropped here are
     * the ones createExtractedEnchantBook stores on the book.
     */
    public static class_1799 createEnchantmentExtractionResult(class_1799 base) {
        if (base == null || base.method_7960()) {
            return class_1799.field_8037;
        }

        class_9304 enchantments = base.method_57824(class_9334.field_49633);

        // A stack whose enchantments are all curses gives no result, because there would be
        // nothing to extract.
        if (enchantments == null || enchantments.method_57543() || !hasNormalEnchantments(enchantments)) {
            return class_1799.field_8037;
        }

        class_1799 result = base.method_7972();
        // The count is set to 1 whatever base's count was.
        result.method_7939(1);

        // The builder starts from field_49385 and receives only entries for which isCurse is true.
        class_9304.class_9305 remaining = new class_9304.class_9305(class_9304.field_49385);

        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            if (isCurse(enchantment)) {
                remaining.method_57550(enchantment, enchantments.method_57536(enchantment));
            }
        }

        // Setting the component replaces it as a whole, so every non-curse entry disappears from
        // result.
        result.method_57379(class_9334.field_49633, remaining.method_57549());

        return result;
    }

    /**
     * Counterpart of createEnchantmentExtractionResult with the same preconditions. Its loop keeps
     * the non-curse entries instead and stores them on a new field_8598 stack under field_49643,
     * not field_49633. Calling both methods on one base puts each enchantment on exactly one of
     * the two outputs.
     */
    public static class_1799 createExtractedEnchantBook(class_1799 base) {
        if (base == null || base.method_7960()) {
            return class_1799.field_8037;
        }

        class_9304 enchantments = base.method_57824(class_9334.field_49633);

        if (enchantments == null || enchantments.method_57543() || !hasNormalEnchantments(enchantments)) {
            return class_1799.field_8037;
        }

        class_1799 book = new class_1799(class_1802.field_8598);

        class_9304.class_9305 stored = new class_9304.class_9305(class_9304.field_49385);

        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            if (!isCurse(enchantment)) {
                stored.method_57550(enchantment, enchantments.method_57536(enchantment));
            }
        }

        book.method_57379(class_9334.field_49643, stored.method_57549());

        return book;
    }

    /**
     * Nothing happens when the source has no non-curse enchantments. Otherwise the book goes to
     * method_7394 on the inventory, and if that returns false it is passed to method_7328.
     */
    public static void giveExtractedEnchantBook(class_1657 player, class_1799 sourceItem) {
        class_1799 book = createExtractedEnchantBook(sourceItem);

        if (book.method_7960()) {
            return;
        }

        if (!player.method_31548().method_7394(book)) {
            player.method_7328(book, false);
        }
    }

    /**
     * All four checks must hold. The addition is the infusion extractor, the result is non-empty,
     * base carries an infusion, and the result's potion infusions differ from base's.
     */
    public static boolean isExtractionResult(class_1799 base, class_1799 addition, class_1799 result) {
        return addition.method_31574(LoxyCraftItems.INFUSION_EXTRACTOR)
                && !result.method_7960()
                && LoxyCraftNetherStarInfusions.hasInfusion(base)
                && !LoxyCraftNetherStarInfusions.hasSamePotionInfusions(base, result);
    }

    /**
     * Recognised only by the addition being the recycling core and the result being one of the two
     * RecyclingTarget items; the base is not inspected.
     */
    public static boolean isRecyclingResult(class_1799 addition, class_1799 result) {
        return addition.method_31574(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE)
                && !result.method_7960()
                && (result.method_31574(class_1802.field_8477) || result.method_31574(class_1802.field_22021));
    }

    /**
     * Uses the same recycling core as isRecyclingResult. This case is told apart because base has
     * non-curse enchantments and the result has none.
     */
    public static boolean isEnchantmentExtractionResult(class_1799 base, class_1799 addition, class_1799 result) {
        return addition.method_31574(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE)
                && !result.method_7960()
                && hasNormalEnchantments(base)
                && !hasNormalEnchantments(result);
    }

    public static int getExtractionXpCost() {
        return LoxyCraftConfig.infusionExtractionXpCost();
    }

    public static int getRecyclingXpCost() {
        return LoxyCraftConfig.equipmentRecyclingXpCost();
    }

    /**
     * A stack with no enchantments is allowed, and so is anything when
     * recyclingAllowNormalEnchantments is on. Otherwise only curse-only stacks pass, and only if
     * recyclingAllowOnlyCurses is on. Example: with normal off and curses-only on, one curse
     * passes, but one curse plus one normal enchantment fails.
     */
    private static boolean isAllowedEnchantments(class_1799 stack) {
        class_9304 enchantments = stack.method_57824(class_9334.field_49633);

        if (enchantments == null || enchantments.method_57543()) {
            return true;
        }

        if (LoxyCraftConfig.recyclingAllowNormalEnchantments()) {
            return true;
        }

        if (!LoxyCraftConfig.recyclingAllowOnlyCurses()) {
            return false;
        }

        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            if (!isCurse(enchantment)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null-safe entry for a stack; the overload below does the loop.
     */
    private static boolean hasNormalEnchantments(class_1799 stack) {
        class_9304 enchantments = stack.method_57824(class_9334.field_49633);

        return enchantments != null && !enchantments.method_57543() && hasNormalEnchantments(enchantments);
    }

    /**
     * Returns true at the first non-curse entry, so an empty or curse-only set gives false.
     */
    private static boolean hasNormalEnchantments(class_9304 enchantments) {
        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            if (!isCurse(enchantment)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only field_9113 and field_9109 count as curses; every other enchantment is treated as
     * normal.
     */
    private static boolean isCurse(class_6880<class_1887> enchantment) {
        return enchantment.method_40225(class_1893.field_9113) || enchantment.method_40225(class_1893.field_9109);
    }

    /**
     * Stacks failing method_7963, or with non-positive method_7936, return the full maxReturn.
     * Otherwise the return drops by one for each quarter of durability lost, clamped at 0: a ratio
     * of at least 0.75 gives one less, at least 0.5 two less, at least 0.25 three less, and below
     * that four less. A stack with no durability left returns 0.
     */
    private static int calculateReturnAmount(class_1799 stack, int maxReturn) {
        if (maxReturn <= 0) {
            return 0;
        }

        if (!stack.method_7963()) {
            return maxReturn;
        }

        int maxDamage = stack.method_7936();

        if (maxDamage <= 0) {
            return maxReturn;
        }

        // Example: max 1561 and method_7919 500 give remaining 1061 and a ratio of about 0.68.
        // That falls in the 0.5 band, so maxReturn 4 yields 2.
        int remaining = Math.max(0, maxDamage - stack.method_7919());

        if (remaining <= 0) {
            return 0;
        }

        double ratio = (double) remaining / maxDamage;

        if (ratio >= 1.0D) {
            return maxReturn;
        }

        if (ratio >= 0.75D) {
            return Math.max(0, maxReturn - 1);
        }

        if (ratio >= 0.50D) {
            return Math.max(0, maxReturn - 2);
        }

        if (ratio >= 0.25D) {
            return Math.max(0, maxReturn - 3);
        }

        return Math.max(0, maxReturn - 4);
    }

    /**
     * The first gear set uses a per-slot bound from diamondMaxReturn(key), while the second uses
     * one bound for every slot. Anything else gives null, which createRecyclingResult turns into
     * no result.
     */
    private static RecyclingTarget getRecyclingTarget(class_1799 stack) {
        String key = getGearKey(stack);

        if (isDiamondGear(stack)) {
            return new RecyclingTarget(class_1802.field_8477, LoxyCraftConfig.diamondMaxReturn(key));
        }

        if (isNetheriteGear(stack)) {
            return new RecyclingTarget(class_1802.field_22021, LoxyCraftConfig.netheriteMaxScrapReturn());
        }

        return null;
    }

    /**
     * Each branch pairs one constant from isDiamondGear with one from isNetheriteGear and names a
     * slot; only the diamondMaxReturn lookup uses the name.
     */
    private static String getGearKey(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8805) || stack.method_31574(class_1802.field_22027)) {
            return "helmet";
        }

        if (stack.method_31574(class_1802.field_8058) || stack.method_31574(class_1802.field_22028)) {
            return "chestplate";
        }

        if (stack.method_31574(class_1802.field_8348) || stack.method_31574(class_1802.field_22029)) {
            return "leggings";
        }

        if (stack.method_31574(class_1802.field_8285) || stack.method_31574(class_1802.field_22030)) {
            return "boots";
        }

        if (stack.method_31574(class_1802.field_8802) || stack.method_31574(class_1802.field_22022)) {
            return "sword";
        }

        if (stack.method_31574(class_1802.field_8377) || stack.method_31574(class_1802.field_22024)) {
            return "pickaxe";
        }

        if (stack.method_31574(class_1802.field_8556) || stack.method_31574(class_1802.field_22025)) {
            return "axe";
        }

        if (stack.method_31574(class_1802.field_8250) || stack.method_31574(class_1802.field_22023)) {
            return "shovel";
        }

        if (stack.method_31574(class_1802.field_8527) || stack.method_31574(class_1802.field_22026)) {
            return "hoe";
        }

        return "";
    }

    /**
     * Holds the first constant of each pair in getGearKey, nine in all.
     */
    private static boolean isDiamondGear(class_1799 stack) {
        return stack.method_31574(class_1802.field_8805)
                || stack.method_31574(class_1802.field_8058)
                || stack.method_31574(class_1802.field_8348)
                || stack.method_31574(class_1802.field_8285)
                || stack.method_31574(class_1802.field_8802)
                || stack.method_31574(class_1802.field_8377)
                || stack.method_31574(class_1802.field_8556)
                || stack.method_31574(class_1802.field_8250)
                || stack.method_31574(class_1802.field_8527);
    }

    /**
     * Holds the second constant of each pair in getGearKey.
     */
    private static boolean isNetheriteGear(class_1799 stack) {
        return stack.method_31574(class_1802.field_22027)
                || stack.method_31574(class_1802.field_22028)
                || stack.method_31574(class_1802.field_22029)
                || stack.method_31574(class_1802.field_22030)
                || stack.method_31574(class_1802.field_22022)
                || stack.method_31574(class_1802.field_22024)
                || stack.method_31574(class_1802.field_22025)
                || stack.method_31574(class_1802.field_22023)
                || stack.method_31574(class_1802.field_22026);
    }
}
