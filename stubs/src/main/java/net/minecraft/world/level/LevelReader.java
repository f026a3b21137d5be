// Stand-in for Minecraft's LevelReader: a readable world with its height and light.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    boolean isClientSide();

    int getMaxY();

    int getBrightness(LightLayer layer, BlockPos pos);
}
