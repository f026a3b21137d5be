/*
 * Runs the shared start, carving and tab checks against 002's Fabric layer booted as a client, and
 * expects the same results as 001: five leaves falling at 0.025, the pumpkin carve sound, and the
 * chimes between the cauldron and the bell.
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

/** 002's Fabric layer (ChimesFabric, ChimesClientFabric) started by the stand-in Fabric loader. */
class LayerTest {
    static {
        // Boots the common and client parts once per JVM, before any test method runs.
        Launcher.boot(true);
    }

    @Test
    void startRegistersEverythingUnderChimes() {
        StartChecks.assertCommonAndClientRegistrations();
    }

    @Test
    void axeCarvesBambooChimesAndNothingElse() {
        LayerChecks.assertAxeCarvesBothHalves(5, 0.025, SoundEvents.PUMPKIN_CARVE);
        LayerChecks.assertNothingElseCarves();
    }

    @Test
    void chimesGoRightAfterTheCauldron() {
        List<Item> expected = new ArrayList<>(List.of(Items.CAULDRON));
        expected.addAll(LayerChecks.CHIMES_IN_ORDER);
        expected.add(Items.BELL);
        assertEquals(expected, LayerChecks.functionalBlocks());
    }
}
