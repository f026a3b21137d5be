// Stand-in for Minecraft's RenderType: how a model is drawn (the kind of pass) and with which texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {
}
