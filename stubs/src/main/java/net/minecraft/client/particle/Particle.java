// Stand-in for Minecraft's Particle: a short-lived point in the client level that moves, falls, lands and dies.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

public abstract class Particle {
    protected final ClientLevel level;
    protected double xo;
    protected double yo;
    protected double zo;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean onGround;
    protected boolean hasPhysics = true;
    private boolean removed;
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;
    protected final RandomSource random = RandomSource.create();
    protected int age;
    protected int lifetime;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.setSize(0.2F, 0.2F);
        this.x = this.xo = x;
        this.y = this.yo = y;
        this.z = this.zo = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    /** One client tick of the particle. */
    public abstract void tick();

    /**
     * Moves by the given amounts. With physics on, a particle moving down stops on the first top of a block's
     * collision shape it would pass (below its x and z) and is then on the ground; it is not on the ground otherwise.
     */
    public void move(double dx, double dy, double dz) {
        double newX = this.x + dx;
        double newY = this.y + dy;
        double newZ = this.z + dz;
        this.onGround = false;
        if (this.hasPhysics && dy < 0.0) {
            for (int cellY = (int) Math.floor(this.y); cellY >= (int) Math.floor(newY); cellY--) {
                double top = this.collisionTop(new BlockPos((int) Math.floor(newX), cellY, (int) Math.floor(newZ)), newX, newZ);
                if (top <= this.y && top >= newY) {
                    newY = top;
                    this.onGround = true;
                    break;
                }
            }
        }
        this.x = newX;
        this.y = newY;
        this.z = newZ;
    }

    /** The highest top of the block's collision boxes under the point x, z, or -infinity when none is under it. */
    private double collisionTop(BlockPos pos, double x, double z) {
        double localX = x - pos.getX();
        double localZ = z - pos.getZ();
        double top = Double.NEGATIVE_INFINITY;
        for (AABB box : this.level.getBlockState(pos).getCollisionShape(this.level, pos).toAabbs()) {
            if (localX >= box.minX() && localX <= box.maxX() && localZ >= box.minZ() && localZ <= box.maxZ()) {
                top = Math.max(top, pos.getY() + box.maxY());
            }
        }
        return top;
    }

    protected void setSize(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    public void remove() {
        this.removed = true;
    }

    public boolean isAlive() {
        return !this.removed;
    }
}
