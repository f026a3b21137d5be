/*
 * Sets up a chime block made of two stacked halves. Its state holds facing, half, a silenced flag,
 * waterlogging and a PLACEMENT mode, on top of the carved bamboo chime it extends. method_9605
 * builds the state for the clicked position or refuses placement. method_9567 then writes two
 * states with flag 10: the field_12609 half at pos and the field_12607 half at pos.method_10074().
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.Placement;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3612;
import net.minecraft.class_4970;

public class BambooWindChimeBlock extends CarvedBambooWindChimeBlock {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    /**
     * PLACEMENT is a new property built from the Placement enum. Because of that it also has to be
     * listed in method_9515, or any method_11657 call that sets it on this block's states would
     * fail.
     */
    public static final class_2754<Placement> PLACEMENT = class_2754.method_11850("placement", Placement.class);

    public BambooWindChimeBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state fixes SILENCED false, WATERLOGGED false and PLACEMENT NATURAL. FACING
        // and HALF keep whatever defaults the state builder gives them.
        this.method_9590(this.field_10647.method_11664().method_11657(ChimesStates.SILENCED, false).method_11657(WATERLOGGED, false).method_11657(PLACEMENT, Placement.NATURAL));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All five properties set elsewhere in this class are registered here. A property left out
        // of this list can't be set on this block's states.
        builder.method_11667(FACING, HALF, ChimesStates.SILENCED, WATERLOGGED, PLACEMENT);
    }

    public void method_9567(class_1937 worldIn, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Water is read at the position below pos, where the second half goes. Only that half's
        // WATERLOGGED is changed here, while the half at pos keeps the value method_9605 gave it.
        boolean water = worldIn.method_8316(pos.method_10074()).method_15772() == class_3612.field_15910;
        // A sneaking placer gives PLACEMENT DIRECTIONAL on both halves. Otherwise, or with no
        // placer, both stay NATURAL.
        if (placer != null && placer.method_18276()) {
            // PLACEMENT is first set to NATURAL and then overwritten with DIRECTIONAL in the same
            // chain, so only the last value takes effect.
            worldIn.method_8652(pos,state.method_11657(PLACEMENT, Placement.NATURAL).method_11657(HALF, class_2756.field_12609).method_11657(PLACEMENT, Placement.DIRECTIONAL), 10);
            worldIn.method_8652(pos.method_10074(), state.method_11657(PLACEMENT, Placement.NATURAL).method_11657(HALF, class_2756.field_12607).method_11657(WATERLOGGED, water).method_11657(PLACEMENT, Placement.DIRECTIONAL), 10);
        } else {
            // Both halves are built from the incoming state, so FACING and SILENCED from
            // method_9605 carry over to the half below.
            worldIn.method_8652(pos, state.method_11657(PLACEMENT, Placement.NATURAL).method_11657(HALF, class_2756.field_12609), 10);
            worldIn.method_8652(pos.method_10074(), state.method_11657(PLACEMENT, Placement.NATURAL).method_11657(HALF, class_2756.field_12607).method_11657(WATERLOGGED, water), 10);
        }
    }

    public class_2680 method_9605(class_1750 context) {
        class_2338 blockpos = context.method_8037();
        // This water check looks at the clicked position itself, which is where the field_12609
        // half will stand.
        boolean water = context.method_8045().method_8316(blockpos).method_15772() == class_3612.field_15910;
        // Placement needs y above the bottom from method_31607 and a replaceable block underneath,
        // since the lower half goes there. Returning null places nothing.
        if (blockpos.method_10264() > context.method_8045().method_31607() && context.method_8045().method_8320(blockpos.method_10074()).method_26166(context)) {
            // SILENCED is set to false explicitly here, and FACING comes from
            // context.method_8042(). Only one state is returned; method_9567 adds the second half
            // afterwards.
            return this.method_9564().method_11657(FACING, context.method_8042()).method_11657(HALF, class_2756.field_12609).method_11657(ChimesStates.SILENCED, false).method_11657(WATERLOGGED, water);
        } else {
            return null;
        }
    }
}
