// Stand-in for Minecraft's CubeDefinition: an unbaked box (corner, size, growth, texture offset in pixels).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

record CubeDefinition(float x, float y, float z, float width, float height, float depth, CubeDeformation grow, int texU, int texV) {
    /** The box with its growth applied and its texture offset as a fraction of the texture size. */
    ModelPart.Cube bake(int texWidth, int texHeight) {
        return new ModelPart.Cube(
                this.x - this.grow.growX, this.y - this.grow.growY, this.z - this.grow.growZ,
                this.x + this.width + this.grow.growX, this.y + this.height + this.grow.growY, this.z + this.depth + this.grow.growZ,
                (float) this.texU / texWidth, (float) this.texV / texHeight);
    }
}
