// Stand-in for Minecraft's VoxelShape: a union of boxes inside one block (0 to 1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes.stream().filter(b -> b.maxX() > b.minX() && b.maxY() > b.minY() && b.maxZ() > b.minZ()).toList();
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    /** The part of the shape that lies on the block's face towards the direction. */
    public VoxelShape getFaceShape(Direction direction) {
        double edge = direction.getStepX() + direction.getStepY() + direction.getStepZ() > 0 ? 1 : 0;
        return new VoxelShape(boxes.stream().filter(b -> switch (direction.getAxis()) {
            case X -> (edge == 0 ? b.minX() : b.maxX()) == edge;
            case Y -> (edge == 0 ? b.minY() : b.maxY()) == edge;
            case Z -> (edge == 0 ? b.minZ() : b.maxZ()) == edge;
        }).toList());
    }
}
