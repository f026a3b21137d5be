// Stand-in for Fabric API's FabricCreativeModeTabOutput: the stacks of a creative tab being built, open to insertion.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FabricCreativeModeTabOutput {
    private final List<ItemStack> stacks;

    public FabricCreativeModeTabOutput(List<ItemStack> stacks) {
        this.stacks = stacks;
    }

    /** Inserts the stacks, in order, right after the first stack of {@code after}; at the end when the tab has none. */
    public void insertAfter(Item after, ItemStack... newStacks) {
        int index = this.stacks.size();
        for (int i = 0; i < this.stacks.size(); i++) {
            if (this.stacks.get(i).is(after)) {
                index = i + 1;
                break;
            }
        }
        this.stacks.addAll(index, Arrays.asList(newStacks));
    }
}
