package com.renvovan.chimes.block;

import com.mojang.serialization.MapCodec;
import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.block.entity.WindChimeBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Two-block hanging chime: the upper half goes where it is placed, under the block it hangs from, and
 * the lower half below it. Each half holds its own WindChimeBE.
 */
public abstract class WindChimeBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    protected WindChimeBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(HALF, DoubleBlockHalf.UPPER).setValue(ChimesStates.SILENCED, false).setValue(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, HALF, ChimesStates.SILENCED, WATERLOGGED);
    }

    /**
     * Needs y above the bottom of the world and a replaceable block underneath for the lower half;
     * returning null places nothing.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        boolean water = context.getLevel().getFluidState(pos).getType() == Fluids.WATER;
        if (pos.getY() > context.getLevel().getMinY() && context.getLevel().getBlockState(pos.below()).canBeReplaced(context)) {
            return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection()).setValue(HALF, DoubleBlockHalf.UPPER).setValue(ChimesStates.SILENCED, false).setValue(WATERLOGGED, water);
        }
        return null;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // The lower half takes the water of the block it replaces.
        boolean water = level.getFluidState(pos.below()).getType() == Fluids.WATER;
        level.setBlock(pos, state.setValue(HALF, DoubleBlockHalf.UPPER), 10);
        level.setBlock(pos.below(), state.setValue(HALF, DoubleBlockHalf.LOWER).setValue(WATERLOGGED, water), 10);
    }

    /**
     * The upper half hangs from the block above it, as the glass bell does; the lower half hangs from
     * the upper half, which updateShape checks.
     */
    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return state.getValue(HALF) == DoubleBlockHalf.LOWER || ChimesBlocks.GLASS_WIND_BELL.canSurvive(state, level, pos);
    }

    /**
     * A half without its partner turns to air and copies the partner's facing and tie state otherwise;
     * an upper half that lost its support turns to air.
     */
    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        DoubleBlockHalf half = state.getValue(HALF);
        if (direction.getAxis() == Direction.Axis.Y && (half == DoubleBlockHalf.UPPER) == (direction == Direction.DOWN)) {
            return neighborState.is(this) && neighborState.getValue(HALF) != half ? state.setValue(FACING, neighborState.getValue(FACING)).setValue(ChimesStates.SILENCED, neighborState.getValue(ChimesStates.SILENCED)) : Blocks.AIR.defaultBlockState();
        }
        return half == DoubleBlockHalf.UPPER && direction == Direction.UP && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState()
                : super.updateShape(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return (lvl, pos, st, blockEntity) -> ((WindChimeBE) blockEntity).tick();
    }

    /**
     * Using a chime swings the block entities of both halves together and plays its chime sound.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide()) {
            BlockPos partner = state.getValue(HALF) == DoubleBlockHalf.UPPER ? pos.below() : pos.above();
            for (BlockPos half : new BlockPos[]{pos, partner}) {
                if (level.getBlockEntity(half) instanceof WindChimeBE chime) {
                    chime.chime();
                }
            }
            this.playChimeSound(level, pos);
        }
        return InteractionResult.SUCCESS;
    }

    public void tryWindSounds(RandomSource random, Level level, BlockPos pos) {
        ChimesBlocks.GLASS_WIND_BELL.tryWindSounds(random, level, pos);
    }

    public abstract void playChimeSound(Level world, BlockPos pos);
}
