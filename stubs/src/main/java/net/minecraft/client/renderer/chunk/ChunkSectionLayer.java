// Stand-in for Minecraft's ChunkSectionLayer: the pass a block's model is drawn in.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer {
    SOLID,
    CUTOUT
}
