// Stand-in for Minecraft's BlockEntityRenderState: what a block entity renderer copies out of its block entity for one frame.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityRenderState {
    public BlockPos blockPos;
    public BlockState blockState;
    public int lightCoords;
    /** Null when the block is not being broken. */
    public ModelFeatureRenderer.CrumblingOverlay breakProgress;

    public static void extractBase(BlockEntity blockEntity, BlockEntityRenderState state, ModelFeatureRenderer.CrumblingOverlay breakProgress) {
        state.blockPos = blockEntity.getBlockPos();
        state.blockState = blockEntity.getBlockState();
        Level level = blockEntity.getLevel();
        state.lightCoords = level == null
                ? packLight(15, 15)
                : packLight(level.getBrightness(LightLayer.BLOCK, state.blockPos), level.getBrightness(LightLayer.SKY, state.blockPos));
        state.breakProgress = breakProgress;
    }

    /** Block light in bits 4-7, sky light in bits 20-23, as the light texture reads them. */
    private static int packLight(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
