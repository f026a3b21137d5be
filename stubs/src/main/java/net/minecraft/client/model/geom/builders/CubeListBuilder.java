// Stand-in for Minecraft's CubeListBuilder: collects the boxes of one model part, each with its texture offset.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    /**
     * Unlike Minecraft's builder, this one has no mirror flag, so no box is ever stored mirrored.
     */
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        this.cubes.add(new CubeDefinition(x, y, z, width, height, depth, deformation, this.xTexOffs, this.yTexOffs));
        return this;
    }

    List<CubeDefinition> getCubes() {
        return List.copyOf(this.cubes);
    }
}
