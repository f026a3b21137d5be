// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the stand-in world use.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().air().setId(id("air")));
    public static final Block STONE = new Block(Properties.of().setId(id("stone")));
    public static final Block WATER = new LiquidBlock(Fluids.WATER, Properties.of().replaceable().setId(id("water")));
    /**
     * Cauldron and bell are plain blocks here and air is no AirBlock, so they lack the game's own
     * behaviour.
     */
    public static final Block CAULDRON = new Block(Properties.of().setId(id("cauldron")));
    public static final Block WATER_CAULDRON = new LayeredCauldronBlock(Properties.of().setId(id("water_cauldron")));
    public static final Block BELL = new Block(Properties.of().setId(id("bell")));

    private static ResourceKey<Block> id(String path) {
        return ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(path));
    }
}
