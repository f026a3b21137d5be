/*
 * Holds the mod's static block, item, block entity type and recipe serializer fields. Six blocks
 * are built with the same 0.5f/0.25f pair passed to method_9629, and each gets its own sound group
 * and a key in the "chimes" namespace. Six items wrap those blocks, and each item uses the same
 * key path as its block; for example, "bamboo_chimes" serves both BAMBOO_WIND_CHIME and
 * BAMBOOITEM. The class_2591 and class_1865 fields are not final, start out null and are not
 * assigned anywhere in this class.
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.block.entity.WindBellBE;
import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.item.WindBellItem;
import com.renvovan.chimes.item.recipe.WindBellCustomRecipe;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1865;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ChimesBlocks {

    /**
     * Static fields initialise in the order they are written. The item fields below read these
     * block fields, so the blocks have to stay declared above them.
     */
    public static final BambooWindChimeBlock BAMBOO_WIND_CHIME = new BambooWindChimeBlock(class_4970.class_2251.method_9637().method_9629(0.5f, 0.25f).method_9626(class_2498.field_11542).method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("chimes","bamboo_chimes"))));
    /**
     * The iron chime is the only block here whose settings chain includes method_22488. Apart from
     * that, the blocks differ only in sound group and key, plus the extra setting on the amethyst
     * chime.
     */
    public static final IronWindChimeBlock IRON_WIND_CHIME = new IronWindChimeBlock(class_4970.class_2251.method_9637().method_9629(0.5f, 0.25f).method_9626(class_2498.field_24119).method_22488().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("chimes","iron_chimes"))));
    public static final CarvedBambooWindChimeBlock CARVED_BAMBOO_WIND_CHIME = new CarvedBambooWindChimeBlock(class_4970.class_2251.method_9637().method_9629(0.5f, 0.25f).method_9626(class_2498.field_16498).method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("chimes","carved_bamboo_chimes"))));
    public static final CopperWindChimeBlock COPPER_WIND_CHIME = new CopperWindChimeBlock(class_4970.class_2251.method_9637().method_9629(0.5f, 0.25f).method_9626(class_2498.field_27204).method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("chimes","copper_chimes"))));
    /**
     * method_9631 takes a function of the block state. Here value -> 8 ignores its argument and
     * yields 8 for every state of the amethyst chime, the only block in this class given that
     * setting.
     */
    public static final AmethystWindChimeBlock AMETHYST_WIND_CHIME = new AmethystWindChimeBlock(class_4970.class_2251.method_9637().method_9629(0.5f, 0.25f).method_9631(value -> 8).method_9626(class_2498.field_27200).method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("chimes","amethyst_chimes"))));
    /**
     * The glass bell has its own block class, WindBellBlock. Below, it also gets its own item
     * class, WindBellItem, while the five chimes use plain class_1747 items.
     */
    public static final WindBellBlock GLASS_WIND_BELL = new WindBellBlock(class_4970.class_2251.method_9637().method_9629(0.5f, 0.25f).method_9626(class_2498.field_11537).method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("chimes","glass_bells"))));

    /**
     * Each item's key is built from the same "chimes" namespace and path as its block's key, and
     * method_63685 is applied after the key on every item.
     */
    public static final class_1792 BAMBOOITEM = new class_1747(BAMBOO_WIND_CHIME, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("chimes","bamboo_chimes"))).method_63685());
    public static final class_1792 IRONITEM = new class_1747(IRON_WIND_CHIME, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("chimes","iron_chimes"))).method_63685());
    public static final class_1792 CARVEDITEM = new class_1747(CARVED_BAMBOO_WIND_CHIME, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("chimes","carved_bamboo_chimes"))).method_63685());
    public static final class_1792 COPPERITEM = new class_1747(COPPER_WIND_CHIME, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("chimes","copper_chimes"))).method_63685());
    public static final class_1792 AMETHYSTITEM = new class_1747(AMETHYST_WIND_CHIME, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("chimes","amethyst_chimes"))).method_63685());
    /**
     * The field is typed as class_1792 even though it holds a WindBellItem. Callers that need
     * WindBellItem members must cast it.
     */
    public static final class_1792 GLASSBELLSITEM = new WindBellItem(GLASS_WIND_BELL, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("chimes","glass_bells"))).method_63685());

    /**
     * Four chime block entity types follow, one per WindChimeBE subclass, each holding null until
     * some code assigns it.
     */
    public static class_2591<WindChimeBE.BambooBE> BAMBOO_WIND_CHIME_BLOCK_ENTITY;
    public static class_2591<WindChimeBE.IronBE> IRON_WIND_CHIME_BLOCK_ENTITY;
    public static class_2591<WindChimeBE.CopperBE> COPPER_WIND_CHIME_BLOCK_ENTITY;
    public static class_2591<WindChimeBE.AmethystBE> AMETHYST_WIND_CHIME_BLOCK_ENTITY;
    public static class_2591<WindBellBE> WIND_BELL_BLOCK_ENTITY;
    /**
     * Serializer field for WindBellCustomRecipe. Like the block entity types above, it starts
     * null.
     */
    public static class_1865<WindBellCustomRecipe> GLASS_WIND_BELL_CUSTOM;
}
