/*
 * Places each of the five chime blocks under a stone support and checks the two-half layout,
 * facing, waterlogging, refusal when there is no room, removal when either half or the support
 * breaks, ringing by use, tying by sneaking, and phantoms losing their target. The upper half sits
 * at y 69 under SUPPORT and the lower half at y 68, and each half carries a WindChimeBE whose
 * counters the tests read. lastSound is shared with BellTest and fetches the latest instance of a
 * sound.
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvovan.chimes.block.BambooWindChimeBlock;
import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.entity.WindChimeBE;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Chimes in the world: placing, pairing, ringing, tying, phantoms. */
class ChimeTest {
    /**
     * The order matters: the ringing and tying tests index parallel lists by position, the tie
     * test covers only the first four, and amethyst comes last because it is not tyable.
     */
    private static final List<Block> CHIMES = List.of(ChimesBlocks.BAMBOO_WIND_CHIME, ChimesBlocks.CARVED_BAMBOO_WIND_CHIME, ChimesBlocks.IRON_WIND_CHIME, ChimesBlocks.COPPER_WIND_CHIME, ChimesBlocks.AMETHYST_WIND_CHIME);
    private static final BlockPos SUPPORT = new BlockPos(0, 70, 0);
    private static final BlockPos UPPER = SUPPORT.below();

    @Test
    void eachChimePlacesTwoHalvesUnderTheBlockFacingThePlayer() {
        for (Block chime : CHIMES) {
            // Water is put at one half's position at a time, so each half's WATERLOGGED flag is
            // seen both true and false; getStateForPlacement reads the upper half's water and
            // setPlacedBy reads the lower half's.
            for (BlockPos wet : List.of(UPPER, UPPER.below())) {
                TestWorld world = new TestWorld();
                world.level.setBlock(wet, Blocks.WATER.defaultBlockState(), 3);
                // A facing argument of 90 must give WEST on both halves, since setPlacedBy writes
                // the placement state's facing into both.
                world.hangUnder(SUPPORT, new ItemStack(chime.asItem()), 90);
                BlockState top = world.level.getBlockState(UPPER);
                BlockState bottom = world.level.getBlockState(UPPER.below());
                assertTrue(top.is(chime) && bottom.is(chime), chime.toString());
                assertEquals(DoubleBlockHalf.UPPER, TestWorld.half(top));
                assertEquals(DoubleBlockHalf.LOWER, TestWorld.half(bottom));
                assertEquals(Direction.WEST, top.getValue(BlockStateProperties.HORIZONTAL_FACING));
                assertEquals(Direction.WEST, bottom.getValue(BlockStateProperties.HORIZONTAL_FACING));
                assertEquals(wet == UPPER, top.getValue(BlockStateProperties.WATERLOGGED), chime.toString());
                assertEquals(wet != UPPER, bottom.getValue(BlockStateProperties.WATERLOGGED), chime.toString());
            }
        }
    }

