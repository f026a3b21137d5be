/*
 * Creates the leaf particle type, stores it in ChimesParticles.LEAF, then registers that same
 * instance in the particle type registry as chimes:leaf. The field is set before registration, so
 * code reading it after this call sees the registered object.
 */
package com.renvovan.chimes.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ChimesParticlesFabric {

    private static class_2396<?> registerParticleType(String name, class_2396<?> particleType) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("chimes", name), particleType);
    }

    public static void registerParticles() {
        ChimesParticles.LEAF = FabricParticleTypes.simple();
        registerParticleType("leaf", ChimesParticles.LEAF);
    }
}
