/*
 * Holds the leaf particle type, null until ChimesParticlesFabric.registerParticles assigns it.
 */
package com.renvovan.chimes.particle;

import net.minecraft.class_2400;

public class ChimesParticles {

    public static class_2400 LEAF;

}
