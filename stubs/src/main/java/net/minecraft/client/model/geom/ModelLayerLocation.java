// Stand-in for Minecraft's ModelLayerLocation: the key (model id + layer name) a layer definition is registered and baked under.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
    @Override
    public String toString() {
        return this.model + "#" + this.layer;
    }
}
