// Stand-in for Minecraft's CreativeModeTab: a tab whose contents are its own stacks and then what the loaders' listeners add.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import chimes.host.LoaderHooks;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    private final ResourceKey<CreativeModeTab> key;
    private final Supplier<List<ItemStack>> displayItems;

    public CreativeModeTab(ResourceKey<CreativeModeTab> key, Supplier<List<ItemStack>> displayItems) {
        this.key = key;
        this.displayItems = displayItems;
    }

    public List<ItemStack> buildContents() {
        List<ItemStack> stacks = new ArrayList<>(displayItems.get());
        LoaderHooks.buildTabContents(key, stacks);
        return stacks;
    }
}
