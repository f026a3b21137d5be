/*
 * Holds the assertions every loader layer's test shares about axe carving of bamboo chimes and
 * about the functional blocks creative tab, so each LayerTest passes only the leaf count, leaf
 * speed and sounds where its layer differs. The carving checks each build a fresh TestWorld and
 * hang a chime under a stone block by having the player place it while looking up. They then drive
 * the use through the server game mode and read back block states, recorded sounds, leaf
 * particles, axe damage and the player's swing.
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.particle.ChimesParticles;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/** Carving and the creative tab as each loader layer does them, shared by the layers' tests. */
final class LayerChecks {
    /**
     * The stone the chime hangs from: hangUnder returns the block one below it as the upper half,
     * and the lower half sits two below, which is where the water goes.
     */
    private static final BlockPos SUPPORT = new BlockPos(0, 70, 0);

    private LayerChecks() {
    }

    /** An axe on either half of a bamboo chime (its lower half in water) carves both halves as the layer says. */
    static void assertAxeCarvesBothHalves(int leaves, double leafSpeed, SoundEvent... sounds) {
        // Runs once with the upper half clicked (0) and once with the lower half (1), each in a
        // new world, so the first carving cannot leave the second with nothing to carve.
        for (int clicked = 0; clicked < 2; clicked++) {
            TestWorld world = new TestWorld();
            // The water goes in before placing, so the lower half comes out waterlogged and the
            // upper half does not; the loop below asserts that carving keeps that split per half.
            world.level.setBlock(SUPPORT.below(2), Blocks.WATER.defaultBlockState(), 3);
            BlockPos upper = world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.BAMBOOITEM), 90);
            // Drops the sounds made by placing, so only sounds from the carving are compared.
            world.level.sounds.clear();
            ItemStack axe = new ItemStack(Items.IRON_AXE);
            world.useOn(upper.below(clicked), axe);
            for (BlockPos pos : List.of(upper, upper.below())) {
                BlockState state = world.level.getBlockState(pos);
                assertTrue(state.is(ChimesBlocks.CARVED_BAMBOO_WIND_CHIME), state.toString());
                assertEquals(pos.equals(upper) ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER, TestWorld.half(state));
                // For a chime placed at yaw 90, both carved halves must face WEST and keep their
                // half, so carving must copy these properties from the old states.
                assertEquals(Direction.WEST, state.getValue(BlockStateProperties.HORIZONTAL_FACING));
                assertEquals(!pos.equals(upper), state.getValue(BlockStateProperties.WATERLOGGED));
                assertFalse(state.getValue(ChimesStates.SILENCED));
            }
            // Exactly one point of wear, although both halves change, so carving the pair must
            // count as a single use of the axe.
            assertEquals(1, axe.getDamageValue());
            // Compares only the first sounds.length recorded sounds, in order, so a layer may play
            // further sounds after them.
            assertEquals(List.of(sounds), world.level.sounds.stream().map(Level.PlayedSound::sound).limit(sounds.length).toList());
            List<Level.AddedParticle> added = world.level.particles.stream().filter(p -> p.options() == ChimesParticles.LEAF).toList();
            assertEquals(leaves, added.size());
            // Leaves must fall: each leaf's vertical speed is the negated leafSpeed, for example
            // -0.025 when the Fabric layers pass 0.025.
            assertTrue(added.stream().allMatch(p -> p.yd() == -leafSpeed));
            assertTrue(world.player.swinging && world.player.swingingArm == InteractionHand.MAIN_HAND);
            assertTrue(((WindChimeBE) world.level.getBlockEntity(upper)).isSwinging, "the game went on to the block's use");
        }
    }

    /** Another item on a bamboo chime, or an axe on a carved one, carves nothing and wears no axe. */
    static void assertNothingElseCarves() {
        TestWorld world = new TestWorld();
        BlockPos bamboo = world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.BAMBOOITEM), 90);
        // Dye is used on the bamboo chime, which must stay uncarved.
        world.useOn(bamboo, new ItemStack(Items.RED_DYE));
        assertTrue(world.level.getBlockState(bamboo).is(ChimesBlocks.BAMBOO_WIND_CHIME));
        // A second support three blocks east, so the carved chime does not overlap the bamboo one.
        BlockPos carved = world.hangUnder(new BlockPos(3, 70, 0), new ItemStack(ChimesBlocks.CARVEDITEM), 90);
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        world.useOn(carved, axe);
        assertTrue(world.level.getBlockState(carved).is(ChimesBlocks.CARVED_BAMBOO_WIND_CHIME));
        // Zero damage shows the axe was not used up on a chime that is already carved.
        assertEquals(0, axe.getDamageValue());
    }

    /** The functional blocks tab as the game builds it, with the layer's listeners. */
    static List<Item> functionalBlocks() {
        // buildContents runs the tab's own generator together with the listeners the booted layer
        // added, so the list comes back in the order the layer produces.
        return CreativeModeTabs.FUNCTIONAL_BLOCKS_TAB.buildContents().stream().map(ItemStack::getItem).toList();
    }

    /**
     * The six chime items in the order every layer must insert them; each LayerTest places this
     * list after the cauldron or at the tab's end.
     */
    static final List<Item> CHIMES_IN_ORDER = List.of(ChimesBlocks.BAMBOOITEM, ChimesBlocks.IRONITEM, ChimesBlocks.CARVEDITEM,
            ChimesBlocks.COPPERITEM, ChimesBlocks.AMETHYSTITEM, ChimesBlocks.GLASSBELLSITEM);
}
