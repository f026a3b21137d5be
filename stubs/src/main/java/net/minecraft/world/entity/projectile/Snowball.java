// Stand-in for Minecraft's Snowball: a thrown projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.level.Level;

public class Snowball extends Projectile {
    public Snowball(Level level) {
        super(level);
    }
}
