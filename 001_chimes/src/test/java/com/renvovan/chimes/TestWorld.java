package com.renvovan.chimes;

import chimes.host.Launcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A started mod, a stand-in world and a player in it who acts through the game's paths. */
class TestWorld {
    static {
        Launcher.boot(true);
    }

    final Level level;
    final Player player;
    final ServerPlayerGameMode gameMode;

    TestWorld() {
        this(new Level(false, 1L));
    }

    TestWorld(Level level) {
        this.level = level;
        this.player = new Player(level);
        this.gameMode = new ServerPlayerGameMode(player);
    }

    /** A client world that Minecraft shows, with this world's player as its local player. */
    static TestWorld client() {
        TestWorld world = new TestWorld(new ClientLevel(1L));
        Minecraft.getInstance().setLevel((ClientLevel) world.level);
        Minecraft.getInstance().player = world.player;
        return world;
    }

    /** Clears the recorded sounds and particles, then gives the block at pos that many display ticks from a seeded random. */
    TestWorld displayTicks(BlockPos pos, int calls) {
        level.sounds.clear();
        level.particles.clear();
        RandomSource random = RandomSource.create(1L);
        for (int i = 0; i < calls; i++) {
            ((ClientLevel) level).doAnimateTick(pos.getX(), pos.getY(), pos.getZ(), 1, random);
        }
        return this;
    }

    /** Stands the player under the block at pos, looking straight up at its underside, facing yRot. */
    TestWorld lookUpAt(BlockPos pos, float yRot) {
        player.setPos(pos.getX() + 0.5, pos.getY() - 2.62, pos.getZ() + 0.5);
        player.setRot(yRot, -90);
        return this;
    }

    /** Stands the player beside the block at pos (to the south), looking at it level. */
    TestWorld lookAt(BlockPos pos) {
        player.setPos(pos.getX() + 0.5, pos.getY() + 0.5 - 1.62, pos.getZ() + 2.5);
        player.setRot(180, 0);
        return this;
    }

    /** Stands the player south of the block at pos, looking level at the middle of the first box of its shape. */
    TestWorld lookAtShape(BlockPos pos) {
        AABB box = level.getBlockState(pos).getShape(level, pos).toAabbs().get(0);
        player.setPos(pos.getX() + (box.minX() + box.maxX()) / 2, pos.getY() + (box.minY() + box.maxY()) / 2 - 1.62, pos.getZ() + 2.5);
        player.setRot(180, 0);
        return this;
    }

    /** Stands the player over the block at pos, looking straight down at its top. */
    TestWorld lookDownAt(BlockPos pos) {
        player.setPos(pos.getX() + 0.5, pos.getY() + 1.2, pos.getZ() + 0.5);
        player.setRot(0, 90);
        return this;
    }

    BlockHitResult look() {
        Vec3 eye = player.getEyePosition();
        Vec3 view = player.getViewVector();
        return level.clip(new ClipContext(eye, eye.add(view.x() * 4.5, view.y() * 4.5, view.z() * 4.5), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
    }

    /** The player uses what the main hand holds on the block looked at. */
    InteractionResult use(ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return gameMode.useItemOn(player, level, held, InteractionHand.MAIN_HAND, look());
    }

    /** The player uses what the main hand holds on the block at pos, at its centre, as if aimed at it from the side. */
    InteractionResult useOn(BlockPos pos, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), Direction.SOUTH, pos, false);
        return gameMode.useItemOn(player, level, held, InteractionHand.MAIN_HAND, hit);
    }

    /** The player uses what the main hand holds in the air. */
    InteractionResult useInAir(ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return gameMode.useItem(player, level, held, InteractionHand.MAIN_HAND);
    }

    @SuppressWarnings("unchecked")
    <T> T blockEntity(BlockPos pos) {
        return (T) level.getBlockEntity(pos);
    }

    /** A stone block at pos and the player placing the item's block under it. */
    BlockPos hangUnder(BlockPos support, ItemStack item, float yRot) {
        level.setBlock(support, Blocks.STONE.defaultBlockState(), 3);
        lookUpAt(support, yRot).use(item);
        return support.below();
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            level.tick();
        }
    }

    static DoubleBlockHalf half(BlockState state) {
        return state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF);
    }
}
