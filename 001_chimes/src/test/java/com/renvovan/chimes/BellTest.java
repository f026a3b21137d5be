/*
 * Drives the glass wind bell through a TestWorld harness: hanging it under a support block,
 * ringing it by use, attack and projectiles, waterlogging and loss of support, the dye recipe with
 * its save, load and pick-block round trip, and washing dyed bells in open water or a cauldron.
 * Each test builds its own TestWorld, so nothing carries from one test to the next. The private
 * helpers at the end turn item arrays into crafting grids, read the bell's two colour components,
 * read gray tooltip lines and filter the recorded chime sounds.
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.LEVEL_CAULDRON;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.entity.WindBellBE;
import com.renvovan.chimes.component.ChimesComponents;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The glass bell: hanging, ringing, breaking, its dye recipe and colours, washing. */
class BellTest {
    /**
     * At y 70 this puts the bell at y 69, the height that the hit point in hit() aims at.
     */
    private static final BlockPos SUPPORT = new BlockPos(0, 70, 0);
    private static final BlockPos BELL = SUPPORT.below();
    private static final Item ITEM = ChimesBlocks.GLASSBELLSITEM;

    @Test
    void bellHangsRingsWhenUsedAttackedOrHitAndBreaksUnderArrows() {
        TestWorld world = new TestWorld();
        // Using the bell with an empty hand must start its swing, queue block event 1 with
        // parameter 0, and play one GLASSCHIME at volume 0.5 and pitch 1.
        world.hangUnder(SUPPORT, new ItemStack(ITEM), 0);
        assertTrue(world.level.getBlockState(BELL).is(ChimesBlocks.GLASS_WIND_BELL));
        WindBellBE bell = world.blockEntity(BELL);
        world.lookAtShape(BELL).use(ItemStack.EMPTY);
        assertTrue(bell.isSwinging);
        assertTrue(world.level.blockEvents.contains(new Level.BlockEvent(BELL, ChimesBlocks.GLASS_WIND_BELL, 1, 0)));
        assertGlassChime(world.level, 0.5F, 1);
        // The swing lasts exactly 200 ticks: it is still on after 199 ticks and off after the
        // 200th.
        world.ticks(199);
        assertTrue(bell.isSwinging);
        world.ticks(1);
        assertFalse(bell.isSwinging);
        // Attacking the bell rings it again at the same volume, raising the chime count to 2.
        world.gameMode.attackBlock(BELL);
        assertGlassChime(world.level, 0.5F, 2);
        // A snowball hit rings the bell louder, at 1.2, and restarts the swing.
        hit(new Snowball(world.level));
        assertGlassChime(world.level, 1.2F, 3);
        assertTrue(bell.isSwinging);
        // Arrows and tridents break the bell instead of ringing it. hangUnder runs before each
        // projectile so that the trident also finds a bell, the arrow having left air at BELL; the
        // simple class name is the failure message.
        for (Projectile breaking : List.of(new Arrow(world.level), new ThrownTrident(world.level))) {
            world.hangUnder(SUPPORT, new ItemStack(ITEM), 0);
            hit(breaking);
            assertTrue(world.level.getBlockState(BELL).isAir(), breaking.getClass().getSimpleName());
        }
    }

    @Test
    void bellNeedsASolidUndersideWaterlogsAndFallsWithItsSupport() {
        TestWorld world = new TestWorld();
        // Water at BELL before hanging makes the placed bell waterlogged.
        world.level.setBlock(BELL, Blocks.WATER.defaultBlockState(), 3);
        world.hangUnder(SUPPORT, new ItemStack(ITEM), 0);
        assertTrue(world.level.getBlockState(BELL).getValue(WATERLOGGED));
        // A bell item used from below on a hanging bell must not hang a second bell under it.
        world.lookUpAt(BELL, 0).use(new ItemStack(ITEM));
        assertTrue(world.level.getBlockState(BELL.below()).isAir(), "a bell under a bell");
        // Destroying the support takes the bell down, and the water the bell held stays behind as
        // a water block.
        world.gameMode.destroyBlock(SUPPORT);
        assertTrue(world.level.getBlockState(BELL).is(Blocks.WATER));
    }

