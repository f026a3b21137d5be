// Stand-in for Fabric API's FabricParticleTypes: makes particle types that take no options.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.core.particles.SimpleParticleType;

public final class FabricParticleTypes {
    private FabricParticleTypes() {
    }

    /** A simple particle type, not shown beyond the normal particle distance. */
    public static SimpleParticleType simple() {
        return new SimpleParticleType(false);
    }
}
