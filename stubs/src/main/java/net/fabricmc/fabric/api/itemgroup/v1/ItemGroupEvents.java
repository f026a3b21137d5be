// Stand-in for Fabric API's ItemGroupEvents: per-tab events fired when a creative tab's contents are built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class ItemGroupEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static Event<ModifyEntries> modifyEntriesEvent(ResourceKey<CreativeModeTab> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> entries -> {
            for (ModifyEntries listener : listeners) {
                listener.modifyEntries(entries);
            }
        }));
    }

    /** Game hook: called once a tab's own stacks are in {@code stacks}; listeners of that tab edit the list. */
    public static void fire(ResourceKey<CreativeModeTab> tab, List<ItemStack> stacks) {
        Event<ModifyEntries> event = EVENTS.get(tab);
        if (event != null) {
            event.invoker().modifyEntries(new FabricItemGroupEntries(stacks));
        }
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
