// Stand-in for Minecraft's MaterialSet: finds the atlas sprite of a material.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface MaterialSet {
    TextureAtlasSprite get(Material material);
}
