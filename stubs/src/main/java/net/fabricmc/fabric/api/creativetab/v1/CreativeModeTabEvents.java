// Stand-in for Fabric API's CreativeModeTabEvents: per-tab events fired when a creative tab's contents are built.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

    private CreativeModeTabEvents() {
    }

    public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> output -> {
            for (ModifyOutput listener : listeners) {
                listener.modifyOutput(output);
            }
        }));
    }

    /** Game hook: called once a tab's own stacks are in {@code stacks}; listeners of that tab edit the list. */
    public static void fire(ResourceKey<CreativeModeTab> tab, List<ItemStack> stacks) {
        Event<ModifyOutput> event = EVENTS.get(tab);
        if (event != null) {
            event.invoker().modifyOutput(new FabricCreativeModeTabOutput(stacks));
        }
    }

    @FunctionalInterface
    public interface ModifyOutput {
        void modifyOutput(FabricCreativeModeTabOutput output);
    }
}
