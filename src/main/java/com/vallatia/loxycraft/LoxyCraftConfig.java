/*
 * Holds the mod's settings in one static Config tree. load() fills it from a JSON file under the
 * loader's config directory, repairs it with sanitize(), and writes it back, so the file on disk
 * shows the repaired values. The public getters all read the shared DATA field, so load() must run
 * before them for file values to apply. Before that call, or after a failed load, the built-in
 * defaults are in effect. Most getters also guard against null sections and out-of-range numbers
 * themselves, so they still return usable values if DATA was never sanitized.
 */
package com.vallatia.loxycraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import net.fabricmc.loader.api.FabricLoader;

public final class LoxyCraftConfig {
    /**
     * Pretty printing writes the saved JSON indented, one field per line.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Ceiling for maxLevel, enforced both by sanitize() and again by maxInfusionLevel(), whatever
     * the file says.
     */
    private static final int HARD_MAX_INFUSION_LEVEL = 5;
    /**
     * Starts as defaults so getters work before load(). load() replaces the whole object rather
     * than editing it field by field.
     */
    private static Config DATA = new Config();

    private LoxyCraftConfig() {
    }

    /**
     * The directory must exist before the documentation files are copied into it and before the
     * JSON is read or written. A missing file is created with defaults. An existing one is parsed,
     * sanitized and saved back, so invalid values in it are replaced on disk by their corrected
     * forms.
     */
    public static void load() {
        Path dir = FabricLoader.getInstance().getConfigDir().resolve("LoxyCraft");
        Path file = dir.resolve("loxycraft.json");
        try {
            Files.createDirectories(dir);
            copyConfigComments(dir);
            if (!Files.exists(file)) {
                DATA = new Config();
                save(file);
                return;
            }
            try (Reader reader = Files.newBufferedReader(file)) {
                Config loaded = GSON.fromJson(reader, Config.class);
                // Gson yields null for an empty file, which would otherwise leave DATA null for
                // every getter.
                DATA = loaded != null ? loaded : new Config();
            }
            sanitize();
            save(file);
        } catch (Exception e) {
            LoxyCraftMod.LOGGER.warn("Failed to load LoxyCraft config, using defaults.", e);
            DATA = new Config();
            sanitize();
        }
    }

    /**
     * Runs on every load, so these copies are refreshed each time.
     */
    private static void copyConfigComments(Path dir) {
        copyBundledConfigFile("/assets/loxycraft/config/CONFIG_COMMENTS_FR.txt", dir.resolve("CONFIG_COMMENTS_FR.txt"));
        copyBundledConfigFile("/assets/loxycraft/config/CONFIG_COMMENTS_EN.txt", dir.resolve("CONFIG_COMMENTS_EN.txt"));
    }

