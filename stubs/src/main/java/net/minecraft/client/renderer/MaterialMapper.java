// Stand-in for Minecraft's MaterialMapper: turns a texture id into a Material on one atlas, under one folder.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.Identifier;

public record MaterialMapper(Identifier sheet, String prefix) {
    public Material apply(Identifier id) {
        return new Material(this.sheet, Identifier.fromNamespaceAndPath(id.namespace(), this.prefix + "/" + id.path()));
    }

    public Material defaultNamespaceApply(String path) {
        return this.apply(Identifier.withDefaultNamespace(path));
    }
}
