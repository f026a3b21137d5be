// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in game use.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    /**
     * A plain item here, so its description id begins with item., where Minecraft's air item uses
     * the air block's.
     */
    public static final Item AIR = new Item(id("air"));
    public static final Item CAULDRON = new BlockItem(Blocks.CAULDRON, id("cauldron").useBlockDescriptionPrefix());
    public static final Item BELL = new BlockItem(Blocks.BELL, id("bell").useBlockDescriptionPrefix());
    public static final Item IRON_AXE = new AxeItem(id("iron_axe").durability(250));
    public static final Item RED_DYE = new DyeItem(DyeColor.RED, id("red_dye"));
    public static final Item BLUE_DYE = new DyeItem(DyeColor.BLUE, id("blue_dye"));

    private static Item.Properties id(String path) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(path)));
    }
}
