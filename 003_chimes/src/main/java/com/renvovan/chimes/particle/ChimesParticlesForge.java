/*
 * Registers the leaf particle type for Forge through a deferred register in the chimes namespace,
 * creating the type inside the supplier and storing it in ChimesParticles.LEAF.
 */
package com.renvovan.chimes.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ChimesParticlesForge {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "chimes");

    /**
     * The supplier sets ChimesParticles.LEAF, so LEAF stays null until the particle registry runs.
     */
    public static void registerParticles() {
        PARTICLES.register("leaf", () -> {
            // Each call of the supplier makes a new type and overwrites LEAF.
            ChimesParticles.LEAF = new SimpleParticleType(false);
            return ChimesParticles.LEAF;
        });
    }
}