    @Test
    void bambooPlacedWhileSneakingIsDirectionalAndNothingIsPlacedWithoutRoomOrSupport() {
        // Sneaking while placing makes both halves DIRECTIONAL; otherwise both are NATURAL.
        for (boolean sneaking : new boolean[]{false, true}) {
            TestWorld world = new TestWorld();
            world.player.setShiftKeyDown(sneaking);
            world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.BAMBOOITEM), 0);
            Placement expected = sneaking ? Placement.DIRECTIONAL : Placement.NATURAL;
            assertEquals(expected, world.level.getBlockState(UPPER).getValue(BambooWindChimeBlock.PLACEMENT));
            assertEquals(expected, world.level.getBlockState(UPPER.below()).getValue(BambooWindChimeBlock.PLACEMENT));
        }
        TestWorld machine = new TestWorld();
        machine.level.setBlock(SUPPORT, Blocks.STONE.defaultBlockState(), 3);
        // A BlockPlaceContext with a null player that clicks the support's underside still places
        // the chime, and its lower half defaults to NATURAL.
        BlockHitResult underside = new BlockHitResult(new Vec3(0.5, SUPPORT.getY(), 0.5), Direction.DOWN, SUPPORT, false);
        ((BlockItem) ChimesBlocks.BAMBOOITEM).place(new BlockPlaceContext(machine.level, null, InteractionHand.MAIN_HAND, new ItemStack(ChimesBlocks.BAMBOOITEM), underside));
        assertEquals(Placement.NATURAL, machine.level.getBlockState(UPPER.below()).getValue(BambooWindChimeBlock.PLACEMENT), "placed with no player");
        for (Block chime : CHIMES) {
            TestWorld world = new TestWorld();
            // Stone where the lower half would go means getStateForPlacement returns null: nothing
            // is placed and the held stack keeps its item.
            world.level.setBlock(UPPER.below(), Blocks.STONE.defaultBlockState(), 3);
            ItemStack held = new ItemStack(chime.asItem());
            world.hangUnder(SUPPORT, held, 0);
            assertTrue(world.level.getBlockState(UPPER).isAir(), chime.toString());
            assertEquals(1, held.getCount());
            world.level.setBlock(UPPER.below(), Blocks.AIR.defaultBlockState(), 3);
            // A chime item used from below on a hanging glass bell must not hang under the bell.
            world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.GLASSBELLSITEM), 0);
            world.lookUpAt(UPPER, 0).use(new ItemStack(chime.asItem()));
            assertTrue(world.level.getBlockState(UPPER.below()).isAir(), "hung under a bell: " + chime);
        }
    }

    @Test
    void breakingEitherHalfOrTheSupportRemovesBothHalves() {
        // Each of the three blocks is broken in a fresh world. Breaking the support makes the
        // upper half fail canSurvive, and whichever half goes first leaves its partner turned to
        // air by updateShape.
        for (BlockPos broken : List.of(UPPER, UPPER.below(), SUPPORT)) {
            TestWorld world = new TestWorld();
            world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.COPPERITEM), 0);
            world.gameMode.destroyBlock(broken);
            assertTrue(world.level.getBlockState(UPPER).isAir() && world.level.getBlockState(UPPER.below()).isAir(), broken.toString());
        }
    }

    @Test
    void usingAChimeSwingsBothHalvesAndPlaysItsChimeSound() {
        // Each row is sound, volume and pitch, parallel to CHIMES. A negative pitch marks a random
        // pitch, accepted from 0.5 to 1.5, which the amethyst chime uses.
        List<Object[]> expected = List.of(new Object[]{ChimesSounds.BAMBOOCHIME, 1.2F, 1.0F}, new Object[]{ChimesSounds.BAMBOOCHIME, 1.2F, 0.7F},
                new Object[]{ChimesSounds.IRONCHIME, 1.5F, 1.0F}, new Object[]{ChimesSounds.COPPERCHIMING, 2.5F, 1.0F}, new Object[]{ChimesSounds.AMETHYSTTWINKLE, 1.0F, -1F});
        for (int i = 0; i < CHIMES.size(); i++) {
            TestWorld world = new TestWorld();
            world.hangUnder(SUPPORT, new ItemStack(CHIMES.get(i).asItem()), 0);
            // The first use starts the swing and the second, 100 ticks later, must reset
            // interactTicks to 0 on both halves, because useWithoutItem rings the clicked half and
            // its partner.
            world.lookAtShape(UPPER).use(ItemStack.EMPTY);
            world.ticks(100);
            world.use(ItemStack.EMPTY);
            for (BlockPos half : List.of(UPPER, UPPER.below())) {
                WindChimeBE be = world.blockEntity(half);
                assertTrue(be.isSwinging, CHIMES.get(i) + " " + half);
                assertEquals(0, be.interactTicks);
                // Each half must have queued block event 1 with parameter 0.
                assertTrue(world.level.blockEvents.contains(new Level.BlockEvent(half, CHIMES.get(i), 1, 0)));
            }
            Level.PlayedSound sound = lastSound(world.level, (SoundEvent) expected.get(i)[0]);
            assertEquals(expected.get(i)[1], sound.volume(), CHIMES.get(i).toString());
            float pitch = (float) expected.get(i)[2];
            assertTrue(pitch < 0 ? sound.pitch() >= 0.5F && sound.pitch() <= 1.5F : sound.pitch() == pitch, CHIMES.get(i).toString());
            // After the second use, the swing again lasts exactly 200 ticks on both halves.
            world.ticks(199);
            assertTrue(((WindChimeBE) world.blockEntity(UPPER)).isSwinging);
            world.ticks(1);
            assertFalse(((WindChimeBE) world.blockEntity(UPPER)).isSwinging);
            assertFalse(((WindChimeBE) world.blockEntity(UPPER.below())).isSwinging);
        }
    }

    @Test
    void sneakingWithAnEmptyHandTiesAndUntiesTyableChimes() {
        // Tie sounds for the four tyable chimes, parallel to the start of CHIMES: sound, volume,
        // pitch.
        List<Object[]> tieSounds = List.of(new Object[]{ChimesSounds.BAMBOOTIE, 1.2F, 1.0F}, new Object[]{ChimesSounds.BAMBOOTIE, 1.2F, 0.7F},
                new Object[]{ChimesSounds.IRONTIE, 1.5F, 1.0F}, new Object[]{ChimesSounds.IRONTIE, 2.5F, 0.5F});
        for (int i = 0; i < tieSounds.size(); i++) {
            TestWorld world = new TestWorld();
            world.hangUnder(SUPPORT, new ItemStack(CHIMES.get(i).asItem()), 0);
            // Ringing first and waiting 10 ticks gives the lower half a velocityTicks of 3, a
            // reference point for after untying.
            world.lookAtShape(UPPER).use(ItemStack.EMPTY);
            world.ticks(10);
            WindChimeBE lower = world.blockEntity(UPPER.below());
            assertEquals(3, lower.velocityTicks);
            // A sneaking empty-hand use flips SILENCED on the clicked upper half only, and the
            // lower half copies it through updateShape, so both must read true.
            world.player.setShiftKeyDown(true);
            world.use(ItemStack.EMPTY);
            assertTrue(world.level.getBlockState(UPPER).getValue(ChimesStates.SILENCED) && world.level.getBlockState(UPPER.below()).getValue(ChimesStates.SILENCED));
            Level.PlayedSound sound = lastSound(world.level, (SoundEvent) tieSounds.get(i)[0]);
            assertEquals(tieSounds.get(i)[1], sound.volume(), CHIMES.get(i).toString());
            assertEquals(tieSounds.get(i)[2], sound.pitch(), CHIMES.get(i).toString());
            // One tick after tying, the swing has stopped; after 210 more ticks, silenceTicks
            // reads 201 and velocityTicks -1.
            world.ticks(1);
            assertFalse(lower.isSwinging);
            world.ticks(210);
            assertEquals(201, lower.silenceTicks);
            assertEquals(-1, lower.velocityTicks);
            // The same sneaking use unties the chime, and 10 ticks later the lower half is back to
            // velocityTicks 3 and silenceTicks 0, as it was after the first ring.
            world.use(ItemStack.EMPTY);
            assertFalse(world.level.getBlockState(UPPER.below()).getValue(ChimesStates.SILENCED));
            world.ticks(10);
            assertEquals(3, lower.velocityTicks);
            assertEquals(0, lower.silenceTicks);
        }
        // The amethyst chime is not a WindChimeTyableBlock, so a sneaking use rings it instead of
        // tying it.
        TestWorld world = new TestWorld();
        world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.AMETHYSTITEM), 0);
        world.player.setShiftKeyDown(true);
        world.lookAtShape(UPPER).use(ItemStack.EMPTY);
        assertFalse(world.level.getBlockState(UPPER).getValue(ChimesStates.SILENCED));
        assertTrue(((WindChimeBE) world.blockEntity(UPPER.below())).isSwinging);
        lastSound(world.level, ChimesSounds.AMETHYSTTWINKLE);
    }

    @Test
    void phantomsNearAChimeOrTheBellLoseTheirTargetUnlessTheChimeIsTied() {
        // Three setups in fresh worlds: an untied iron chime, a tied iron chime, and a glass bell.
        for (String setup : List.of("chime", "tied", "bell")) {
            TestWorld world = new TestWorld();
            world.hangUnder(SUPPORT, new ItemStack(setup.equals("bell") ? ChimesBlocks.GLASSBELLSITEM : ChimesBlocks.IRONITEM), 0);
            if (setup.equals("tied")) {
                world.player.setShiftKeyDown(true);
                world.lookAtShape(UPPER).use(ItemStack.EMPTY);
            }
            // Both phantoms target the player, at 20 and 27 blocks east of the upper half. After
            // one tick, only the near one loses its target, and only when the chime is untied or
            // the block is the bell.
            Phantom near = phantom(world, 20);
            Phantom far = phantom(world, 27);
            world.ticks(1);
            assertEquals(setup.equals("tied"), near.getTarget() != null, setup);
            assertTrue(far.getTarget() != null, setup);
            // Only the untied chime plays PHANTOM_HURT at volume 0.5 and pitch 0, exactly once;
            // the bell drives the phantom off without that sound.
            long hurt = world.level.sounds.stream().filter(s -> s.sound() == SoundEvents.PHANTOM_HURT && s.volume() == 0.5F && s.pitch() == 0F).count();
            assertEquals(setup.equals("chime") ? 1 : 0, hurt, setup);
        }
    }

    /**
     * Puts the phantom at block centre, east blocks east of UPPER and at its height, already
     * targeting the player.
     */
    private static Phantom phantom(TestWorld world, int east) {
        Phantom phantom = new Phantom(world.level);
        phantom.setPos(UPPER.getX() + east + 0.5, UPPER.getY(), UPPER.getZ() + 0.5);
        phantom.setTarget(world.player);
        world.level.addFreshEntity(phantom);
        return phantom;
    }

    /**
     * Fails if the sound never played; otherwise returns the most recent one, so callers check the
     * volume and pitch of the latest play.
     */
    static Level.PlayedSound lastSound(Level level, SoundEvent event) {
        List<Level.PlayedSound> played = level.sounds.stream().filter(s -> s.sound() == event).toList();
        assertFalse(played.isEmpty(), event + " not played");
        return played.get(played.size() - 1);
    }
}
