// Stand-in for Minecraft's ItemTags: the item tags the mod reads, filled from the stand-in's vanilla items.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ItemTags {
    public static final TagKey<Item> AXES = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("axes"));

    static {
        AXES.members().add(Items.IRON_AXE);
    }
}
