/*
 * Registers the mod's blocks, block items, block-entity types and wind bell recipe serializer
 * under the chimes namespace. Blocks and items are objects already built in ChimesBlocks, and each
 * item uses the same path as its block, so every item id matches its block id.
 * registerBlockEntities builds each type from its block instances and stores it back in
 * ChimesBlocks, where the client renderer setup reads it. ChimesFabric calls these in the order
 * blocks, block entities, recipes, items.
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.block.entity.WindBellBE;
import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.item.recipe.WindBellCustomRecipe;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ChimesBlocksFabric {

    // Register Block Entities
    private static BlockEntityType<?> registerBlockEntity(String name, BlockEntityType<?> blockentity) {
        // Like the other three helpers, this fixes the namespace to chimes and returns the same
        // object it registers.
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("chimes", name), blockentity);
    }

    // Register Block
    private static Block registerBlockOnly(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("chimes", name), block);
    }

    // Register BlockItem
    private static Item registerBlockItem(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("chimes", name), item);
    }

    // Register Recipes
    private static RecipeSerializer<?> registerRecipe(String name, RecipeSerializer<?> recipeserializer) {
        return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.fromNamespaceAndPath("chimes", name), recipeserializer);
    }

    public static void registerBlocks() {
        registerBlockOnly("bamboo_chimes", ChimesBlocks.BAMBOO_WIND_CHIME);
        registerBlockOnly("carved_bamboo_chimes", ChimesBlocks.CARVED_BAMBOO_WIND_CHIME);
        registerBlockOnly("iron_chimes", ChimesBlocks.IRON_WIND_CHIME);
        registerBlockOnly("copper_chimes", ChimesBlocks.COPPER_WIND_CHIME);
        registerBlockOnly("amethyst_chimes", ChimesBlocks.AMETHYST_WIND_CHIME);
        registerBlockOnly("glass_bells", ChimesBlocks.GLASS_WIND_BELL);
    }

    public static void registerItems() {
        registerBlockItem("bamboo_chimes", ChimesBlocks.BAMBOOITEM);
        registerBlockItem("carved_bamboo_chimes", ChimesBlocks.CARVEDITEM);
        registerBlockItem("iron_chimes", ChimesBlocks.IRONITEM);
        registerBlockItem("copper_chimes", ChimesBlocks.COPPERITEM);
        registerBlockItem("amethyst_chimes", ChimesBlocks.AMETHYSTITEM);
        registerBlockItem("glass_bells", ChimesBlocks.GLASSBELLSITEM);
    }

    public static void registerBlockEntities() {
        // The bamboo type lists both the plain and the carved bamboo block. A chime converted by
        // the axe handler therefore keeps a block entity of this type and is still drawn by the
        // bamboo renderer.
        ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(WindChimeBE.BambooBE::new, ChimesBlocks.BAMBOO_WIND_CHIME, ChimesBlocks.CARVED_BAMBOO_WIND_CHIME).build(null);
        registerBlockEntity("bamboo_wind_chime_block_entity", ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY);

        // The iron, copper, amethyst and wind bell types each list only their own block.
        ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(WindChimeBE.IronBE::new, ChimesBlocks.IRON_WIND_CHIME).build(null);
        registerBlockEntity("iron_wind_chime_block_entity", ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY);

        ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(WindChimeBE.CopperBE::new, ChimesBlocks.COPPER_WIND_CHIME).build(null);
        registerBlockEntity("copper_wind_chime_block_entity", ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY);

        ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(WindChimeBE.AmethystBE::new, ChimesBlocks.AMETHYST_WIND_CHIME).build(null);
        registerBlockEntity("crystal_wind_chime_block_entity", ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY);

        ChimesBlocks.WIND_BELL_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(WindBellBE::new, ChimesBlocks.GLASS_WIND_BELL).build(null);
        registerBlockEntity("glass_wind_bell_block_entity", ChimesBlocks.WIND_BELL_BLOCK_ENTITY);
    }

    public static void registerRecipes() {
        // registerRecipe returns a wildcard-typed serializer, so the result is cast to the raw
        // type to fit the field. The serializer pairs the recipe's map codec, used for data files,
        // with its stream codec, used for network sync.
        ChimesBlocks.GLASS_WIND_BELL_CUSTOM = (RecipeSerializer) registerRecipe("crafting_wind_bell_custom", new RecipeSerializer<>(WindBellCustomRecipe.MAP_CODEC, WindBellCustomRecipe.STREAM_CODEC));
    }

}
