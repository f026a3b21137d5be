// Stand-in for Minecraft's ItemBlockRenderTypes: which chunk layer each block is drawn in (solid unless put elsewhere).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, ChunkSectionLayer> TYPE_BY_BLOCK = new HashMap<>();

    /** Where Fabric's BlockRenderLayerMap puts a block. */
    public static void setRenderLayer(Block block, ChunkSectionLayer layer) {
        TYPE_BY_BLOCK.put(block, layer);
    }

    public static ChunkSectionLayer getChunkRenderType(BlockState state) {
        return TYPE_BY_BLOCK.getOrDefault(state.getBlock(), ChunkSectionLayer.SOLID);
    }
}
