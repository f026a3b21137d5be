/*
 * Holds the sound events of the chimes namespace: bamboo, iron and copper each have chime, chiming
 * and tie sounds, amethyst has two, glass has one, and there is one ambient wind sound.
 */
package com.renvovan.chimes;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class ChimesSounds {

    /**
     * Builds the id chimes:<name>; for example, "block.bamboo.chime" becomes
     * chimes:block.bamboo.chime, which is then wrapped by class_3414.method_47908.
     */
    public static final class_3414 createSoundEvent(String name) {
        return class_3414.method_47908(class_2960.method_60655("chimes", name));
    }

    public static final class_3414 BAMBOOCHIME = createSoundEvent("block.bamboo.chime");
    public static final class_3414 BAMBOOCHIMING = createSoundEvent("block.bamboo.chiming");
    public static final class_3414 BAMBOOTIE = createSoundEvent("block.bamboo.tie");
    public static final class_3414 IRONCHIME = createSoundEvent("block.iron.chime");
    public static final class_3414 IRONCHIMING = createSoundEvent("block.iron.chiming");
    public static final class_3414 IRONTIE = createSoundEvent("block.iron.tie");
    public static final class_3414 COPPERCHIME = createSoundEvent("block.copper.chime");
    public static final class_3414 COPPERCHIMING = createSoundEvent("block.copper.chiming");
    public static final class_3414 COPPERTIE = createSoundEvent("block.copper.tie");
    /**
     * The field names say twinkle, but the paths are block.amethyst.shimmer and
     * block.amethyst.shimmering, and the id comes from the path, not from the field name.
     */
    public static final class_3414 AMETHYSTTWINKLE = createSoundEvent("block.amethyst.shimmer");
    public static final class_3414 AMETHYSTTWINKLING = createSoundEvent("block.amethyst.shimmering");
    public static final class_3414 GLASSCHIME = createSoundEvent("block.glass.chime");
    public static final class_3414 AMBIENTWIND = createSoundEvent("ambient.outdoor.wind");
}
