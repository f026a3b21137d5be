/*
 * Client-side setup that ties the five chime variants to their visuals. Each model layer key is
 * first bound to its mesh-building method. Each block-entity type then gets a renderer
 * constructor, and the leaf particle gets a client provider. onInitializeClient runs these steps
 * in that fixed order. The layer keys are constants on the renderer classes, so a renderer and its
 * model layer always refer to the same key.
 */
package com.renvovan.chimes;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.client.model.AmethystModel;
import com.renvovan.chimes.client.model.BambooModel;
import com.renvovan.chimes.client.model.CopperModel;
import com.renvovan.chimes.client.model.GlassModel;
import com.renvovan.chimes.client.model.IronModel;
import com.renvovan.chimes.client.renderer.AmethystBERenderer;
import com.renvovan.chimes.client.renderer.BambooBERenderer;
import com.renvovan.chimes.client.renderer.CopperBERenderer;
import com.renvovan.chimes.client.renderer.GlassBERenderer;
import com.renvovan.chimes.client.renderer.IronBERenderer;
import com.renvovan.chimes.particle.ChimesParticles;
import com.renvovan.chimes.particle.LeafParticle;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

@Environment(EnvType.CLIENT)
public class ChimesClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        registerModelLayers();
        registerBERenderers();
        registerCutoutTextures();
        registerParticles();
    }

    public void registerModelLayers() {
        // Each call stores a layer key with a supplier for the model's layer definition, so the
        // method reference is handed over here rather than run.
        ModelLayerRegistry.registerModelLayer(BambooBERenderer.BAMBOO_CHIMES_LAYER, BambooModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(IronBERenderer.IRON_CHIMES_LAYER, IronModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(CopperBERenderer.COPPER_CHIMES_LAYER, CopperModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(AmethystBERenderer.AMETHYST_CHIMES_LAYER, AmethystModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(GlassBERenderer.GLASS_BELLS_LAYER, GlassModel::createBodyLayer);
    }

    public void registerBERenderers() {
        // The block-entity type fields read here are assigned by
        // ChimesBlocksFabric.registerBlockEntities, so these calls rely on common initialization
        // having run first. The wind bell type is drawn by the glass renderer.
        BlockEntityRenderers.register(ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY, BambooBERenderer::new);
        BlockEntityRenderers.register(ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY, IronBERenderer::new);
        BlockEntityRenderers.register(ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY, CopperBERenderer::new);
        BlockEntityRenderers.register(ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY, AmethystBERenderer::new);
        BlockEntityRenderers.register(ChimesBlocks.WIND_BELL_BLOCK_ENTITY, GlassBERenderer::new);
    }

    public void registerCutoutTextures() {
    }

    public void registerParticles() {
        // Gives a client factory to the leaf particle type, which the axe-carving handler in
        // ChimesFabric spawns.
        ParticleProviderRegistry.getInstance().register(ChimesParticles.LEAF, LeafParticle.Provider::new);
    }

}
