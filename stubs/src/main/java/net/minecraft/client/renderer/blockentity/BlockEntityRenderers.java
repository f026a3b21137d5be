// Stand-in for Minecraft's BlockEntityRenderers: the renderer provider registered for each block entity type.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new LinkedHashMap<>();

    /** Called by Fabric's client init directly and by Forge's RegisterRenderers event. */
    public static <T extends BlockEntity, S extends BlockEntityRenderState> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The types that have a renderer, in registration order (for the launcher's report). */
    public static List<BlockEntityType<?>> registeredTypes() {
        return List.copyOf(PROVIDERS.keySet());
    }

    /**
     * The renderer the client would use for this type, built now from the layers registered so far
     * (the stand-in's door for tests). Throws if no renderer is registered for the type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity, S extends BlockEntityRenderState> BlockEntityRenderer<T, S> createRenderer(BlockEntityType<T> type) {
        BlockEntityRendererProvider<?, ?> provider = PROVIDERS.get(type);
        if (provider == null) {
            throw new IllegalArgumentException("No renderer registered for " + type);
        }
        return (BlockEntityRenderer<T, S>) provider.create(new BlockEntityRendererProvider.Context(
                new EntityModelSet(LayerDefinitions.createRoots()),
                material -> new TextureAtlasSprite(material.atlasLocation(), material.texture())));
    }
}
