/*
 * Declares two item data component types for the glass bell's base and tag colours, each storing
 * one string through the string codec. ChimesComponentsFabric registers them.
 */
package com.renvovan.chimes.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_9331;

public class ChimesComponents {

    public static class_9331<String> GLASS_BELL_BASE_COLOR = class_9331.<String>method_57873().method_57881(Codec.STRING).method_57880();
    public static class_9331<String> GLASS_BELL_TAG_COLOR = class_9331.<String>method_57873().method_57881(Codec.STRING).method_57880();

}
