/*
 * Registers the mod's thirteen sound events in the built-in sound registry under the chimes
 * namespace. Each ChimesSounds constant gets one identifier. ChimesFabric calls registerSounds
 * once during initialization.
 */
package com.renvovan.chimes;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ChimesSoundsFabric {

    private static SoundEvent registerSoundEvent(String name, SoundEvent soundEvent) {
        // Registry.register returns the event it was given, so the registered instance is the same
        // ChimesSounds constant that gameplay code plays.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, Identifier.fromNamespaceAndPath("chimes", name), soundEvent);
    }

    public static void registerSounds() {
        registerSoundEvent("block.bamboo.chime", ChimesSounds.BAMBOOCHIME);
        registerSoundEvent("block.bamboo.chiming", ChimesSounds.BAMBOOCHIMING);
        registerSoundEvent("block.bamboo.tie", ChimesSounds.BAMBOOTIE);

        registerSoundEvent("block.iron.chime", ChimesSounds.IRONCHIME);
        registerSoundEvent("block.iron.chiming", ChimesSounds.IRONCHIMING);
        registerSoundEvent("block.iron.tie", ChimesSounds.IRONTIE);

        registerSoundEvent("block.copper.chime", ChimesSounds.COPPERCHIME);
        registerSoundEvent("block.copper.chiming", ChimesSounds.COPPERCHIMING);
        registerSoundEvent("block.copper.tie", ChimesSounds.COPPERTIE);

        // The amethyst identifiers use shimmer names while their fields use twinkle names. The
        // identifier path, not the field name, is what sound definition data must match.
        registerSoundEvent("block.amethyst.shimmer", ChimesSounds.AMETHYSTTWINKLE);
        registerSoundEvent("block.amethyst.shimmering", ChimesSounds.AMETHYSTTWINKLING);

        registerSoundEvent("block.glass.chime", ChimesSounds.GLASSCHIME);

        registerSoundEvent("ambient.outdoor.wind", ChimesSounds.AMBIENTWIND);
    }

}
