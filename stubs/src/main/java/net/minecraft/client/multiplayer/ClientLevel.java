// Stand-in for Minecraft's ClientLevel: the level as the client holds it; its particles go to the client's particle engine and its blocks get random display ticks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    public ClientLevel(long seed) {
        super(true, seed);
    }

    /** Recorded as every level does; when this is the level Minecraft shows, its particle engine also makes the particle. */
    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        super.addParticle(options, x, y, z, xd, yd, zd);
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == this) {
            minecraft.particleEngine.createParticle(options, x, y, z, xd, yd, zd);
        }
    }

    /** The client's random display tick: gives one block within range of x, y, z its display tick (block's animateTick); range 1 picks x, y, z itself. */
    public void doAnimateTick(int x, int y, int z, int range, RandomSource random) {
        BlockPos pos = new BlockPos(
                x + random.nextInt(range) - random.nextInt(range),
                y + random.nextInt(range) - random.nextInt(range),
                z + random.nextInt(range) - random.nextInt(range));
        BlockState state = this.getBlockState(pos);
        state.getBlock().animateTick(state, this, pos, random);
    }
}
