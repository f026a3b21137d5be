/*
 * Registers two data component types, with ids chimes:glass_wind_bell_base_color and
 * chimes:glass_wind_bell_tag_color, whose objects come from fields in ChimesComponents.
 */
package com.renvovan.chimes.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.DeferredRegister;

public class ChimesComponentsForge {
    public static final DeferredRegister<DataComponentType<?>> COMPONENT_TYPES = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "chimes");


    public static void registerChimesComponents(){
        COMPONENT_TYPES.register("glass_wind_bell_base_color", () -> ChimesComponents.GLASS_BELL_BASE_COLOR);
        COMPONENT_TYPES.register("glass_wind_bell_tag_color", () -> ChimesComponents.GLASS_BELL_TAG_COLOR);
    }
}
