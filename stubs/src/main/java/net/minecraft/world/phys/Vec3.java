// Stand-in for Minecraft's Vec3: a point or vector.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public record Vec3(double x, double y, double z) {
    public double get(Direction.Axis axis) {
        return axis.choose(x, y, z);
    }

    public Vec3 add(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }
}