    @Test
    void dyeRecipeColoursTheBellWhichKeepsItsColoursPlacedSavedAndPicked() throws IOException {
        TestWorld world = new TestWorld();
        // column() stacks its cells in the grid's first column, so a dye above the bell sets only
        // the base colour and a dye below it sets only the tag colour; the other colour stays
        // null.
        assertEquals(Arrays.asList("red", null), colours(craft(world.level, column(Items.RED_DYE, ITEM))));
        assertEquals(Arrays.asList(null, "blue"), colours(craft(world.level, column(ITEM, Items.BLUE_DYE))));
        // Cells are read row by row: index 1 is the top of the middle column, 4 the centre and 7
        // the bottom, so this grid is red over bell over blue in the middle column, and it sets
        // both colours.
        ItemStack both = craft(world.level, null, Items.RED_DYE, null, null, ITEM, null, null, Items.BLUE_DYE);
        assertEquals(List.of("red", "blue"), colours(both));

        world.hangUnder(SUPPORT, both, 0);
        WindBellBE placed = world.blockEntity(BELL);
        // The saved block entity keeps the base colour under "Base" and the tag colour under
        // "Tag".
        var saved = placed.saveWithoutMetadata(world.level.registryAccess());
        assertEquals(List.of("red", "blue"), List.of(saved.getString("Base").orElseThrow(), saved.getString("Tag").orElseThrow()));
        // A fresh block entity loaded from that data must give an update tag equal to the saved
        // data, so both keys survive the round trip.
        WindBellBE loaded = new WindBellBE(BELL, world.level.getBlockState(BELL));
        loaded.loadWithComponents(saved, world.level.registryAccess());
        assertEquals(saved, loaded.getUpdateTag(world.level.registryAccess()));
        // Pick-block with the bell's data returns the bell item with both colours, and its tooltip
        // lists the base line first and the tag line second, both gray.
        ItemStack picked = world.level.getBlockState(BELL).getCloneItemStack(world.level, BELL, true);
        assertTrue(picked.is(ITEM));
        assertEquals(List.of("red", "blue"), colours(picked));
        assertEquals(List.of("block.glass_wind_bell.red.base", "block.glass_wind_bell.blue.tag"), grayLines(picked, world));
    }

    @Test
    void recipeRejectsOtherGridsAndPlainOrHalfDyedBellsShowSo() throws IOException {
        TestWorld world = new TestWorld();
        Item red = Items.RED_DYE;
        // None of these grids may match a recipe: a lone bell, two stacked bells, a dye over two
        // bells, a bell above both dyes, an axe over a bell, and dye, bell, dye laid across the
        // top row.
        for (Item[] grid : new Item[][]{{ITEM}, column(ITEM, ITEM), column(red, ITEM, ITEM), column(ITEM, red, Items.BLUE_DYE), column(Items.IRON_AXE, ITEM), {red, ITEM, Items.BLUE_DYE}}) {
            assertTrue(RecipeManager.load().getRecipeFor(input(grid), world.level).isEmpty(), Arrays.toString(grid));
        }
        world.hangUnder(SUPPORT, craft(world.level, column(Items.RED_DYE, ITEM)), 0);
        // A bell dyed only on its base writes just the "Base" key, with no empty "Tag".
        assertEquals(Set.of("Base"), ((WindBellBE) world.blockEntity(BELL)).getUpdateTag(world.level.registryAccess()).keySet());
        // A plain bell's tooltip has one gray line after its name, "Customizable".
        assertEquals(List.of("Customizable"), grayLines(new ItemStack(ITEM), world));
    }

