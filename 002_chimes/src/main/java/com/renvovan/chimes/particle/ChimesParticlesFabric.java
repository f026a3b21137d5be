/*
 * Creates the leaf particle type and registers it under the chimes namespace in the built-in
 * particle registry.
 */
package com.renvovan.chimes.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ChimesParticlesFabric {
    /**
     * Returns what Registry.register gives back for the same type, so a caller may keep it or
     * ignore it.
     */
    private static ParticleType<?> registerParticleType(String name
            , ParticleType<?> particleType) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE
                , Identifier.fromNamespaceAndPath("chimes", name), particleType);
    }

    public static void registerParticles() {
        // ChimesParticles.LEAF is set only here, so it stays unassigned until registerParticles
        // runs; a simple type needs no extra parameters.
        ChimesParticles.LEAF = FabricParticleTypes.simple();
        // The return value is dropped because LEAF already holds this instance.
        registerParticleType("leaf", ChimesParticles.LEAF);
    }
}
