// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent PUMPKIN_CARVE = vanilla("block.pumpkin.carve");
    public static final SoundEvent AXE_STRIP = vanilla("item.axe.strip");
    public static final SoundEvent GENERIC_SPLASH = vanilla("entity.generic.splash");
    public static final SoundEvent PHANTOM_HURT = vanilla("entity.phantom.hurt");
    public static final SoundEvent DRY_GRASS = vanilla("block.dry_grass.ambient");

    private static SoundEvent vanilla(String path) {
        return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(path));
    }
}
