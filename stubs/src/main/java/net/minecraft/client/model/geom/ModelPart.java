// Stand-in for Minecraft's ModelPart: a baked tree of cubes with pose and visibility.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void setPos(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setInitialPose(PartPose pose) {
        this.initialPose = pose;
    }

    public void loadPose(PartPose pose) {
        this.x = pose.x();
        this.y = pose.y();
        this.z = pose.z();
        this.xRot = pose.xRot();
        this.yRot = pose.yRot();
        this.zRot = pose.zRot();
    }

    /** Back to the pose it was baked with. */
    public void resetPose() {
        this.loadPose(this.initialPose);
    }

    /** This part and every part below it. */
    public List<ModelPart> getAllParts() {
        List<ModelPart> parts = new ArrayList<>();
        parts.add(this);
        for (ModelPart child : this.children.values()) {
            parts.addAll(child.getAllParts());
        }
        return parts;
    }

    /** A detached copy of this tree as it is posed now (the stand-in's record of what a draw call saw). */
    public ModelPart copyPosed() {
        Map<String, ModelPart> copies = new LinkedHashMap<>();
        this.children.forEach((name, child) -> copies.put(name, child.copyPosed()));
        ModelPart copy = new ModelPart(this.cubes, copies);
        copy.initialPose = this.initialPose;
        copy.setPos(this.x, this.y, this.z);
        copy.xRot = this.xRot;
        copy.yRot = this.yRot;
        copy.zRot = this.zRot;
        copy.visible = this.visible;
        return copy;
    }

    /** A baked box: its corners in model units (growth applied) and its texture offset as a fraction of the texture. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v) {
    }
}
