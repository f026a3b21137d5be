// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fired as each creative tab is built, so mods can add stacks to it.
package net.minecraftforge.event;

import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> stacks;

    /** {@code stacks} holds the tab's own stacks; accepted stacks are appended to it. */
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> stacks) {
        this.tabKey = tabKey;
        this.stacks = stacks;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return this.tabKey;
    }

    public void acceptAll(Collection<ItemStack> stacks) {
        this.stacks.addAll(stacks);
    }
}
