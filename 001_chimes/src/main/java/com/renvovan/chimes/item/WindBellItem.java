/*
 * Places the wind bell as a block and lets a player wash a coloured bell back to plain in water or
 * a water cauldron. The item-use override always calls washOffDye before the normal behaviour. The
 * use-on-block override calls it only when the spot beside the clicked face holds a glass bell or
 * cannot hold one. washOffDye does nothing unless the held stack carries a colour component and
 * the ray-cast hits water. When it does act, it swaps one coloured bell for a plain one, plays a
 * sound, spawns particles and drains a cauldron. The tooltip lists the stored colours or a generic
 * hint.
 */
package com.renvovan.chimes.item;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.WindBellBlock;
import com.renvovan.chimes.component.ChimesComponents;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3621;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class WindBellItem extends class_1747 {
    public WindBellItem(WindBellBlock block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        washOffDye(level, player, usedHand);
        return super.method_7836(level, player, usedHand);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Reads the block next to the clicked one on the clicked face, which is where a placed
        // bell would go.
        class_2680 blockstate = context.method_8045().method_8320(context.method_8037().method_10093(context.method_8038()));
        // Washing is tried when that spot already holds a glass bell or a default glass bell state
        // cannot survive there. Otherwise only normal placement runs.
        if (blockstate.method_27852(ChimesBlocks.GLASS_WIND_BELL) || !ChimesBlocks.GLASS_WIND_BELL.method_9564().method_26184(context.method_8045(), context.method_8037().method_10093(context.method_8038()))) {
            washOffDye(context.method_8045(), context.method_8036(), context.method_20287());
        }
        return super.method_7884(context);
    }

    public void washOffDye(class_1937 level, class_1657 player, class_1268 usedHand) {
        // The ray-cast uses the fluid mode that stops on water, so the hit can land on a water
        // surface rather than the block beneath it.
        class_3965 hitResult = method_7872(level, player, class_3959.class_242.field_36338);
        class_2338 blockpos = hitResult.method_17777();
        class_1799 playerHandItem = player.method_5998(usedHand);
        class_2680 blockState = level.method_8320(blockpos);
        class_3610 fluidState = level.method_8316(blockpos);
        // Acts only when the held stack has at least one colour component and the hit position
        // holds water fluid, or a water cauldron with air directly above it.
        if ((playerHandItem.method_57826(ChimesComponents.GLASS_BELL_BASE_COLOR) || playerHandItem.method_57826(ChimesComponents.GLASS_BELL_TAG_COLOR)) && (fluidState.method_15772() instanceof class_3621 || (blockState.method_27852(class_2246.field_27097) && level.method_8320(blockpos.method_10084()).method_26215()))) {
            player.method_23667(usedHand, false);
            playerHandItem.method_7934(1);
            // The sound position comes from a separate ray-cast with a different fluid mode, so it
            // can differ from the washed position.
            player.method_73183().method_8396(null, method_7872(level, player, class_3959.class_242.field_1345).method_17777(), class_3417.field_14737, class_3419.field_15245, 0.5F, 2.0F);
            // If that was the last bell, the plain bell takes over the hand slot. Otherwise it
            // goes to the inventory, or is dropped when the inventory can't take it. For example,
            // a stack of 3 coloured bells becomes 2, plus one plain bell elsewhere.
            if (player.method_5998(usedHand).method_7947() == 0) {
                player.method_6122(usedHand, new class_1799(ChimesBlocks.GLASSBELLSITEM, 1));
            } else if (!player.method_31548().method_7394(new class_1799(ChimesBlocks.GLASSBELLSITEM, 1))) {
                player.method_7328(new class_1799(ChimesBlocks.GLASSBELLSITEM, 1), false);
            }

            // Particles spawn only with air above the hit block and the player not submerged.
            if (level.method_8320(blockpos.method_10084()).method_26215() && !player.method_5869()) {
                for (int i = 0; i < 10; i++) {
                    // Ten particles rise at 0.1 per tick. Each x and z is jittered by up to 0.25
                    // either side of the hit point. The y is the cauldron block's y plus one, or
                    // the hit height in open water.
                    level.method_8406(class_2398.field_11202, hitResult.method_17784().method_18043(class_2350.class_2351.field_11048) + (Math.random() * 0.5) - 0.25, level.method_8320(blockpos).method_27852(class_2246.field_27097) ? method_7872(level, player, class_3959.class_242.field_36338).method_17777().method_10264() + 1 : method_7872(level, player, class_3959.class_242.field_36338).method_17784().method_18043(class_2350.class_2351.field_11052), method_7872(level, player, class_3959.class_242.field_36338).method_17784().method_18043(class_2350.class_2351.field_11051) + (Math.random() * 0.5) - 0.25, 0.0, 0.1, 0.0);
                }
            }

            // Each wash drains a water cauldron by one level when the player check here passes.
            // For example, level 3 becomes 2, and level 1 turns it back into an empty cauldron.
            if (level.method_8320(blockpos).method_27852(class_2246.field_27097) && !player.method_68878()) {
                if (level.method_8320(blockpos).method_11654(class_2741.field_12513) > 1) {
                    level.method_8652(blockpos, level.method_8320(blockpos).method_11657(class_2741.field_12513, level.method_8320(blockpos).method_11654(class_2741.field_12513) - 1), 3);
                } else {
                    level.method_8652(blockpos, class_2246.field_10593.method_9564(), 35);
                }
            }
        }
    }

    @Override
    public void method_67187(class_1799 itemStack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> tooltipAdder, class_1836 isAdvanced) {
        super.method_67187(itemStack, context, tooltipDisplay, tooltipAdder, isAdvanced);
        // Adds one translated line per present colour, keyed as
        // block.glass_wind_bell.<colour>.base or .tag, where the colour is the stored string, such
        // as the text the crafting recipe takes from a dye's colour. A bell with neither gets the
        // single Customizable line instead.
        if (itemStack.method_57353().method_57832(ChimesComponents.GLASS_BELL_BASE_COLOR) || itemStack.method_57353().method_57832(ChimesComponents.GLASS_BELL_TAG_COLOR)) {
            if (itemStack.method_57353().method_57832(ChimesComponents.GLASS_BELL_BASE_COLOR)) {
                tooltipAdder.accept(class_2561.method_43471("block.glass_wind_bell." + itemStack.method_57353().method_58694(ChimesComponents.GLASS_BELL_BASE_COLOR) + ".base").method_27692(class_124.field_1080));
            }
            if (itemStack.method_57353().method_57832(ChimesComponents.GLASS_BELL_TAG_COLOR)) {
                tooltipAdder.accept(class_2561.method_43471("block.glass_wind_bell." + itemStack.method_57353().method_58694(ChimesComponents.GLASS_BELL_TAG_COLOR) + ".tag").method_27692(class_124.field_1080));
            }
        } else {
            tooltipAdder.accept(class_2561.method_43471("Customizable").method_27692(class_124.field_1080));
        }
    }
}
