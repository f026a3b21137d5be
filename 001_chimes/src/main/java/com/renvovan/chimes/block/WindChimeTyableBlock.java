package com.renvovan.chimes.block;

import com.renvovan.chimes.ChimesStates;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A chime that can be tied: used while sneaking, it flips "tied" instead of ringing.
 */
public abstract class WindChimeTyableBlock extends WindChimeBlock {
    protected WindChimeTyableBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only the clicked half is flipped here; the other half copies it in its updateShape.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!player.isCrouching()) {
            return super.useWithoutItem(state, level, pos, player, hit);
        }
        if (!level.isClientSide()) {
            level.setBlock(pos, state.setValue(ChimesStates.SILENCED, !state.getValue(ChimesStates.SILENCED)), 3);
            this.playTieSound(level, pos);
        }
        return InteractionResult.SUCCESS;
    }

    public abstract void playTieSound(Level world, BlockPos pos);
}
