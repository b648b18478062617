/*
 * Loads the settings through Game.config and checks the values LoxyCraftConfig then reports and
 * the file written back to Game.CONFIG_FILE. Invalid numbers are clamped, modifier strings are
 * normalized, missing sections get defaults, and broken JSON falls back to all defaults with a
 * warning on the error stream.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 2: the settings file, written, clamped and normalized, or replaced by defaults when broken. */
class LoxyCraftConfigTest {
    @AfterEach
    void restoreDefaults() {
        // Returns to the default config so clamped or broken settings from one test are not read
        // by the next.
        Game.config(null);
    }

    private static JsonObject written() throws IOException {
        // Parses the file on disk each call, so assertions see what was written, not what is held
        // in memory.
        return JsonParser.parseString(Files.readString(Game.CONFIG_FILE)).getAsJsonObject();
    }

    @Test
    void aMissingFileIsWrittenWithDefaultsAndBothHelpFilesBesideIt() throws IOException {
        Game.server();
        // The null config leads to a file written with defaults and the two comment files beside
        // it in CONFIG_DIR.
        Game.config(null);

        assertEquals(5, written().getAsJsonObject("infusionLevels").get("maxLevel").getAsInt());
        assertEquals("ALL", written().getAsJsonObject("infusionManagement").get("extractMode").getAsString());
        assertEquals(6, written().getAsJsonObject("equipmentRecycling").getAsJsonObject("diamondMaxReturns").get("chestplate").getAsInt());
        assertTrue(Files.readString(Game.CONFIG_DIR.resolve("CONFIG_COMMENTS_FR.txt")).contains("infusionLevels.maxLevel"));
        assertTrue(Files.readString(Game.CONFIG_DIR.resolve("CONFIG_COMMENTS_EN.txt")).contains("itemAttractors.toggleKeyModifier"));
    }

    @Test
    void outOfRangeValuesAreClampedAndWrittenBackNormalized() throws IOException {
        Game.config("""
                {"infusionLevels": {"maxLevel": 9, "xpCostPerUpgrade": -4},
                 "infusionManagement": {"extractXpCost": -1, "extractMode": " last "},
                 "equipmentRecycling": {"netheriteMaxScrapReturn": 7},
                 "itemAttractors": {"itemRange": -3, "detectionIntervalTicks": 0,
                   "toggleKeyModifier": " control + shift + meta", "otherPlayersKeyModifier": "meta"}}
                """);

        // maxLevel 9 is cut down to 5, the same as the default.
        assertEquals(5, LoxyCraftConfig.maxInfusionLevel());
        // A cost per upgrade of -4 gives 1 for level 3.
        assertEquals(1, LoxyCraftConfig.xpCostForInfusionLevel(3));
        // " last " is trimmed and upper-cased to LAST.
        assertEquals("LAST", LoxyCraftConfig.infusionExtractionMode());
        assertEquals(0, LoxyCraftConfig.infusionExtractionXpCost());
        assertEquals(4, LoxyCraftConfig.netheriteMaxScrapReturn());
        // A range of -3 becomes 0 for the ITEM tier.
        assertEquals(0, LoxyCraftConfig.itemAttractorRange(LoxyCraftItemAttractors.Tier.ITEM));
        // An interval of 0 ticks is replaced by 5.
        assertEquals(5, LoxyCraftConfig.itemAttractorDetectionIntervalTicks());
        // "control" becomes CTRL, "shift" becomes SHIFT and "meta" is dropped; a value that is
        // only "meta" turns into NONE.
        assertEquals("CTRL+SHIFT", LoxyCraftConfig.itemAttractorToggleKeyModifier());
        assertEquals("NONE", LoxyCraftConfig.itemAttractorOtherPlayersKeyModifier());

        JsonObject written = written();
        assertEquals(5, written.getAsJsonObject("infusionLevels").get("maxLevel").getAsInt());
        assertEquals("LAST", written.getAsJsonObject("infusionManagement").get("extractMode").getAsString());
        assertEquals(5, written.getAsJsonObject("itemAttractors").get("detectionIntervalTicks").getAsInt());
        assertEquals("CTRL+SHIFT", written.getAsJsonObject("itemAttractors").get("toggleKeyModifier").getAsString());
        // itemUpgrades was absent from the input yet is written with enabled set to true.
        assertTrue(written.getAsJsonObject("itemUpgrades").get("enabled").getAsBoolean());
    }

    @Test
    void lowValuesAreRaisedAndAMaximumOfOneTurnsLevelsOff() {
        Game.config("""
                {"infusionLevels": {"maxLevel": 0, "xpCostPerUpgrade": 7},
                 "itemAttractors": {"toggleKeyModifier": "alt+Ctrl+alt", "otherPlayersKeyModifier": "  "}}
                """);

        assertFalse(LoxyCraftConfig.infusionLevelsEnabled());
        // maxLevel 0 is raised to 1, and a maximum of 1 makes infusionLevelsEnabled return false.
        assertEquals(1, LoxyCraftConfig.maxInfusionLevel());
        assertEquals(7, LoxyCraftConfig.xpCostForInfusionLevel(0));
        // With 7 per upgrade, level 0 costs 7 and level 3 costs 21.
        assertEquals(21, LoxyCraftConfig.xpCostForInfusionLevel(3));
        // Names are upper-cased, but their order and the repeated ALT are kept.
        assertEquals("ALT+CTRL+ALT", LoxyCraftConfig.itemAttractorToggleKeyModifier());
        // A blank modifier becomes NONE.
        assertEquals("NONE", LoxyCraftConfig.itemAttractorOtherPlayersKeyModifier());
    }

    @Test
    void brokenJsonGivesDefaultsAndAWarning() throws IOException {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.err is swapped for a buffer to catch the warning and is restored in the finally
        // block, even if loading throws.
        System.setErr(new PrintStream(captured, true));
        try {
            // The trailing comma and missing closing brace make the JSON invalid, so maxLevel 2 is
            // never applied.
            Game.config("{\"infusionLevels\": {\"maxLevel\": 2},");
        } finally {
            System.setErr(err);
        }

        assertEquals(5, LoxyCraftConfig.maxInfusionLevel());
        assertEquals("ALL", LoxyCraftConfig.infusionExtractionMode());
        assertTrue(captured.toString().contains("Failed to load LoxyCraft config, using defaults."), captured.toString());
    }
}
