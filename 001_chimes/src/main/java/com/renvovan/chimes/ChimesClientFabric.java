/*
 * Sets up the client side of the chime blocks, once, through onInitializeClient in four steps:
 * model layers with their mesh factories, block entity renderers, one shared render layer for four
 * chime blocks, and the leaf particle factory. The layer keys are constants on the renderer
 * classes and are paired here with the matching model, so each renderer and its model meet through
 * one constant.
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
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_5616;

/**
 * Marked for the client environment only, since it refers to renderer, model and particle classes
 * of the client side.
 */
@Environment(EnvType.CLIENT)
public class ChimesClientFabric implements ClientModInitializer
{

    @Override
    public void onInitializeClient()
    {
        // Layers are registered before the renderers whose classes hold those layer constants, and
        // the four steps always run in this order.
        registerModelLayers();
        registerBERenderers();
        registerCutoutTextures();
        registerParticles();
    }

    public void registerModelLayers() {
        EntityModelLayerRegistry.registerModelLayer(BambooBERenderer.BAMBOO_CHIMES_LAYER, BambooModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(IronBERenderer.IRON_CHIMES_LAYER, IronModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(CopperBERenderer.COPPER_CHIMES_LAYER, CopperModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(AmethystBERenderer.AMETHYST_CHIMES_LAYER, AmethystModel::createBodyLayer);
        // The wind bell uses the glass model and layer, matching the GlassBERenderer bound to
        // WIND_BELL_BLOCK_ENTITY below.
        EntityModelLayerRegistry.registerModelLayer(GlassBERenderer.GLASS_BELLS_LAYER, GlassModel::createBodyLayer);
    }

    public void registerBERenderers() {
        class_5616.method_32144(ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY, BambooBERenderer::new);
        class_5616.method_32144(ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY, IronBERenderer::new);
        class_5616.method_32144(ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY, CopperBERenderer::new);
        class_5616.method_32144(ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY, AmethystBERenderer::new);
        class_5616.method_32144(ChimesBlocks.WIND_BELL_BLOCK_ENTITY, GlassBERenderer::new);
    }

    public void registerCutoutTextures() {
        // Only bamboo, carved bamboo, copper and iron chimes get the layer
        // class_11515.field_60925; the amethyst chime and the glass bells are not listed here.
        BlockRenderLayerMap.putBlocks(class_11515.field_60925,
                ChimesBlocks.BAMBOO_WIND_CHIME,
                ChimesBlocks.CARVED_BAMBOO_WIND_CHIME,
                ChimesBlocks.COPPER_WIND_CHIME,
                ChimesBlocks.IRON_WIND_CHIME
        );
    }

    public void registerParticles() {
        // LEAF is the particle that the carve callback in ChimesFabric spawns; its factory comes
        // from the Provider constructor reference.
        ParticleFactoryRegistry.getInstance().register(ChimesParticles.LEAF, LeafParticle.Provider::new);
    }
}
