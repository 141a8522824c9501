/*
 * Drives the mod through the stub launcher and compares the action-bar, chat and sound lines that
 * the stub player records. All tests share one launcher, so held stacks and any state the mod
 * keeps carry over from one test to the next.
 */
package com.cyrerel.toolsdurabilityhud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Starts the mod once from fabric.mod.json, as the stand-in launcher does; each play starts from "leave".
class ToolsDurabilityHudClientTest {
    private static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = new Launcher();
    }

    /**
     * Clears the record after the leave tick so that tick's output is dropped, and returns a copy
     * because the same list keeps growing on later ticks.
     */
    private static List<String> play(String... lines) throws IllegalAccessException {
        game.tick("leave");
        game.player.shown.clear();
        for (String line : lines) {
            game.tick(line);
        }
        return List.copyOf(game.player.shown);
    }

    @Test
    void crossingHalfShowsThePerCentWithoutSound() throws Exception {
        // The golden pickaxe has a maximum of 32. Damage 15 leaves 17 (53%) and damage 16 leaves
        // exactly half, which is expected to give one green chat line and no sound.
        assertEquals(List.of(
            "[action bar] §eGolden Pickaxe§r durability: §a16/32§r",
            "[chat] §eGolden Pickaxe§r is down to §a50§r% durability (§a16/32§r left)."
        ), play("MAIN_HAND golden_pickaxe 0", "join", "MAIN_HAND golden_pickaxe 15", "MAIN_HAND golden_pickaxe 16"));
    }

    @Test
    void oneDropPastHalfAndQuarterReportsQuarterWithPling() throws Exception {
        // Going from 0 to 24 damage drops the pickaxe from 32 to 8 left, past both half and a
        // quarter at once, yet only the quarter line is expected.
        assertEquals(List.of(
            "[action bar] §eGolden Pickaxe§r durability: §e8/32§r",
            "[chat] §eGolden Pickaxe§r is down to §e25§r% durability (§e8/32§r left)!",
            "[sound] minecraft:block.note_block.pling 1.0 1.0"
        ), play("MAIN_HAND golden_pickaxe 0", "join", "MAIN_HAND golden_pickaxe 24"));
    }

    @Test
    void fiveOrFewerRemainingAlertsOnEachDamage() throws Exception {
        // Damage 26 leaves 6 before joining. Damage 27 and 28 then leave 5 and 4, and each is
        // expected to alert, while the plain tick between them adds nothing.
        assertEquals(List.of(
            "[action bar] §eGolden Pickaxe§r durability: §c5/32§r",
            "[chat] §eGolden Pickaxe§r is about to break! Only §c5/32§r left.",
            "[sound] minecraft:block.note_block.bass 1.0 1.0",
            "[action bar] §eGolden Pickaxe§r durability: §c4/32§r",
            "[chat] §eGolden Pickaxe§r is about to break! Only §c4/32§r left.",
            "[sound] minecraft:block.note_block.bass 1.0 1.0"
        ), play("MAIN_HAND golden_pickaxe 26", "join", "MAIN_HAND golden_pickaxe 27", "tick", "MAIN_HAND golden_pickaxe 28"));
    }

    @Test
    void noAlertWithoutADamageCrossingOnTheSameItem() throws Exception {
        // Swapping the item (another id, a custom name, an empty hand, a stick without durability)
        // or changing it while no world is joined gives no alert, even at 5 or fewer left. The
        // last line goes from 1561 to 780 left (about 49.97%), passes half and prints 50.
        assertEquals(List.of(
            "[action bar] §bOld Blade§r durability: §a780/1561§r",
            "[chat] §bOld Blade§r is down to §a50§r% durability (§a780/1561§r left)."
        ), play(
            "join",
            "MAIN_HAND iron_pickaxe 248",
            "MAIN_HAND diamond_sword 1556",
            "MAIN_HAND diamond_sword 1557 name=Old Blade",
            "MAIN_HAND empty",
            "MAIN_HAND diamond_sword 1558 name=Old Blade",
            "MAIN_HAND stick 0",
            "MAIN_HAND diamond_sword 1559 name=Old Blade",
            "leave",
            "MAIN_HAND diamond_sword 1560 name=Old Blade",
            "join",
            "MAIN_HAND diamond_sword 1561 name=Old Blade",
            "MAIN_HAND diamond_sword 1560 name=Old Blade",
            "MAIN_HAND diamond_sword 0 name=Old Blade",
            "MAIN_HAND diamond_sword 781 name=Old Blade"));
    }

    @Test
    void offHandAndArmourAlertLikeTheMainHand() throws Exception {
        // The iron helmet is not among the stub items, so its maximum of 165 comes from the fourth
        // word. Damage 83 leaves 82 of 165, about 49.7%, which is shown as 50.
        assertEquals(List.of(
            "[action bar] §8Shield§r durability: §a168/336§r",
            "[chat] §8Shield§r is down to §a50§r% durability (§a168/336§r left).",
            "[action bar] §fIron Helmet§r durability: §a82/165§r",
            "[chat] §fIron Helmet§r is down to §a50§r% durability (§a82/165§r left)."
        ), play("OFF_HAND shield 0", "HEAD iron_helmet 0 165", "join", "OFF_HAND shield 168", "HEAD iron_helmet 83 165"));
    }

    @Test
    void itemNamesTakeTheColourOfTheirMaterial() throws Exception {
        // Each entry is an item id, its maximum durability and the expected colour code. Damage
        // one below the maximum leaves 1, which must produce an action-bar line first.
        for (String item : List.of("iron_sword 250 f", "netherite_axe 2031 5", "wooden_hoe 59 6", "stone_shovel 131 7",
            "fishing_rod 64 3", "bow 384 2", "shears 238 a", "flint_and_steel 64 6")) {
            String[] words = item.split(" ");
            String line = play("MAIN_HAND " + words[0] + " 0", "join", "MAIN_HAND " + words[0] + " " + (Integer.parseInt(words[1]) - 1)).get(0);
            // "[action bar] " is 13 characters, so the first 15 characters end with § and the
            // colour code.
            assertEquals("[action bar] §" + words[2], line.substring(0, 15), line);
        }
    }
}
