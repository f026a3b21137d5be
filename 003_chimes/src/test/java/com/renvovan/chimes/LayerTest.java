/*
 * Runs the shared checks against 003's Forge layer booted as a client. Carving there gives six
 * leaves falling at 0.005 and plays the pumpkin carve sound and then the axe strip sound, and the
 * chimes end up after the bell, at the end of the tab.
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import chimes.host.Launcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** 003's Forge layer (ChimesForge and its event subscribers) started by the stand-in FML. */
class LayerTest {
    static {
        Launcher.boot(true);
    }

    @Test
    void startRegistersEverythingUnderChimes() {
        StartChecks.assertCommonAndClientRegistrations();
    }

    @Test
    void axeCarvesBambooChimesAndNothingElse() {
        LayerChecks.assertAxeCarvesBothHalves(6, 0.005, SoundEvents.PUMPKIN_CARVE, SoundEvents.AXE_STRIP);
        LayerChecks.assertNothingElseCarves();
    }

    @Test
    void acceptAllPutsTheChimesAtTheEndOfTheTab() {
        // The expected tab is the tab's own cauldron and bell, followed by the six chimes
        // appended.
        List<Item> expected = new ArrayList<>(List.of(Items.CAULDRON, Items.BELL));
        expected.addAll(LayerChecks.CHIMES_IN_ORDER);
        assertEquals(expected, LayerChecks.functionalBlocks());
    }
}
