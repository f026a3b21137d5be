// Stand-in for Fabric API's FabricCreativeModeTabOutput (the Mojang-named successor of FabricItemGroupEntries).
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FabricCreativeModeTabOutput extends FabricItemGroupEntries {
    public FabricCreativeModeTabOutput(List<ItemStack> stacks) {
        super(stacks);
    }

    public void insertAfter(Item after, ItemStack... newStacks) {
        addAfter(after, newStacks);
    }
}
