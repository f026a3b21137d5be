/*
 * Bootstraps the "chimes" mod. The loader builds this class once, and its constructor attaches
 * every deferred register (sounds, blocks, items, block entities, recipe serializers, data
 * components and particles) to the mod event bus, then fills each one with its entries.
 */
package com.renvovan.chimes;

import com.renvovan.chimes.block.ChimesBlocksForge;
import com.renvovan.chimes.component.ChimesComponentsForge;
import com.renvovan.chimes.particle.ChimesParticlesForge;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("chimes")

public class ChimesForge {
    public ChimesForge(FMLJavaModLoadingContext context) {
        ChimesSoundsForge.SOUND_EVENT.register(context.getModBusGroup());
        ChimesBlocksForge.BLOCKS.register(context.getModBusGroup());
        ChimesBlocksForge.ITEMS.register(context.getModBusGroup());
        ChimesBlocksForge.BLOCK_ENTITIES.register(context.getModBusGroup());
        ChimesBlocksForge.RECIPES.register(context.getModBusGroup());

        ChimesComponentsForge.COMPONENT_TYPES.register(context.getModBusGroup());

        ChimesParticlesForge.PARTICLES.register(context.getModBusGroup());

        // Entries only have to be added before the registry events fire, so filling the registers
        // after attaching them to the bus still takes effect.
        ChimesSoundsForge.registerSounds();
        ChimesBlocksForge.registerBlocks();
        ChimesBlocksForge.registerItems();
        ChimesBlocksForge.registerBlockEntities();
        ChimesBlocksForge.registerRecipes();
        ChimesComponentsForge.registerChimesComponents();
        ChimesParticlesForge.registerParticles();
    }
}