    @Test
    void washingADyedBellInWaterOrACauldronGivesAPlainBellBack() {
        TestWorld world = new TestWorld();
        BlockPos water = new BlockPos(0, 64, 0);
        world.level.setBlock(water, Blocks.WATER.defaultBlockState(), 3);
        // Using a dyed bell while looking down at open water washes it: the hand holds one bell
        // with no components, a splash sound plays, and exactly ten splash particles appear.
        world.lookDownAt(water).useInAir(dyed(1));
        ItemStack back = world.player.getItemInHand(InteractionHand.MAIN_HAND);
        assertTrue(back.is(ITEM) && back.getCount() == 1 && back.getComponents().keySet().isEmpty());
        ChimeTest.lastSound(world.level, SoundEvents.GENERIC_SPLASH);
        assertEquals(10, world.level.particles.stream().filter(p -> p.options() == ParticleTypes.SPLASH).count());

        BlockPos cauldron = new BlockPos(5, 64, 0);
        world.level.setBlock(cauldron, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LEVEL_CAULDRON, 2), 3);
        // In a cauldron at level 2, washing takes one bell from a stack of two, puts the plain
        // bell in the first inventory slot and lowers the cauldron level by one.
        ItemStack held = dyed(2);
        world.lookDownAt(cauldron).use(held);
        assertEquals(1, held.getCount());
        assertTrue(world.player.getInventory().items.get(0).is(ITEM));
        assertEquals(1, world.level.getBlockState(cauldron).getValue(LEVEL_CAULDRON));
        // A second wash at level 1 leaves an empty cauldron block.
        world.use(held);
        assertTrue(world.level.getBlockState(cauldron).is(Blocks.CAULDRON));
    }

    @Test
    void washingDropsFromAFullInventorySparesCreativeCauldronsNeedsDyeAndOpenWater() {
        TestWorld world = new TestWorld();
        // Every slot is filled so that the washed bell has to drop as an item entity, and creative
        // mode must leave the cauldron level at 3.
        Collections.fill(world.player.getInventory().items, new ItemStack(Items.IRON_AXE));
        world.player.setCreative(true);
        BlockPos cauldron = new BlockPos(0, 64, 0);
        world.level.setBlock(cauldron, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LEVEL_CAULDRON, 3), 3);
        world.lookDownAt(cauldron).use(dyed(2));
        assertEquals(3, world.level.getBlockState(cauldron).getValue(LEVEL_CAULDRON));
        assertTrue(world.level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().is(ITEM)));

        // None of the next three uses may wash: stone in place of water, a water cauldron with
        // stone above it, and open water used with an undyed bell. held keeps its single bell, and
        // only one splash sound is on record for the whole test.
        ItemStack held = dyed(1);
        world.level.setBlock(cauldron, Blocks.STONE.defaultBlockState(), 3);
        world.use(held);
        world.level.setBlock(cauldron, Blocks.WATER_CAULDRON.defaultBlockState(), 3);
        world.level.setBlock(cauldron.above(), Blocks.STONE.defaultBlockState(), 3);
        world.lookAtShape(cauldron).use(held);
        world.level.setBlock(cauldron.above(), Blocks.AIR.defaultBlockState(), 3);
        world.level.setBlock(cauldron, Blocks.WATER.defaultBlockState(), 3);
        world.lookDownAt(cauldron).useInAir(new ItemStack(ITEM));
        assertEquals(1, held.getCount());
        assertEquals(1, world.level.sounds.stream().filter(s -> s.sound() == SoundEvents.GENERIC_SPLASH).count());

        // Water stacked from y 64 to 66 over the washing spot: the bell is still washed, but no
        // splash particles are added.
        for (int y = 64; y <= 66; y++) {
            world.level.setBlock(new BlockPos(0, y, 0), Blocks.WATER.defaultBlockState(), 3);
        }
        int before = world.level.particles.size();
        world.lookDownAt(cauldron).useInAir(dyed(1));
        assertTrue(world.player.getItemInHand(InteractionHand.MAIN_HAND).getComponents().keySet().isEmpty());
        assertEquals(before, world.level.particles.size(), "no splash under water");
    }

    /**
     * Skips the first tooltip line, the item name, and requires every remaining line to carry the
     * gray style before returning their text; the cast needs each of those lines to be a
     * MutableComponent.
     */
    private static List<String> grayLines(ItemStack stack, TestWorld world) {
        List<Component> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, world.player, TooltipFlag.NORMAL);
        assertTrue(lines.stream().skip(1).allMatch(line -> ((MutableComponent) line).getStyle().contains(ChatFormatting.GRAY)));
        return lines.stream().skip(1).map(Component::getString).toList();
    }

    /**
     * Returns the base colour, then the tag colour. Arrays.asList is used because List.of rejects
     * the null of an undyed slot.
     */
    private static List<String> colours(ItemStack stack) {
        return Arrays.asList(stack.get(ChimesComponents.GLASS_BELL_BASE_COLOR), stack.get(ChimesComponents.GLASS_BELL_TAG_COLOR));
    }

    /**
     * Sets only the base colour, which is enough for the washing tests to see a dyed bell.
     */
    private static ItemStack dyed(int count) {
        ItemStack stack = new ItemStack(ITEM, count);
        stack.set(ChimesComponents.GLASS_BELL_BASE_COLOR, "red");
        return stack;
    }

    /**
     * Calls onHitBlock directly with a hit on the south face of BELL at its centre, so the
     * projectile never has to fly.
     */
    private static void hit(Projectile projectile) {
        projectile.onHitBlock(new BlockHitResult(new Vec3(0.5, 69.5, 0.5), Direction.SOUTH, BELL, false));
    }

    /**
     * Checks how many GLASSCHIME sounds have played so far and the volume and pitch of the latest
     * one; count must be at least 1.
     */
    private static void assertGlassChime(Level level, float volume, int count) {
        List<Level.PlayedSound> played = level.sounds.stream().filter(s -> s.sound() == ChimesSounds.GLASSCHIME).toList();
        assertEquals(count, played.size());
        assertEquals(volume, played.get(count - 1).volume());
        assertEquals(1.0F, played.get(count - 1).pitch());
    }

    /** The cells top to bottom in the grid's first column, as the row-by-row cells that input takes. */
    private static Item[] column(Item... cells) {
        // Cells land at indexes 0, 3, 6 and so on, and the length 3n - 2 ends right after the last
        // of them. For example, two cells give an array of length 4 with cells at 0 and 3 and
        // nulls at 1 and 2.
        Item[] grid = new Item[3 * cells.length - 2];
        for (int i = 0; i < cells.length; i++) {
            grid[3 * i] = cells[i];
        }
        return grid;
    }

    private static CraftingInput input(Item... cells) {
        // The grid is always 3 by 3; null cells and cells past the end of the array stay empty, so
        // a short array fills the grid from the top-left corner.
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        for (int i = 0; i < cells.length; i++) {
            grid.set(i, cells[i] == null ? ItemStack.EMPTY : new ItemStack(cells[i]));
        }
        // ofPositioned trims empty rows and columns, which is why the middle-column grid in the
        // dye test can match the same recipe as the first-column grids.
        return CraftingInput.ofPositioned(3, 3, grid).input();
    }

    /**
     * Loads the recipes on every call and throws when no recipe matches, so a grid that should
     * craft fails the test right here.
     */
    private static ItemStack craft(Level level, Item... cells) throws IOException {
        CraftingInput input = input(cells);
        return RecipeManager.load().getRecipeFor(input, level).orElseThrow().assemble(input, level.registryAccess());
    }
}
