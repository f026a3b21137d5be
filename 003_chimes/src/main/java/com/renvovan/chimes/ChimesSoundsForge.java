/*
 * Queues the mod's sound events on one deferred register under the "chimes" namespace; each
 * supplier returns the matching ChimesSounds field instead of constructing a new sound object.
 */
package com.renvovan.chimes;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ChimesSoundsForge {
    public static final DeferredRegister<SoundEvent> SOUND_EVENT =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,"chimes");


    /**
     * Each string becomes the path of an id in the chimes namespace, for example
     * chimes:block.iron.tie, and a deferred register rejects a path added twice, so every path
     * here has to stay unique.
     */
    public static void registerSounds(){
        SOUND_EVENT.register("block.bamboo.chime", () -> ChimesSounds.BAMBOOCHIME);
        SOUND_EVENT.register("block.bamboo.chiming", () -> ChimesSounds.BAMBOOCHIMING);
        SOUND_EVENT.register("block.bamboo.tie", () -> ChimesSounds.BAMBOOTIE);
        SOUND_EVENT.register("block.iron.chime", () -> ChimesSounds.IRONCHIME);
        SOUND_EVENT.register("block.iron.chiming", () -> ChimesSounds.IRONCHIMING);
        SOUND_EVENT.register("block.iron.tie", () -> ChimesSounds.IRONTIE);
        SOUND_EVENT.register("block.copper.chime", () -> ChimesSounds.COPPERCHIME);
        SOUND_EVENT.register("block.copper.chiming", () -> ChimesSounds.COPPERCHIMING);
        SOUND_EVENT.register("block.copper.tie", () -> ChimesSounds.COPPERTIE);
        SOUND_EVENT.register("block.amethyst.shimmer", () -> ChimesSounds.AMETHYSTTWINKLE);
        SOUND_EVENT.register("block.amethyst.shimmering", () -> ChimesSounds.AMETHYSTTWINKLING);
        SOUND_EVENT.register("block.glass.chime", () -> ChimesSounds.GLASSCHIME);

        SOUND_EVENT.register("ambient.outdoor.wind",() -> ChimesSounds.AMBIENTWIND);
    }
}
