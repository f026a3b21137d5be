/*
 * Runs the shared start, carving and tab checks against 001's Fabric layer booted as a client,
 * with that layer's carving results: five leaves falling at 0.025 and the pumpkin carve sound. The
 * start test also checks chunk render layers: four chimes render as cutout and the amethyst chime
 * as solid.
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import chimes.host.Launcher;
import com.renvovan.chimes.block.ChimesBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** 001's Fabric layer (ChimesFabric, ChimesClientFabric) started by the stand-in Fabric loader. */
class LayerTest {
    static {
        // Boots the common and client parts before any test runs, because the registries, render
        // layers and tab listeners checked below are filled only by the start.
        Launcher.boot(true);
    }

    @Test
    void startRegistersEverythingUnderChimes() {
        StartChecks.assertCommonAndClientRegistrations();
        for (Block block : List.of(ChimesBlocks.BAMBOO_WIND_CHIME, ChimesBlocks.CARVED_BAMBOO_WIND_CHIME, ChimesBlocks.COPPER_WIND_CHIME, ChimesBlocks.IRON_WIND_CHIME)) {
            assertEquals(ChunkSectionLayer.CUTOUT, ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()));
        }
        assertEquals(ChunkSectionLayer.SOLID, ItemBlockRenderTypes.getChunkRenderType(ChimesBlocks.AMETHYST_WIND_CHIME.defaultBlockState()));
    }

    @Test
    void axeCarvesBambooChimesAndNothingElse() {
        LayerChecks.assertAxeCarvesBothHalves(5, 0.025, SoundEvents.PUMPKIN_CARVE);
        LayerChecks.assertNothingElseCarves();
    }

    @Test
    void chimesGoRightAfterTheCauldron() {
        // The expected tab is cauldron, then the six chimes, then bell, so the layer must insert
        // the chimes between those two.
        List<Item> expected = new ArrayList<>(List.of(Items.CAULDRON));
        expected.addAll(LayerChecks.CHIMES_IN_ORDER);
        expected.add(Items.BELL);
        assertEquals(expected, LayerChecks.functionalBlocks());
    }
}
