// Stand-in for Minecraft's ParticleOptions: what addParticle is given.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
