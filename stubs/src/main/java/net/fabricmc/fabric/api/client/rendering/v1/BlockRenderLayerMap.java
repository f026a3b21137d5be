// Stand-in for Fabric API's BlockRenderLayerMap: puts blocks into a chunk render layer other than solid.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;

public final class BlockRenderLayerMap {
    private BlockRenderLayerMap() {
    }

    public static void putBlocks(ChunkSectionLayer layer, Block... blocks) {
        for (Block block : blocks) {
            ItemBlockRenderTypes.setRenderLayer(block, layer);
        }
    }
}
