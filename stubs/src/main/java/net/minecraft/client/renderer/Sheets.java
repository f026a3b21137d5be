// Stand-in for Minecraft's Sheets: the atlases and material mappers block entity renderers draw from.
package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

public class Sheets {
    private static final Identifier BLOCKS_ATLAS = Identifier.withDefaultNamespace("textures/atlas/blocks.png");
    public static final MaterialMapper BLOCK_ENTITIES_MAPPER = new MaterialMapper(BLOCKS_ATLAS, "entity");
}
