/*
 * Defines a glass wind bell that hangs from the block above it, can be waterlogged and keeps its
 * data in a WindBellBE. method_9605 sets WATERLOGGED from the fluid at the target, and method_9545
 * reads that flag back. method_9559 replaces the bell with field_10124's default state once the
 * block above fails isValidGround. Item data goes through the block entity: method_9567 loads it
 * with fromItem, and method_9574 hands back getItem. method_55766 and method_19286 route to chime,
 * which acts only where method_8608 is false, while method_9496 plays sounds only where it is
 * true.
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.ChimesSounds;
import com.renvovan.chimes.block.entity.WindBellBE;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_10225;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

public class WindBellBlock extends class_2237 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    protected WindBellBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // WATERLOGGED must be registered here, because the constructor, method_9605 and
        // method_9545 all set or read it on states.
        builder.method_11667(WATERLOGGED);
    }

    /**
     * The bell body spans 5 to 11 horizontally and 5 to 10 vertically. The narrower 6-10 rim sits
     * right under it, from 4 to 5, so the union has no gap. Every state gets this same shape.
     */
    private static final class_265 glass = class_2248.method_9541(5d,5d,5d,11d,10d,11d);
    private static final class_265 rim = class_2248.method_9541(6d,4d,6d,10d,5d,10d);
    private static final class_265 glasschime = class_259.method_1084(glass, rim);


    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return glasschime;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 entity, class_1799 stack) {
        // This runs only where method_8608 is true, the reverse of chime's test. If the block
        // entity is not of WIND_BELL_BLOCK_ENTITY type, ifPresent does nothing and the stack's
        // data is not applied.
        if (level.method_8608()) {
            level.method_35230(pos, ChimesBlocks.WIND_BELL_BLOCK_ENTITY).ifPresent(blockEntity -> {
                blockEntity.fromItem(stack);
            });
        }
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        // There are two gates: y must be below method_31600, and the state already at pos must
        // accept this context through method_26166. Example: a spot whose fluid is field_15910
        // gives WATERLOGGED true, and any other fluid gives false.
        if (pos.method_10264() < context.method_8045().method_31600() && context.method_8045().method_8320(pos).method_26166(context)) {
            return this.method_9564().method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_39360(class_3612.field_15910));
        }
        return null;
    }

    @Override
    protected class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state, boolean includeData) {
        class_2586 blockentity = level.method_8321(pos);
        // This pairs with fromItem in method_9567. When there is no WindBellBE, the parent's item
        // is used.
        return blockentity instanceof WindBellBE ? ((WindBellBE)blockentity).getItem() : super.method_9574(level, pos, state, includeData);
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2464 method_9604(class_2680 blockState) {
        return super.method_9604(blockState);
    }


    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 scheduledTickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // neighborState is passed as method_9558's state argument, but method_9558 ignores that
        // argument and checks the block above pos, so a change from any direction rechecks the
        // support.
        if (!this.method_9558(neighborState, level, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
        }
    }


    protected boolean isValidGround(class_2680 state, class_1922 worldIn, class_2338 pos) {
        // Support holds if the state's shape has a non-empty face for field_11033, or if
        // method_26206 passes for that direction; either test is enough on its own.
        return !state.method_26220(worldIn, pos).method_20538(class_2350.field_11033).method_1110() || state.method_26206(worldIn, pos, class_2350.field_11033);
    }

    // The bell hangs from the block above
    public boolean method_9558(class_2680 state, class_4538 worldIn, class_2338 pos) {
        return this.isValidGround(worldIn.method_8320(pos.method_10084()), worldIn, pos.method_10084());
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 worldIn, class_2338 pos, int id, int param) {
        // The block entity is looked up before super runs and then gets id and param. With no
        // block entity the result is false, whatever super did.
        class_2586 blockEntity = worldIn.method_8321(pos);
        super.method_9592(state, worldIn, pos, id, param);
        return blockEntity != null && blockEntity.method_11004(id, param);
    }

    @Override
    public void method_9496(class_2680 stateIn, class_1937 level, class_2338 pos, class_5819 randomSource) {
        if (level.method_8608()) {
            // One call in four passes here, and tryWindSounds adds its own 5% roll, so wind plays
            // on about 1.25% of calls. GLASSCHIME plays on every call that passes.
            if (randomSource.method_43058() < 0.25) {
                this.tryWindSounds(randomSource, level, pos);
                level.method_8486(pos.method_10263() + 0.5F, pos.method_10264() + 0.5F, pos.method_10260() + 0.5F, ChimesSounds.GLASSCHIME, class_3419.field_15256, 1.0F, 1.0F, false);
            }
        }
    }

    // Wind sound volume scales with the sky light at the block
    public void tryWindSounds(class_5819 randomSource, class_1937 level, class_2338 pos) {

        int rawSkyLight = level.method_8314(class_1944.field_9284, pos);
        // Volume grows with sky light up to 10 and is capped at 1.0 above that: light 7 gives 0.7
        // and light 15 gives 1.0. At light 0 nothing plays.
        float modifiedVol = rawSkyLight <= 10 ? rawSkyLight / 10.0f : 1.0f;

        if ((rawSkyLight > 0) && randomSource.method_43057() < 0.05f) {
            level.method_8486(pos.method_10263() + 0.5F, pos.method_10264() + 0.5F, pos.method_10260() + 0.5F, class_3417.field_59645, class_3419.field_15256, modifiedVol, 1.0f, false);
        }
    }


    public boolean chime(class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        // The return value tells whether the call was passed on to a WindBellBE.
        if (!world.method_8608() && blockEntity instanceof WindBellBE windBell) {
            windBell.chime();
            return true;
        }
        return false;
    }

    @Override
    public void method_9606(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        level.method_43128(null, pos.method_10263() + 0.5f, pos.method_10264(), pos.method_10260() + 0.5f, ChimesSounds.GLASSCHIME, class_3419.field_15245, 0.5f, 1.0f);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 worldIn, class_2338 pos, class_1657 player, class_3965 result) {
        // chime's result is ignored here: the sound plays and field_5812 is returned whether or
        // not a WindBellBE was found.
        this.chime(worldIn, pos);
        worldIn.method_43128(null, pos.method_10263() + 0.5f, pos.method_10264(), pos.method_10260() + 0.5f, ChimesSounds.GLASSCHIME, class_3419.field_15245, 0.5f, 1.0f);
        return class_1269.field_5812;
    }

    @Override
    public void method_19286(class_1937 worldIn, class_2680 state, class_3965 hit, class_1676 projectile) {
        class_2338 blockpos = hit.method_17777();
        // class_1685 and class_1667 projectiles take the method_22352 branch, with no sound and no
        // chime. Every other projectile plays GLASSCHIME at 1.2f and then chimes.
        if (projectile instanceof class_1685 || projectile instanceof class_1667) {
            worldIn.method_22352(hit.method_17777(), true);
        } else {
            worldIn.method_43128(null, blockpos.method_10263() + 0.5f, blockpos.method_10264(), blockpos.method_10260() + 0.5f, ChimesSounds.GLASSCHIME, class_3419.field_15245, 1.2f, 1.0f);
            this.chime(worldIn, blockpos);
        }
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The lambda ignores type and casts every ticked block entity to WindBellBE, so any other
        // type reaching it throws ClassCastException.
        return (lvl, pos, st, blockEntity) -> ((WindBellBE) blockEntity).tick();
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WindBellBE(pos, state);
    }


}
