// Stand-in for Minecraft's ServerPlayerGameMode: a player's uses, attacks and breaking, in the game's order.
package net.minecraft.server.level;

import chimes.host.LoaderHooks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    private final Player player;

    public ServerPlayerGameMode(Player player) {
        this.player = player;
    }

    /**
     * Using the stack in hand on a block: the loaders' hooks first; then, unless the player sneaks holding something, the
     * block's use with the item and, for the main hand, without it; then the item's own use on the block.
     */
    public InteractionResult useItemOn(Player player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        InteractionResult hooked = LoaderHooks.useItemOn(player, level, hand, hit);
        if (hooked != null) {
            return hooked;
        }
        BlockState state = level.getBlockState(hit.getBlockPos());
        boolean holding = !player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty() || !player.getItemInHand(InteractionHand.OFF_HAND).isEmpty();
        if (!(player.isShiftKeyDown() && holding)) {
            InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
            if (result.consumesAction()) {
                return result;
            }
            if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
                InteractionResult withoutItem = state.useWithoutItem(level, player, hit);
                if (withoutItem.consumesAction()) {
                    return withoutItem;
                }
            }
        }
        if (!stack.isEmpty()) {
            return stack.useOn(new UseOnContext(player, hand, hit));
        }
        return InteractionResult.PASS;
    }

    /** Using the stack in hand in the air. */
    public InteractionResult useItem(Player player, Level level, ItemStack stack, InteractionHand hand) {
        return stack.isEmpty() ? InteractionResult.PASS : stack.use(level, player, hand);
    }

    /** The first hit on a block. */
    public void attackBlock(BlockPos pos) {
        player.level().getBlockState(pos).attack(player.level(), pos, player);
    }

    /** Breaking a block: it is removed, leaving its fluid, and its neighbours update. */
    public boolean destroyBlock(BlockPos pos) {
        return player.level().removeBlock(pos, false);
    }
}
