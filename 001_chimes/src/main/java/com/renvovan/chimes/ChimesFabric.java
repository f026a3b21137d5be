/*
 * Sets up the shared side of the mod by running the block, block entity, recipe, item, sound,
 * particle and component registrations through helper classes, then hooks a block-use callback and
 * adds the chime items to a creative tab. The callback carves a plain bamboo wind chime when a
 * player uses an item of class_1743 on it. It swaps in the carved block with the same half, facing
 * and waterlogging, converts the matching other half, spawns leaf particles, plays a sound and
 * wears the held stack.
 */
package com.renvovan.chimes;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.ChimesBlocksFabric;
import com.renvovan.chimes.component.ChimesComponentsFabric;
import com.renvovan.chimes.particle.ChimesParticles;
import com.renvovan.chimes.particle.ChimesParticlesFabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7706;

public class ChimesFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ChimesBlocksFabric.registerBlocks();
        ChimesBlocksFabric.registerBlockEntities();
        ChimesBlocksFabric.registerRecipes();
        ChimesBlocksFabric.registerItems();
        ChimesSoundsFabric.registerSounds();
        ChimesParticlesFabric.registerParticles();
        ChimesComponentsFabric.registerChimesComponents();

        registerCarveEvent();
        addItemsToCreativeTab();
    }

    public void addItemsToCreativeTab() {
        // The six default stacks go right after the item of class_2246.field_10593 in tab
        // class_7706.field_40197, in array order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.addAfter(class_2246.field_10593.method_8389(), new class_1799[]{
                    ChimesBlocks.BAMBOO_WIND_CHIME.method_8389().method_7854(),
                    ChimesBlocks.IRON_WIND_CHIME.method_8389().method_7854(),
                    ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.method_8389().method_7854(),
                    ChimesBlocks.COPPER_WIND_CHIME.method_8389().method_7854(),
                    ChimesBlocks.AMETHYST_WIND_CHIME.method_8389().method_7854(),
                    ChimesBlocks.GLASSBELLSITEM.method_8389().method_7854()});
        });
    }

    public void registerCarveEvent() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            final class_2754<class_2756> HALF = class_2741.field_12533;
            final class_2754<class_2350> FACING = class_2741.field_12481;
            final class_2746 SILENCED = ChimesStates.SILENCED;
            final class_2746 WATERLOGGED = class_2741.field_12508;
            // The clicked state is read once, before any write, so the half, facing and
            // waterlogging copied below come from the original block even after it is replaced.
            class_2680 state = world.method_8320(hitResult.method_17777());

            // Only an item of class_1743 in the used hand on a plain BAMBOO_WIND_CHIME triggers
            // the carve; an already carved chime fails the second test, so carving twice does
            // nothing.
            if (player.method_5998(hand).method_7909() instanceof class_1743) {
                if (world.method_8320(hitResult.method_17777()).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                    player.method_23667(hand, false);
                    world.method_8396(null, hitResult.method_17777(), class_3417.field_14619, class_3419.field_15245, 1.0F, 0.9F);

                    // Five particles at random points inside the clicked block's cube, all with
                    // velocity (0, -0.025, 0); for a block at (10, 64, -3), x falls in [10, 11), y
                    // in [64, 65) and z in [-3, -2).
                    for (int i = 0; i < 5; i++) {
                        world.method_8406(ChimesParticles.LEAF, hitResult.method_17777().method_10263() + Math.random(), hitResult.method_17777().method_10264() + Math.random(), hitResult.method_17777().method_10260() + Math.random(), 0, -0.025, 0);
                    }

                    // SILENCED is forced to false, so a tied chime comes back untied after
                    // carving; the same flag value 35 is used for all three writes.
                    world.method_8652(hitResult.method_17777(), ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.method_9564()
                            .method_11657(HALF, state.method_11654(HALF))
                            .method_11657(FACING, state.method_11654(FACING))
                            .method_11657(WATERLOGGED, state.method_11654(WATERLOGGED))
                            .method_11657(SILENCED, false), 35);

                    // Carve the other half of a two-block chime as well
                    if (state.method_11654(HALF) == class_2756.field_12609 && world.method_8320(hitResult.method_17777().method_10074()).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                        // The block below takes the lower half value field_12607 and the clicked
                        // block's facing, but its waterlogging is read from that lower block
                        // itself.
                        world.method_8652(hitResult.method_17777().method_10074(), ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.method_9564()
                                .method_11657(HALF, class_2756.field_12607)
                                .method_11657(FACING, state.method_11654(FACING))
                                .method_11657(WATERLOGGED, world.method_8320(hitResult.method_17777().method_10074()).method_11654(WATERLOGGED))
                                .method_11657(SILENCED, false), 35);
                    }
                    // Mirror case for a clicked lower half, where the block above becomes the
                    // upper half; HALF holds one value, so at most one of the two branches runs,
                    // and each writes only if the neighbour is a plain bamboo chime.
                    if (state.method_11654(HALF) == class_2756.field_12607 && world.method_8320(hitResult.method_17777().method_10084()).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                        world.method_8652(hitResult.method_17777().method_10084(), ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.method_9564()
                                .method_11657(HALF, class_2756.field_12609)
                                .method_11657(FACING, state.method_11654(FACING))
                                .method_11657(WATERLOGGED, world.method_8320(hitResult.method_17777().method_10084()).method_11654(WATERLOGGED))
                                .method_11657(SILENCED, false), 35);
                    }

                    // Called once per carve with amount 1, even when both halves were converted.
                    player.method_5998(hand).method_71012(1, player, hand);
                }
            }
            // Every path returns the same class_1269.field_5811, whether or not a carve took
            // place.
            return class_1269.field_5811;
        });
    }
}
