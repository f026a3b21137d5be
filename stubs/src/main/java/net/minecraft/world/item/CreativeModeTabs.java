// Stand-in for Minecraft's CreativeModeTabs: the functional blocks tab with a few vanilla stacks of its own.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks"));
    public static final CreativeModeTab FUNCTIONAL_BLOCKS_TAB = new CreativeModeTab(FUNCTIONAL_BLOCKS,
            () -> List.of(new ItemStack(Items.CAULDRON), new ItemStack(Items.BELL)));
}
