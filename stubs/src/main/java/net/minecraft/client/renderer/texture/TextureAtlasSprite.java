// Stand-in for Minecraft's TextureAtlasSprite: one named texture on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

/**
 * Keeps two ids only; Minecraft's sprite also holds its pixel contents and UVs.
 */
public class TextureAtlasSprite {
    private final Identifier atlasLocation;
    private final Identifier name;

    public TextureAtlasSprite(Identifier atlasLocation, Identifier name) {
        this.atlasLocation = atlasLocation;
        this.name = name;
    }

    public Identifier atlasLocation() {
        return this.atlasLocation;
    }

    public Identifier name() {
        return this.name;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{name=" + this.name + ", atlas=" + this.atlasLocation + "}";
    }
}
