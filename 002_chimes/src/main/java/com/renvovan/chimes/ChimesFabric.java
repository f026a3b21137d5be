/*
 * Common-side entry point that registers the mod's content and hooks in gameplay behavior.
 * onInitialize registers blocks, block entities, the wind bell recipe serializer and block items
 * through ChimesBlocksFabric, then sounds, particles and data components. Only after that does it
 * add the axe-carving use handler and the creative-tab entries, both of which refer to the objects
 * already registered. Carving turns a bamboo wind chime, including its other half where present,
 * into the carved variant and keeps its facing and water state.
 */
package com.renvovan.chimes;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.ChimesBlocksFabric;
import com.renvovan.chimes.component.ChimesComponentsFabric;
import com.renvovan.chimes.particle.ChimesParticles;
import com.renvovan.chimes.particle.ChimesParticlesFabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ChimesFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Blocks come first because the block-entity types built next take these same block
        // instances as their valid blocks.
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
        // The listener adds the six chime items to the Functional Blocks tab directly after the
        // cauldron, in the order given, so they appear as one group.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register((content) -> {
            content.insertAfter(Blocks.CAULDRON.asItem(),
                    ChimesBlocks.BAMBOO_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.IRON_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.COPPER_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.AMETHYST_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.GLASSBELLSITEM.asItem().getDefaultInstance());
        });
    }

    // Carving a bamboo wind chime with an axe turns both halves into the carved variant
    public void registerCarveEvent() {
        // Runs on every block use, but acts only when the held item is in the axes tag and the
        // clicked block is the plain bamboo chime, so chimes that are already carved are left
        // alone.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
            EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
            BooleanProperty SILENCED = ChimesStates.SILENCED;
            BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
            // The state is captured before any setBlock, so the half, facing and waterlogging
            // copied below come from the original block.
            BlockState state = world.getBlockState(hitResult.getBlockPos());

            if (player.getItemInHand(hand).is(ItemTags.AXES) && world.getBlockState(hitResult.getBlockPos()).is(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                player.swing(hand, SwingAnimation.DEFAULT, false);
                world.playSound(null, hitResult.getBlockPos(), SoundEvents.PUMPKIN_CARVE, SoundSource.BLOCKS, 1.0F, 0.9F);
                for (int particle = 0; particle < 5; particle++) {
                    // Each of the five leaf particles starts at a random point inside the clicked
                    // block's cube, offset 0 to 1 on each axis, with a small downward velocity.
                    world.addParticle(ChimesParticles.LEAF, hitResult.getBlockPos().getX() + Math.random(), hitResult.getBlockPos().getY() + Math.random(), hitResult.getBlockPos().getZ() + Math.random(), 0, -0.025, 0);
                }
                // The replacement copies half, facing and waterlogging from the old state and
                // forces SILENCED to false, so a silenced chime is audible again after carving.
                world.setBlock(hitResult.getBlockPos(), ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.defaultBlockState().setValue(HALF, state.getValue(HALF)).setValue(FACING, state.getValue(FACING)).setValue(WATERLOGGED, state.getValue(WATERLOGGED)).setValue(SILENCED, false), 35);
                // The partner half is converted only if it is still a plain bamboo chime. It keeps
                // its own waterlogged value but takes the clicked half's facing: clicking an upper
                // half at y=65 turns y=64 into a carved LOWER half.
                if (state.getValue(HALF) == DoubleBlockHalf.UPPER && world.getBlockState(hitResult.getBlockPos().below()).is(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                    world.setBlock(hitResult.getBlockPos().below(), ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER).setValue(FACING, state.getValue(FACING)).setValue(WATERLOGGED, world.getBlockState(hitResult.getBlockPos().below()).getValue(WATERLOGGED)).setValue(SILENCED, false), 35);
                }
                if (state.getValue(HALF) == DoubleBlockHalf.LOWER && world.getBlockState(hitResult.getBlockPos().above()).is(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                    world.setBlock(hitResult.getBlockPos().above(), ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.defaultBlockState().setValue(HALF, DoubleBlockHalf.UPPER).setValue(FACING, state.getValue(FACING)).setValue(WATERLOGGED, world.getBlockState(hitResult.getBlockPos().above()).getValue(WATERLOGGED)).setValue(SILENCED, false), 35);
                }
                // The axe loses one point of durability once, after both halves have been
                // replaced.
                player.getItemInHand(hand).hurtAndBreak(1, player, hand);
            }
            // PASS is returned in every case, including after carving, so the use carries on to
            // other handlers and the normal block interaction.
            return InteractionResult.PASS;
        });
    }

}
