/*
 * Registers the two glass wind bell colour data components from ChimesComponents in the game's
 * built-in data component registry under the chimes namespace.
 */
package com.renvovan.chimes.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ChimesComponentsFabric {
    /**
     * Call once at startup; items can only carry the base colour and tag colour components after
     * they are registered here.
     */
    public static void registerChimesComponents() {
        Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                Identifier.fromNamespaceAndPath("chimes", "glass_wind_bell_base_color"),
                ChimesComponents.GLASS_BELL_BASE_COLOR
        );
        Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                Identifier.fromNamespaceAndPath("chimes", "glass_wind_bell_tag_color"),
                ChimesComponents.GLASS_BELL_TAG_COLOR
        );
    }
}