    /**
     * A missing resource or a failed copy only logs a warning; load() carries on either way.
     */
    private static void copyBundledConfigFile(String resourcePath, Path target) {
        try (var input = LoxyCraftConfig.class.getResourceAsStream(resourcePath)) {
            if (input == null) {
                LoxyCraftMod.LOGGER.warn("Missing bundled config documentation file: {}", resourcePath);
                return;
            }
            // REPLACE_EXISTING means the bundled text overwrites any edited copy of the target.
            Files.copy(input, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            LoxyCraftMod.LOGGER.warn("Failed to copy LoxyCraft config documentation file: {}", target, e);
        }
    }

    /**
     * Sanitizes first so the written JSON never carries out-of-range values. The writer truncates
     * any existing file before writing.
     */
    private static void save(Path file) throws IOException {
        sanitize();
        try (Writer writer = Files.newBufferedWriter(file)) {
            GSON.toJson(DATA, writer);
        }
    }

    /**
     * Replaces top-level sections left null by the parsed JSON with fresh defaults, then clamps
     * numbers and normalizes strings into their allowed ranges. The nested diamondMaxReturns
     * section is not replaced here; diamondMaxReturn() handles it being null.
     */
    private static void sanitize() {
        if (DATA.itemUpgrades == null) DATA.itemUpgrades = new ItemUpgrades();
        if (DATA.infusionLevels == null) DATA.infusionLevels = new InfusionLevels();
        if (DATA.infusionManagement == null) DATA.infusionManagement = new InfusionManagement();
        if (DATA.equipmentRecycling == null) DATA.equipmentRecycling = new EquipmentRecycling();
        if (DATA.itemAttractors == null) DATA.itemAttractors = new ItemAttractors();
        if (DATA.infusionLevels.maxLevel < 1) DATA.infusionLevels.maxLevel = 1;
        // Keeps maxLevel within 1..5: 9 becomes 5, and 0 becomes 1.
        if (DATA.infusionLevels.maxLevel > HARD_MAX_INFUSION_LEVEL) DATA.infusionLevels.maxLevel = HARD_MAX_INFUSION_LEVEL;
        if (DATA.infusionLevels.xpCostPerUpgrade < 0) DATA.infusionLevels.xpCostPerUpgrade = 0;
        if (DATA.infusionManagement.extractXpCost < 0) DATA.infusionManagement.extractXpCost = 0;
        if (DATA.infusionManagement.extractMode == null || DATA.infusionManagement.extractMode.isBlank()) DATA.infusionManagement.extractMode = "ALL";
        // Example: " first " becomes "FIRST", while "random" falls back to "ALL".
        String mode = DATA.infusionManagement.extractMode.trim().toUpperCase(Locale.ROOT);
        if (!mode.equals("ALL") && !mode.equals("FIRST") && !mode.equals("LAST")) mode = "ALL";
        DATA.infusionManagement.extractMode = mode;
        if (DATA.equipmentRecycling.xpCost < 0) DATA.equipmentRecycling.xpCost = 0;
        if (DATA.equipmentRecycling.netheriteMaxScrapReturn < 0) DATA.equipmentRecycling.netheriteMaxScrapReturn = 0;
        // Clamps netheriteMaxScrapReturn to 0..4, so 7 becomes 4.
        if (DATA.equipmentRecycling.netheriteMaxScrapReturn > 4) DATA.equipmentRecycling.netheriteMaxScrapReturn = 4;
        // An interval below 1 resets to 5 rather than to 1, so 0 becomes 5.
        if (DATA.itemAttractors.detectionIntervalTicks < 1) DATA.itemAttractors.detectionIntervalTicks = 5;
        if (DATA.itemAttractors.itemRange < 0) DATA.itemAttractors.itemRange = 0;
        if (DATA.itemAttractors.enhancedRange < 0) DATA.itemAttractors.enhancedRange = 0;
        if (DATA.itemAttractors.ascendedRange < 0) DATA.itemAttractors.ascendedRange = 0;
        if (DATA.itemAttractors.ultimateRange < 0) DATA.itemAttractors.ultimateRange = 0;
        DATA.itemAttractors.toggleKeyModifier = sanitizeKeyModifier(DATA.itemAttractors.toggleKeyModifier);
        DATA.itemAttractors.otherPlayersKeyModifier = sanitizeKeyModifier(DATA.itemAttractors.otherPlayersKeyModifier);
    }

    /**
     * Keeps only the SHIFT, CTRL and ALT tokens of a plus-separated string, in their given order,
     * and reads CONTROL as CTRL. Example: " ctrl + foo + shift" becomes "CTRL+SHIFT", and "foo"
     * becomes "NONE". Duplicates are kept, so "ALT+ALT" stays as it is.
     */
    private static String sanitizeKeyModifier(String value) {
        if (value == null || value.isBlank()) return "NONE";
        String normalized = value.trim().toUpperCase(Locale.ROOT).replace("CONTROL", "CTRL");
        if (normalized.equals("NONE")) return "NONE";
        StringBuilder builder = new StringBuilder();
        for (String part : normalized.split("\\+")) {
            String token = part.trim();
            if (token.equals("SHIFT") || token.equals("CTRL") || token.equals("ALT")) {
                if (!builder.isEmpty()) builder.append("+");
                builder.append(token);
            }
        }
        return builder.isEmpty() ? "NONE" : builder.toString();
    }

    public static boolean itemUpgradesEnabled() {
        return DATA.itemUpgrades != null && DATA.itemUpgrades.enabled;
    }

    public static boolean infusionLevelsEnabled() {
        // A maxLevel of exactly 1 counts as disabled even when both toggles are on.
        return itemUpgradesEnabled() && DATA.infusionLevels != null && DATA.infusionLevels.enabled && DATA.infusionLevels.maxLevel > 1;
    }

    /**
     * Clamps to 1..5 again in case DATA was set without sanitize().
     */
    public static int maxInfusionLevel() {
        if (!infusionLevelsEnabled()) return 1;
        return Math.max(1, Math.min(DATA.infusionLevels.maxLevel, HARD_MAX_INFUSION_LEVEL));
    }

    /**
     * The cost scales linearly with the target level and is at least 1. With the default of 10 per
     * upgrade, reaching level 3 costs 30. A configured cost of 0 still yields 1, and a targetLevel
     * below 1 is treated as 1.
     */
    public static int xpCostForInfusionLevel(int targetLevel) {
        int baseCost = DATA.infusionLevels != null ? DATA.infusionLevels.xpCostPerUpgrade : 10;
        return Math.max(1, baseCost * Math.max(1, targetLevel));
    }

    public static boolean infusionExtractionEnabled() {
        return DATA.infusionManagement != null && DATA.infusionManagement.allowExtraction;
    }

    public static int infusionExtractionXpCost() {
        return DATA.infusionManagement != null ? Math.max(0, DATA.infusionManagement.extractXpCost) : 20;
    }

    public static String infusionExtractionMode() {
        // Normalizes again so values set without sanitize() still match the upper-case spelling.
        // Text other than ALL, FIRST or LAST is passed through unchanged.
        if (DATA.infusionManagement == null || DATA.infusionManagement.extractMode == null) return "ALL";
        return DATA.infusionManagement.extractMode.trim().toUpperCase(Locale.ROOT);
    }

    public static boolean equipmentRecyclingEnabled() {
        return DATA.equipmentRecycling != null && DATA.equipmentRecycling.enabled;
    }

    public static boolean recyclingAllowOnlyCurses() {
        return DATA.equipmentRecycling != null && DATA.equipmentRecycling.allowOnlyCursedEnchantments;
    }

    public static boolean recyclingAllowNormalEnchantments() {
        return DATA.equipmentRecycling != null && DATA.equipmentRecycling.allowNormalEnchantments;
    }

    public static boolean recyclingAllowInfusedItems() {
        return DATA.equipmentRecycling != null && DATA.equipmentRecycling.allowInfusedItems;
    }

    public static boolean recyclingAllowUnbreakableItems() {
        return DATA.equipmentRecycling != null && DATA.equipmentRecycling.allowUnbreakableItems;
    }

    public static int equipmentRecyclingXpCost() {
        return DATA.equipmentRecycling != null ? Math.max(0, DATA.equipmentRecycling.xpCost) : 5;
    }

    /**
     * itemKey must not be null, since a switch on a null String throws. Unknown keys give 0,
     * negative configured values are raised to 0, and a null section falls back to the built-in
     * table.
     */
    public static int diamondMaxReturn(String itemKey) {
        if (DATA.equipmentRecycling == null || DATA.equipmentRecycling.diamondMaxReturns == null) return defaultDiamondMaxReturn(itemKey);
        DiamondMaxReturns r = DATA.equipmentRecycling.diamondMaxReturns;
        return switch (itemKey) {
            case "helmet" -> Math.max(0, r.helmet);
            case "chestplate" -> Math.max(0, r.chestplate);
            case "leggings" -> Math.max(0, r.leggings);
            case "boots" -> Math.max(0, r.boots);
            case "sword" -> Math.max(0, r.sword);
            case "pickaxe" -> Math.max(0, r.pickaxe);
            case "axe" -> Math.max(0, r.axe);
            case "shovel" -> Math.max(0, r.shovel);
            case "hoe" -> Math.max(0, r.hoe);
            default -> 0;
        };
    }

    /**
     * Mirrors the DiamondMaxReturns field defaults, so a missing section behaves like an untouched
     * one.
     */
    private static int defaultDiamondMaxReturn(String itemKey) {
        return switch (itemKey) {
            case "helmet" -> 4;
            case "chestplate" -> 6;
            case "leggings" -> 5;
            case "boots" -> 3;
            case "pickaxe", "axe" -> 2;
            case "sword", "shovel", "hoe" -> 1;
            default -> 0;
        };
    }

    public static int netheriteMaxScrapReturn() {
        // Clamped to 0..4; a missing section gives 3, the same as the field default.
        return DATA.equipmentRecycling != null ? Math.max(0, Math.min(DATA.equipmentRecycling.netheriteMaxScrapReturn, 4)) : 3;
    }

    public static boolean itemAttractorsEnabled() {
        return DATA.itemAttractors != null && DATA.itemAttractors.enabled;
    }

    public static int itemAttractorDetectionIntervalTicks() {
        return DATA.itemAttractors != null ? Math.max(1, DATA.itemAttractors.detectionIntervalTicks) : 5;
    }

    public static int itemAttractorRange(LoxyCraftItemAttractors.Tier tier) {
        // A missing section or a null tier gives 8 whatever the tier, matching the ITEM default.
        if (DATA.itemAttractors == null || tier == null) return 8;
        return switch (tier) {
            case ITEM -> Math.max(0, DATA.itemAttractors.itemRange);
            case ENHANCED -> Math.max(0, DATA.itemAttractors.enhancedRange);
            case ASCENDED -> Math.max(0, DATA.itemAttractors.ascendedRange);
            case ULTIMATE -> Math.max(0, DATA.itemAttractors.ultimateRange);
        };
    }

    /**
     * This getter, the server permission and the instant-pickup flag read as true when the section
     * is missing. The other-players default reads as false, each matching its field default.
     */
    public static boolean itemAttractorDefaultActive() {
        return DATA.itemAttractors == null || DATA.itemAttractors.defaultActive;
    }

    public static boolean itemAttractorDefaultAllowOtherPlayers() {
        return DATA.itemAttractors != null && DATA.itemAttractors.defaultAllowOtherPlayers;
    }

    public static boolean itemAttractorServerAllowsOtherPlayers() {
        return DATA.itemAttractors == null || DATA.itemAttractors.serverAllowsOtherPlayerItems;
    }

    public static boolean itemAttractorDefaultInstantPickup() {
        return DATA.itemAttractors == null || DATA.itemAttractors.defaultInstantPickup;
    }

    public static String itemAttractorToggleKeyModifier() {
        // Re-sanitized on read, so a value assigned without sanitize() still comes back in
        // canonical form.
        return DATA.itemAttractors != null ? sanitizeKeyModifier(DATA.itemAttractors.toggleKeyModifier) : "NONE";
    }

    public static String itemAttractorOtherPlayersKeyModifier() {
        return DATA.itemAttractors != null ? sanitizeKeyModifier(DATA.itemAttractors.otherPlayersKeyModifier) : "NONE";
    }

    /**
     * Root of the JSON document, with each field stored as one top-level object. The field
     * initializers supply the defaults for any key the file omits.
     */
    public static final class Config {
        public ItemUpgrades itemUpgrades = new ItemUpgrades();
        public InfusionLevels infusionLevels = new InfusionLevels();
        public InfusionManagement infusionManagement = new InfusionManagement();
        public EquipmentRecycling equipmentRecycling = new EquipmentRecycling();
        public ItemAttractors itemAttractors = new ItemAttractors();
    }

    public static final class ItemUpgrades {
        public boolean enabled = true;
    }

    public static final class InfusionLevels {
        public boolean enabled = true;
        public int maxLevel = 5;
        public int xpCostPerUpgrade = 10;
    }

    public static final class InfusionManagement {
        public boolean allowExtraction = true;
        public int extractXpCost = 20;
        public String extractMode = "ALL";
    }

    public static final class EquipmentRecycling {
        public boolean enabled = true;
        public boolean allowOnlyCursedEnchantments = true;
        public boolean allowNormalEnchantments = false;
        public boolean allowInfusedItems = false;
        public boolean allowUnbreakableItems = false;
        public int xpCost = 5;
        public int netheriteMaxScrapReturn = 3;
        public DiamondMaxReturns diamondMaxReturns = new DiamondMaxReturns();
    }

    /**
     * Upper bound on diamonds returned per recycled piece, looked up by diamondMaxReturn().
     */
    public static final class DiamondMaxReturns {
        public int helmet = 4;
        public int chestplate = 6;
        public int leggings = 5;
        public int boots = 3;
        public int sword = 1;
        public int pickaxe = 2;
        public int axe = 2;
        public int shovel = 1;
        public int hoe = 1;
    }

    public static final class ItemAttractors {
        public boolean enabled = true;
        public int itemRange = 8;
        public int enhancedRange = 16;
        public int ascendedRange = 24;
        public int ultimateRange = 32;
        public int detectionIntervalTicks = 5;
        public boolean defaultActive = true;
        public boolean defaultAllowOtherPlayers = false;
        public boolean serverAllowsOtherPlayerItems = true;
        public boolean defaultInstantPickup = true;
        public String toggleKeyModifier = "NONE";
        public String otherPlayersKeyModifier = "NONE";
    }
}
