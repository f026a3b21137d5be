package com.renvovan.chimes.item.recipe;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.component.ChimesComponents;
import com.renvovan.chimes.item.WindBellItem;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CraftingBookCategory;

public class WindBellCustomRecipe extends class_1852 {
    /**
     * Both codecs carry only the crafting book category, the one value the recipe is built from.
     */
    public static final MapCodec<WindBellCustomRecipe> MAP_CODEC = CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).xmap(WindBellCustomRecipe::new, WindBellCustomRecipe::category);
    public static final StreamCodec<RegistryFriendlyByteBuf, WindBellCustomRecipe> STREAM_CODEC = CraftingBookCategory.STREAM_CODEC.map(WindBellCustomRecipe::new, WindBellCustomRecipe::category);

    public WindBellCustomRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Only WindBellItem and class_1769 stacks are allowed, and any other non-empty stack rejects
     * the grid at once.
     */
    public boolean matches(class_9694 input, class_1937 level) {
        int bells = 0;
        int dyes = 0;
        int size = input.method_59983();
        boolean validLayout = false;
        // method_59991() must be exactly 1.
        boolean oneColumn = input.method_59991() == 1;

        for(int slot = 0; slot < size; ++slot) {
            class_1799 itemstack = input.method_59984(slot);
            if (!itemstack.method_7960()) {
                if (itemstack.method_7909() instanceof WindBellItem) {
                    ++bells;
                } else {
                    if (!(itemstack.method_7909() instanceof class_1769)) {
                        return false;
                    }
                    ++dyes;
                }

                // validLayout is set once one bell and one or two dyes have been seen. Three slots
                // also need the bell in slot 1, while two slots allow either order. Once set, it
                // stays true.
                if ((dyes == 1 || dyes == 2) && bells == 1) {
                    if (size == 3 && input.method_59984(1).method_7909() instanceof WindBellItem) {
                        validLayout = true;
                    }
                    if (size == 2) {
                        validLayout = true;
                    }
                }


            }
        }

        // exactly one bell, otherwise assemble would treat a second bell as a dye
        return validLayout && oneColumn && bells == 1;
    }

    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        class_1799 resultItem = class_1799.field_8037;
        for(int i = 0; i < input.method_59983(); i++) {
            class_1799 itemstack = input.method_59984(i);
            if (itemstack.method_31574(ChimesBlocks.GLASSBELLSITEM)) {
                resultItem = itemstack.method_7972();
                resultItem.method_7939(1);
                // For three slots (dye, bell, dye), slot 0 gives the base colour and slot 2 the
                // tag colour. These casts rely on matches having passed.
                if (input.method_59983() == 3) {
                    resultItem.method_57379(ChimesComponents.GLASS_BELL_BASE_COLOR, ((class_1769) input.method_59984(0).method_7909()).method_7802().toString());
                    resultItem.method_57379(ChimesComponents.GLASS_BELL_TAG_COLOR, ((class_1769) input.method_59984(2).method_7909()).method_7802().toString());
                    return resultItem;
                } else if (input.method_59983() == 2) {
                    // When the bell is in slot 1, the dye in slot 0 sets the base colour;
                    // otherwise the dye in slot 1 sets the tag colour. Any other component already
                    // on the copied bell is kept.
                    boolean secondIsBell = input.method_59984(1).method_7909() instanceof WindBellItem;
                    resultItem.method_57379(secondIsBell ? ChimesComponents.GLASS_BELL_BASE_COLOR : ChimesComponents.GLASS_BELL_TAG_COLOR, secondIsBell ? ((class_1769) input.method_59984(0).method_7909()).method_7802().toString() : ((class_1769) input.method_59984(1).method_7909()).method_7802().toString());
                }
            }
        }
        // This stays empty when no GLASSBELLSITEM is found in the grid.
        return resultItem;
    }

    @Override
    public class_3956<class_3955> method_17716() {
        return super.method_17716();
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ChimesBlocks.GLASS_WIND_BELL_CUSTOM;
    }
}
