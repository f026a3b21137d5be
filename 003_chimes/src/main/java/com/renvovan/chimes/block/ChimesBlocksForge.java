/*
 * Collects the mod's blocks, their items, block entity types and one recipe serializer into four
 * deferred registers under "chimes". Block and item suppliers return fields that ChimesBlocks
 * already holds. Block entity and recipe suppliers instead build their object, store it back into
 * a ChimesBlocks field and return it, so other code that reads those fields sees the registered
 * instance. The mod entry point attaches the registers to the bus and then calls the four register
 * methods.
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.block.entity.WindBellBE;
import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.item.recipe.WindBellCustomRecipe;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ChimesBlocksForge {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,"chimes");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,"chimes");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "chimes");

    public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "chimes");

    //Registers Blocks
    public static void registerBlocks(){
        // Each block path here is reused by the matching item in registerItems.
        BLOCKS.register("bamboo_chimes",() -> ChimesBlocks.BAMBOO_WIND_CHIME);
        BLOCKS.register("carved_bamboo_chimes",() -> ChimesBlocks.CARVED_BAMBOO_WIND_CHIME);
        BLOCKS.register("iron_chimes",() -> ChimesBlocks.IRON_WIND_CHIME);
        BLOCKS.register("copper_chimes",() -> ChimesBlocks.COPPER_WIND_CHIME);
        BLOCKS.register("amethyst_chimes",() -> ChimesBlocks.AMETHYST_WIND_CHIME);
        BLOCKS.register("glass_bells",() -> ChimesBlocks.GLASS_WIND_BELL);
    }
    //Register Items
    public static void registerItems(){
        // Each item takes the same path as its block, so a block and its item share one id such as
        // chimes:iron_chimes.
        ITEMS.register("bamboo_chimes", () -> ChimesBlocks.BAMBOOITEM);
        ITEMS.register("carved_bamboo_chimes", () -> ChimesBlocks.CARVEDITEM);
        ITEMS.register("iron_chimes", () -> ChimesBlocks.IRONITEM);
        ITEMS.register("copper_chimes", () -> ChimesBlocks.COPPERITEM);
        ITEMS.register("amethyst_chimes", () -> ChimesBlocks.AMETHYSTITEM);
        ITEMS.register("glass_bells", () -> ChimesBlocks.GLASSBELLSITEM);
    }

    //Register block Entities
    public static void registerBlockEntities(){
        // One type serves both the plain and the carved bamboo block, so either block can host a
        // BambooBE.
        BLOCK_ENTITIES.register("bamboo_wind_chime_block_entity", () -> {
            // The type is built inside the supplier because it needs the block objects, and the
            // registry only calls the supplier during registration; the client renderer
            // registration later reads the field assigned here.
            ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY = new BlockEntityType<>(WindChimeBE.BambooBE::new,
                   Set.of(ChimesBlocks.BAMBOO_WIND_CHIME,ChimesBlocks.CARVED_BAMBOO_WIND_CHIME));
            return ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY;
        });
        BLOCK_ENTITIES.register("iron_wind_chime_block_entity",() -> {
            ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY = new BlockEntityType<>(WindChimeBE.IronBE::new,
                    Set.of(ChimesBlocks.IRON_WIND_CHIME));
            return ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY;
        });
        BLOCK_ENTITIES.register("copper_wind_chime_block_entity",() -> {
            ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY = new BlockEntityType<>(WindChimeBE.CopperBE::new,
                    Set.of(ChimesBlocks.COPPER_WIND_CHIME));
            return ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY;
        });
        BLOCK_ENTITIES.register("crystal_wind_chime_block_entity",() -> {
            ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY = new BlockEntityType<>(WindChimeBE.AmethystBE::new,
                    Set.of(ChimesBlocks.AMETHYST_WIND_CHIME));
            return ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY;
        });
        BLOCK_ENTITIES.register("glass_wind_bell_block_entity", () -> {
            ChimesBlocks.WIND_BELL_BLOCK_ENTITY = new BlockEntityType<>(WindBellBE::new,
                    Set.of(ChimesBlocks.GLASS_WIND_BELL));

            return ChimesBlocks.WIND_BELL_BLOCK_ENTITY;
        });
    }

    //Register Recipes
    public static void registerRecipes() {
        // Pairs the recipe's map codec, which reads data-driven recipe files, with its stream
        // codec, which syncs recipes over the network; the result is also kept in
        // ChimesBlocks.GLASS_WIND_BELL_CUSTOM.
        RECIPES.register("crafting_wind_bell_custom", () -> {
            ChimesBlocks.GLASS_WIND_BELL_CUSTOM = new RecipeSerializer<>(WindBellCustomRecipe.MAP_CODEC,
                    WindBellCustomRecipe.STREAM_CODEC);
            return ChimesBlocks.GLASS_WIND_BELL_CUSTOM;
        });

    }
}
