package com.renvovan.chimes.block;

import com.renvovan.chimes.ChimesSounds;
import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.Placement;
import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.particle.ChimesParticles;

import net.minecraft.class_10225;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CarvedBambooWindChimeBlock extends WindChimeTyableBlock {
    public CarvedBambooWindChimeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * chimetopper and chimetopper1 together cover y 10 to 16. Every top-half shape includes both,
     * whatever the block or facing.
     */
    private static final class_265 chimetopper = method_9541(3.0D, 10.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    private static final class_265 chimetopper1 = method_9541(7.0D, 12.0D, 7.0D, 9.0D, 16.0D, 9.0D);

    /**
     * Four corner posts from y 0 to 9. bambooup uses all four. The carved tops keep only two of
     * them and build the rest from strip boxes.
     */
    private static final class_265 yes = method_9541(4.0D, 0.0D, 4.0D, 7.0D, 9.0D, 7.0D);
    private static final class_265 yes1 = method_9541(9.0D, 0.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 yes2 = method_9541(4.0D, 0.0D, 9.0D, 7.0D, 9.0D, 12.0D);
    private static final class_265 yes3 = method_9541(9.0D, 0.0D, 9.0D, 12.0D, 9.0D, 12.0D);


    /**
     * Plain-bamboo bottom halves: the same four corner columns as the top (x and z spans 4–7 and
     * 9–12), each rising to 16. Their lower ends are staggered at 5, 7, 9 and 11, in a different
     * order for each facing. For example, bamboonorthdo starts at 9, 7, 11 and 5.
     */
    private static final class_265 yes0b = method_9541(4.0D, 9.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 yes1b = method_9541(9.0D, 7.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 yes2b = method_9541(4.0D, 11.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 yes3b = method_9541(9.0D, 5.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    private static final class_265 yes02b = method_9541(4.0D, 5.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 yes12b = method_9541(9.0D, 11.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 yes22b = method_9541(4.0D, 7.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 yes32b = method_9541(9.0D, 9.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    private static final class_265 yes03b = method_9541(4.0D, 7.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 yes13b = method_9541(9.0D, 5.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 yes23b = method_9541(4.0D, 9.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 yes33b = method_9541(9.0D, 11.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    private static final class_265 yes04b = method_9541(4.0D, 11.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 yes14b = method_9541(9.0D, 9.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 yes24b = method_9541(4.0D, 5.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 yes34b = method_9541(9.0D, 7.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    //Top Bamboo
    private static final class_265 StripYes = method_9541(4.0D, 2.0D, 4.0D, 7.0D, 9.0D, 7.0D);
    private static final class_265 StripYes1 = method_9541(9.0D, 0.0D, 9.0D, 12.0D, 9.0D, 12.0D);
    private static final class_265 StripYes2 = method_9541(4.0D, 4.0D, 9.0D, 7.0D, 9.0D, 12.0D);
    private static final class_265 StripYes3 = method_9541(9.0D, 0.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 StripYes4 = method_9541(4.0D, 0.0D, 6.0D, 7.0D, 2.0D, 7.0D);
    private static final class_265 StripYes5 = method_9541(6.0D, 0.0D, 9.0D, 7.0D, 4.0D, 12.0D);
    private static final class_265 StripYes6 = method_9541(6.0D, 0.0D, 4.0D, 7.0D, 2.0D, 6.0D);
    private static final class_265 StripYes7 = method_9541(4.0D, 0.0D, 9.0D, 6.0D, 4.0D, 10.0D);

    //Left Bamboo
    private static final class_265 StripYes11a = method_9541(9.0D, 0.0D, 4.0D, 10.0D, 2.0D, 6.0D);
    private static final class_265 StripYes21a = method_9541(9.0D, 2.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 StripYes31a = method_9541(6.0D, 0.0D, 4.0D, 7.0D, 4.0D, 7.0D);
    private static final class_265 StripYes41a = method_9541(4.0D, 0.0D, 6.0D, 6.0D, 4.0D, 7.0D);
    private static final class_265 StripYes51a = method_9541(4.0D, 4.0D, 4.0D, 7.0D, 9.0D, 7.0D);

    //Right Bamboo
    private static final class_265 StripYes2a = method_9541(9.0D, 0.0D, 4.0D, 10.0D, 4.0D, 6.0D);
    private static final class_265 StripYes1a = method_9541(9.0D, 0.0D, 6.0D, 12.0D, 2.0D, 7.0D);
    private static final class_265 StripYes12a = method_9541(9.0D, 0.0D, 6.0D, 12.0D, 4.0D, 7.0D);
    private static final class_265 StripYes22a = method_9541(9.0D, 4.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 StripYes32a = method_9541(9.0D, 0.0D, 9.0D, 12.0D, 2.0D, 10.0D);
    private static final class_265 StripYes42a = method_9541(9.0D, 0.0D, 10.0D, 10.0D, 2.0D, 12.0D);
    private static final class_265 StripYes52a = method_9541(9.0D, 2.0D, 9.0D, 12.0D, 9.0D, 12.0D);

    //Bottom Bamboo
    private static final class_265 StripYes3a = method_9541(9.0D, 0.0D, 9.0D, 10.0D, 4.0D, 12.0D);
    private static final class_265 StripYes13a = method_9541(10.0D, 0.0D, 9.0D, 12.0D, 4.0D, 10.0D);
    private static final class_265 StripYes23a = method_9541(9.0D, 4.0D, 9.0D, 12.0D, 9.0D, 12.0D);
    private static final class_265 StripYes33a = method_9541(4.0D, 0.0D, 9.0D, 7.0D, 2.0D, 10.0D);
    private static final class_265 StripYes43a = method_9541(6.0D, 0.0D, 10.0D, 7.0D, 2.0D, 12.0D);
    private static final class_265 StripYes53a = method_9541(4.0D, 2.0D, 9.0D, 7.0D, 9.0D, 12.0D);


    //Top Bamboo Bottom
    private static final class_265 StripYesb = method_9541(6.0D, 11.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 StripYes1b = method_9541(9.0D, 5.0D, 9.0D, 12.0D, 14.0D, 10.0D);
    private static final class_265 StripYes2b = method_9541(9.0D, 5.0D, 10.0D, 10.0D, 14.0D, 12.0D);
    private static final class_265 StripYes3b = method_9541(10.0D, 7.0D, 6.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 StripYes4b = method_9541(9.0D, 7.0D, 4.0D, 10.0D, 16.0D, 7.0D);
    private static final class_265 StripYes5b = method_9541(4.0D, 9.0D, 6.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 StripYes6b = method_9541(6.0D, 9.0D, 4.0D, 7.0D, 16.0D, 6.0D);
    private static final class_265 StripYes7b = method_9541(4.0D, 11.0D, 9.0D, 6.0D, 16.0D, 10.0D);
    private static final class_265 StripYes8b = method_9541(9.0D, 14.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    //Right Bamboo Bottom
    private static final class_265 StripYes01b = method_9541(6.0D, 7.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 StripYes11b = method_9541(9.0D, 9.0D, 9.0D, 12.0D, 16.0D, 10.0D);
    private static final class_265 StripYes21b = method_9541(9.0D, 9.0D, 10.0D, 10.0D, 16.0D, 12.0D);
    private static final class_265 StripYes31b = method_9541(10.0D, 11.0D, 6.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 StripYes41b = method_9541(9.0D, 11.0D, 4.0D, 10.0D, 16.0D, 7.0D);
    private static final class_265 StripYes51b = method_9541(4.0D, 5.0D, 6.0D, 7.0D, 14.0D, 7.0D);
    private static final class_265 StripYes61b = method_9541(6.0D, 5.0D, 4.0D, 7.0D, 14.0D, 6.0D);
    private static final class_265 StripYes71b = method_9541(4.0D, 7.0D, 9.0D, 6.0D, 16.0D, 10.0D);
    private static final class_265 StripYes81b = method_9541(4.0D, 14.0D, 4.0D, 7.0D, 16.0D, 7.0D);

    //Left Bamboo Bottom
    private static final class_265 StripYes02b = method_9541(6.0D, 9.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 StripYes12b = method_9541(9.0D, 11.0D, 9.0D, 12.0D, 16.0D, 10.0D);
    private static final class_265 StripYes22b = method_9541(9.0D, 11.0D, 10.0D, 10.0D, 16.0D, 12.0D);
    private static final class_265 StripYes32b = method_9541(10.0D, 5.0D, 6.0D, 12.0D, 14.0D, 7.0D);
    private static final class_265 StripYes42b = method_9541(9.0D, 5.0D, 4.0D, 10.0D, 14.0D, 7.0D);
    private static final class_265 StripYes52b = method_9541(4.0D, 7.0D, 6.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 StripYes62b = method_9541(6.0D, 7.0D, 4.0D, 7.0D, 16.0D, 6.0D);
    private static final class_265 StripYes72b = method_9541(4.0D, 9.0D, 9.0D, 6.0D, 16.0D, 10.0D);
    private static final class_265 StripYes82b = method_9541(9.0D, 14.0D, 4.0D, 12.0D, 16.0D, 7.0D);

    // Bottom Bamboo Bottom
    private static final class_265 StripYesb03 = method_9541(6.0D, 5.0D, 9.0D, 7.0D, 14.0D, 12.0D);
    private static final class_265 StripYes1b3 = method_9541(9.0D, 7.0D, 9.0D, 12.0D, 16.0D, 10.0D);
    private static final class_265 StripYes2b3 = method_9541(9.0D, 7.0D, 10.0D, 10.0D, 16.0D, 12.0D);
    private static final class_265 StripYes3b3 = method_9541(10.0D, 9.0D, 6.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 StripYes4b3 = method_9541(9.0D, 9.0D, 4.0D, 10.0D, 16.0D, 7.0D);
    private static final class_265 StripYes5b3 = method_9541(4.0D, 11.0D, 6.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 StripYes6b3 = method_9541(6.0D, 11.0D, 4.0D, 7.0D, 16.0D, 6.0D);
    private static final class_265 StripYes7b3 = method_9541(4.0D, 5.0D, 9.0D, 6.0D, 14.0D, 10.0D);
    private static final class_265 StripYes8b3 = method_9541(4.0D, 14.0D, 9.0D, 7.0D, 16.0D, 12.0D);

    //TOP BAMBOO and BOTTOM STRAIGHT BAMBOO
    private static final class_265 bambooup = class_259.method_17786(chimetopper, chimetopper1, yes, yes1, yes2, yes3);
    private static final class_265 bamboonorthdo = class_259.method_17786(yes0b, yes1b, yes2b, yes3b);
    private static final class_265 bamboosouthdo = class_259.method_17786(yes02b, yes12b, yes22b, yes32b);
    private static final class_265 bamboowestdo = class_259.method_17786(yes03b, yes13b, yes23b, yes33b);
    private static final class_265 bambooeastdo = class_259.method_17786(yes04b, yes14b, yes24b, yes34b);

    //TOP BAMBOO and BOTTOM 360 BAMBOO
    private static final class_265 maybe1S = class_259.method_17786(chimetopper, chimetopper1, StripYes, StripYes1, StripYes2, StripYes3, StripYes4, StripYes5, StripYes6, StripYes7);
    private static final class_265 maybe2S = class_259.method_17786(chimetopper, chimetopper1, StripYes1a, StripYes11a, StripYes21a, StripYes31a, StripYes41a, StripYes51a, yes3, yes2);
    private static final class_265 maybe3S = class_259.method_17786(chimetopper, chimetopper1, StripYes2a, StripYes12a, StripYes22a, StripYes32a, StripYes42a, StripYes52a, yes, yes2);
    private static final class_265 maybe4S = class_259.method_17786(chimetopper, chimetopper1, StripYes3a, StripYes13a, StripYes23a, StripYes33a, StripYes43a, StripYes53a, yes, yes1);

    //Top Bamboo Bottom
    private static final class_265 maybe1B = class_259.method_17786(StripYesb, StripYes1b, StripYes2b, StripYes3b, StripYes4b, StripYes5b, StripYes6b, StripYes7b, StripYes8b);

    //Right Bamboo Bottom
    private static final class_265 maybe1B1 = class_259.method_17786(StripYes01b, StripYes11b, StripYes21b, StripYes31b, StripYes41b, StripYes51b, StripYes61b, StripYes71b, StripYes71b, StripYes81b);
    //Left Bamboo Bottom
    private static final class_265 maybe1B2 = class_259.method_17786(StripYes02b, StripYes12b, StripYes22b, StripYes32b, StripYes42b, StripYes52b, StripYes62b, StripYes72b, StripYes82b);
    //Bottom Bamboo Bottom
    private static final class_265 maybe1B3 = class_259.method_17786(StripYesb03, StripYes1b3, StripYes2b3, StripYes3b3, StripYes4b3, StripYes5b3, StripYes6b3, StripYes7b3, StripYes8b3);


    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ISelectionContext) {
        // One class serves BAMBOO_WIND_CHIME and other chime blocks. isBamboo selects the plain
        // shape set; any other block gets the carved strip shapes.
        boolean isTop = state.method_11654(HALF) == class_2756.field_12609;
        boolean isBamboo = state.method_27852(ChimesBlocks.BAMBOO_WIND_CHIME);
        // Only the four horizontal FACING values have their own shapes. Any other value falls back
        // to bambooup.
        switch (state.method_11654(FACING)) {
            case field_11043:
                // The plain bamboo top is the same for every facing. Only its bottom half changes
                // with FACING.
                return isBamboo ? isTop ? bambooup : bamboonorthdo : isTop ? maybe1S : maybe1B;
            case field_11035:
                return isBamboo ? isTop ? bambooup : bamboosouthdo : isTop ? maybe3S : maybe1B1;
            case field_11039:
                return isBamboo ? isTop ? bambooup : bamboowestdo : isTop ? maybe4S : maybe1B2;
            case field_11034:
                return isBamboo ? isTop ? bambooup : bambooeastdo : isTop ? maybe2S : maybe1B3;
        }
        return bambooup;
    }


    @Override
    public void method_9496(class_2680 stateIn, class_1937 level, class_2338 pos, class_5819 randomSource) {
        float posX = (float) pos.method_10263() + 0.5F;
        float posY = (float) pos.method_10264() + 0.5F;
        float posZ = (float) pos.method_10260() + 0.5F;

        // Ambient sound fires on 2.5% of calls and only when not silenced. tryWindSounds always
        // runs first. The pitch is 1.2 for BAMBOO_WIND_CHIME and 0.8 for any other block using
        // this class.
        if (!stateIn.method_11654(ChimesStates.SILENCED) && randomSource.method_43057() < 0.025F) {
            tryWindSounds(randomSource, level, pos);
            if (level.method_8320(pos).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                level.method_8486(posX, posY, posZ, ChimesSounds.BAMBOOCHIMING, class_3419.field_15256, 1.2F, 1.2F, false);
            } else {
                level.method_8486(posX, posY, posZ, ChimesSounds.BAMBOOCHIMING, class_3419.field_15256, 1.2F, 0.8F, false);
            }
        }

        // Leaf particles need every one of these to hold: method_8608, not silenced, not
        // waterlogged, bottom half (field_12607), the BAMBOO_WIND_CHIME block only, and a 35%
        // roll. A block that passes the other tests but is not BAMBOO_WIND_CHIME never sheds
        // leaves.
        if (level.method_8608() && !stateIn.method_11654(ChimesStates.SILENCED) && !stateIn.method_11654(WATERLOGGED) && stateIn.method_11654(HALF).equals(class_2756.field_12607) && stateIn.method_27852(ChimesBlocks.BAMBOO_WIND_CHIME) && randomSource.method_43057() < 0.3500F) {
            if (stateIn.method_28498(BambooWindChimeBlock.PLACEMENT) && stateIn.method_11654(BambooWindChimeBlock.PLACEMENT).equals(Placement.DIRECTIONAL)) {
                switch (stateIn.method_11654(class_2741.field_12481)) {
                    // The spawn point stays in the low-x, low-z quarter of the block: x and z in
                    // [0, 0.5) from the block corner, y in [posY, posY + 0.25). The velocity
                    // constants are float 0.01 and 0.02 widened to double, for example 0.01F
                    // becomes 0.0099999997764825820. Each facing uses a different x/z drift with
                    // the same -0.02 y.
                    case field_11043 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, 0.0099999997764825820D,
                                    -0.02D, -0.0199999995529651640D);
                    case field_11035 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, 0.0099999997764825820D,
                                    -0.02D, 0.0199999995529651640D);
                    case field_11039 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, -0.0199999995529651640D,
                                    -0.02D, -0.0099999997764825820D);
                    case field_11034 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, 0.0199999995529651640D,
                                    -0.02D, -0.0099999997764825820D);
                    default -> {
                    }
                }
            } else {
                // Fallback spread: x and z cover the full block width [0, 1). y lies up to 0.5
                // below the centre, so from the bottom face to the middle.
                level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random(), posY - Math.random() * 0.5D, pos.method_10260() + Math.random(), 0.0099999997764825820D,
                        -0.02D, -0.0199999995529651640D);
            }
        }
    }

    @Override
    public void playChimeSound(class_1937 world, class_2338 pos) {
        // Chime pitch is 1.0 for BAMBOO_WIND_CHIME and 0.7 for other blocks, at the same volume
        // 1.2.
        if (world.method_8320(pos).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
            world.method_8396(null, pos, ChimesSounds.BAMBOOCHIME, class_3419.field_15245, 1.2F, 1.0F);
        } else {
            world.method_8396(null, pos, ChimesSounds.BAMBOOCHIME, class_3419.field_15245, 1.2F, 0.7F);
        }
    }

    @Override
    public void playTieSound(class_1937 world, class_2338 pos) {
        // Tie sound uses the same pitch split as the chime: 1.0 for BAMBOO_WIND_CHIME, 0.7
        // otherwise.
        if (world.method_8320(pos).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
            world.method_8396(null, pos, ChimesSounds.BAMBOOTIE, class_3419.field_15245, 1.2F, 1.0F);
        } else {
            world.method_8396(null, pos, ChimesSounds.BAMBOOTIE, class_3419.field_15245, 1.2F, 0.7F);
        }
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 scheduledTickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        class_2756 half = state.method_11654(HALF);
        if (state.method_11654(WATERLOGGED)) {
        }
        // Only an update along field_11052 that points at the other half gets here: field_11033
        // for the top half, the opposite vertical direction for the bottom half. Every other
        // direction falls through to the else branch.
        if (direction.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12609) == (direction == class_2350.field_11033)) {
            // The neighbour counts as this block's partner only if it is one of the two chime
            // blocks and has the opposite HALF. If so, this half copies the partner's FACING and
            // SILENCED so both halves stay in step. Otherwise this half turns into field_10124's
            // default state.
            return (neighborState.method_26204() == ChimesBlocks.BAMBOO_WIND_CHIME || neighborState.method_26204() == ChimesBlocks.CARVED_BAMBOO_WIND_CHIME)
                    && (neighborState.method_11654(HALF) != half) ? (state.method_11657(FACING, neighborState.method_11654(FACING))).method_11657(ChimesStates.SILENCED, neighborState.method_11654(ChimesStates.SILENCED)) : class_2246.field_10124.method_9564();
        } else {
            return half == class_2756.field_12609 && direction == class_2350.field_11036 && !state.method_26184(level, pos) ? class_2246.field_10124.method_9564()
                    : super.method_9559(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every block built on this class gets the same WindChimeBE.BambooBE, whichever block it
        // is.
        return new WindChimeBE.BambooBE(pos, state);
    }
}
