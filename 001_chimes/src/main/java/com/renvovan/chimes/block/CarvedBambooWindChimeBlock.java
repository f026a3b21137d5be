/*
 * Gives a two-half bamboo wind chime its outline shape, ambient effects, sounds and neighbor
 * handling, for the plain BAMBOO_WIND_CHIME block and for other states that reach the non-plain
 * branches. Outline shapes are unions of fixed boxes built once as static fields, and method_9530
 * picks one by block kind, HALF and FACING. Random display ticks may call tryWindSounds and play
 * BAMBOOCHIMING, and for plain bottom halves spawn LEAF particles. The chime, tie and chiming
 * sounds all use a lower pitch when the block is not the plain one. method_9559 keeps the halves
 * paired by copying FACING and SILENCED from the partner half, or replaces this half with the
 * field_10124 default state when the pair is broken.
 */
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
     * Shared by every top-half shape: a 10×2×10 cap spanning x and z 3–13 at heights 10–12, with
     * chimetopper1 a 2×2 stem from 12 up to 16.
     */
    private static final class_265 chimetopper = method_9541(3.0D, 10.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    private static final class_265 chimetopper1 = method_9541(7.0D, 12.0D, 7.0D, 9.0D, 16.0D, 9.0D);

    /**
     * Four corner posts from y 0 to 9. bambooUpper uses all four. The carved tops keep only two of
     * them and build the rest from strip boxes.
     */
    private static final class_265 postNW = method_9541(4.0D, 0.0D, 4.0D, 7.0D, 9.0D, 7.0D);
    private static final class_265 postNE = method_9541(9.0D, 0.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 postSW = method_9541(4.0D, 0.0D, 9.0D, 7.0D, 9.0D, 12.0D);
    private static final class_265 postSE = method_9541(9.0D, 0.0D, 9.0D, 12.0D, 9.0D, 12.0D);


    /**
     * Plain-bamboo bottom halves: the same four corner columns as the top (x and z spans 4–7 and
     * 9–12), each rising to 16. Their lower ends are staggered at 5, 7, 9 and 11, in a different
     * order for each facing. For example, bambooNorthLower starts at 9, 7, 11 and 5.
     */
    private static final class_265 northPostNW = method_9541(4.0D, 9.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 northPostNE = method_9541(9.0D, 7.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 northPostSW = method_9541(4.0D, 11.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 northPostSE = method_9541(9.0D, 5.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    /**
     * Reading the columns as NW, NE, SW, SE, bambooSouthLower starts at 5, 11, 7 and 9,
     * bambooWestLower at 7, 5, 9 and 11, and bambooEastLower at 11, 9, 5 and 7.
     */
    private static final class_265 southPostNW = method_9541(4.0D, 5.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 southPostNE = method_9541(9.0D, 11.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 southPostSW = method_9541(4.0D, 7.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 southPostSE = method_9541(9.0D, 9.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    private static final class_265 westPostNW = method_9541(4.0D, 7.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 westPostNE = method_9541(9.0D, 5.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 westPostSW = method_9541(4.0D, 9.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 westPostSE = method_9541(9.0D, 11.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    private static final class_265 eastPostNW = method_9541(4.0D, 11.0D, 4.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 eastPostNE = method_9541(9.0D, 9.0D, 4.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 eastPostSW = method_9541(4.0D, 5.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    private static final class_265 eastPostSE = method_9541(9.0D, 7.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    //Top Bamboo
    private static final class_265 northUpperStrip0 = method_9541(4.0D, 2.0D, 4.0D, 7.0D, 9.0D, 7.0D);
    /**
     * carvedNorthUpper fills the post columns of postNW..postSE as follows. northUpperStrip1 and
     * northUpperStrip3 are whole 0–9 columns at SE and NE. northUpperStrip0 fills NW only from 2,
     * and northUpperStrip2 fills SW only from 4. Below those heights each notched column is an L
     * of two strips that leaves its outer 2×2 corner open. For example, strip4 (x 4–7, z 6–7) plus
     * strip6 (x 6–7, z 4–6) leave x 4–6, z 4–6 empty up to 2.
     */
    private static final class_265 northUpperStrip1 = method_9541(9.0D, 0.0D, 9.0D, 12.0D, 9.0D, 12.0D);
    private static final class_265 northUpperStrip2 = method_9541(4.0D, 4.0D, 9.0D, 7.0D, 9.0D, 12.0D);
    private static final class_265 northUpperStrip3 = method_9541(9.0D, 0.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 northUpperStrip4 = method_9541(4.0D, 0.0D, 6.0D, 7.0D, 2.0D, 7.0D);
    private static final class_265 northUpperStrip5 = method_9541(6.0D, 0.0D, 9.0D, 7.0D, 4.0D, 12.0D);
    private static final class_265 northUpperStrip6 = method_9541(6.0D, 0.0D, 4.0D, 7.0D, 2.0D, 6.0D);
    private static final class_265 northUpperStrip7 = method_9541(4.0D, 0.0D, 9.0D, 6.0D, 4.0D, 10.0D);

    //Left Bamboo
    private static final class_265 eastUpperStrip1 = method_9541(9.0D, 0.0D, 4.0D, 10.0D, 2.0D, 6.0D);
    /**
     * carvedEastUpper uses the same pattern: eastUpperStrip2 fills NE from 2 over the L of
     * eastUpperStrip0 and eastUpperStrip1, eastUpperStrip5 fills NW from 4 over the L of strips 3
     * and 4, and SE and SW come whole from postSE and postSW.
     */
    private static final class_265 eastUpperStrip2 = method_9541(9.0D, 2.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 eastUpperStrip3 = method_9541(6.0D, 0.0D, 4.0D, 7.0D, 4.0D, 7.0D);
    private static final class_265 eastUpperStrip4 = method_9541(4.0D, 0.0D, 6.0D, 6.0D, 4.0D, 7.0D);
    private static final class_265 eastUpperStrip5 = method_9541(4.0D, 4.0D, 4.0D, 7.0D, 9.0D, 7.0D);

    //Right Bamboo
    private static final class_265 southUpperStrip0 = method_9541(9.0D, 0.0D, 4.0D, 10.0D, 4.0D, 6.0D);
    private static final class_265 eastUpperStrip0 = method_9541(9.0D, 0.0D, 6.0D, 12.0D, 2.0D, 7.0D);
    /**
     * carvedSouthUpper: southUpperStrip2 fills NE from 4 over the L of strips 0 and 1,
     * southUpperStrip5 fills SE from 2 over the L of strips 3 and 4, and NW and SW are the plain
     * posts.
     */
    private static final class_265 southUpperStrip1 = method_9541(9.0D, 0.0D, 6.0D, 12.0D, 4.0D, 7.0D);
    private static final class_265 southUpperStrip2 = method_9541(9.0D, 4.0D, 4.0D, 12.0D, 9.0D, 7.0D);
    private static final class_265 southUpperStrip3 = method_9541(9.0D, 0.0D, 9.0D, 12.0D, 2.0D, 10.0D);
    private static final class_265 southUpperStrip4 = method_9541(9.0D, 0.0D, 10.0D, 10.0D, 2.0D, 12.0D);
    private static final class_265 southUpperStrip5 = method_9541(9.0D, 2.0D, 9.0D, 12.0D, 9.0D, 12.0D);

    //Bottom Bamboo
    private static final class_265 westUpperStrip0 = method_9541(9.0D, 0.0D, 9.0D, 10.0D, 4.0D, 12.0D);
    /**
     * carvedWestUpper: westUpperStrip2 fills SE from 4 over the L of strips 0 and 1,
     * westUpperStrip5 fills SW from 2 over the L of strips 3 and 4, and NW and NE are the plain
     * posts.
     */
    private static final class_265 westUpperStrip1 = method_9541(10.0D, 0.0D, 9.0D, 12.0D, 4.0D, 10.0D);
    private static final class_265 westUpperStrip2 = method_9541(9.0D, 4.0D, 9.0D, 12.0D, 9.0D, 12.0D);
    private static final class_265 westUpperStrip3 = method_9541(4.0D, 0.0D, 9.0D, 7.0D, 2.0D, 10.0D);
    private static final class_265 westUpperStrip4 = method_9541(6.0D, 0.0D, 10.0D, 7.0D, 2.0D, 12.0D);
    private static final class_265 westUpperStrip5 = method_9541(4.0D, 2.0D, 9.0D, 7.0D, 9.0D, 12.0D);


    //Top Bamboo Bottom
    private static final class_265 northLowerStrip0 = method_9541(6.0D, 11.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    /**
     * Each carved bottom keeps the start heights of the matching plain bottom, so
     * carvedNorthLower's columns also begin at 9, 7, 11 and 5. Every column is an L of two strips
     * with its outer 2×2 corner open. The column starting at 5 stops its L at 14 and is capped by
     * a full 3×3 box from 14 to 16, which gives nine boxes in all. Here that column is SE: strips
     * 1 and 2 run 5–14 and northLowerStrip8 caps it.
     */
    private static final class_265 northLowerStrip1 = method_9541(9.0D, 5.0D, 9.0D, 12.0D, 14.0D, 10.0D);
    private static final class_265 northLowerStrip2 = method_9541(9.0D, 5.0D, 10.0D, 10.0D, 14.0D, 12.0D);
    private static final class_265 northLowerStrip3 = method_9541(10.0D, 7.0D, 6.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 northLowerStrip4 = method_9541(9.0D, 7.0D, 4.0D, 10.0D, 16.0D, 7.0D);
    private static final class_265 northLowerStrip5 = method_9541(4.0D, 9.0D, 6.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 northLowerStrip6 = method_9541(6.0D, 9.0D, 4.0D, 7.0D, 16.0D, 6.0D);
    private static final class_265 northLowerStrip7 = method_9541(4.0D, 11.0D, 9.0D, 6.0D, 16.0D, 10.0D);
    private static final class_265 northLowerStrip8 = method_9541(9.0D, 14.0D, 9.0D, 12.0D, 16.0D, 12.0D);

    //Right Bamboo Bottom
    private static final class_265 southLowerStrip0 = method_9541(6.0D, 7.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    /**
     * In carvedSouthLower the capped column is NW: strips 5 and 6 run 5–14, under
     * southLowerStrip8.
     */
    private static final class_265 southLowerStrip1 = method_9541(9.0D, 9.0D, 9.0D, 12.0D, 16.0D, 10.0D);
    private static final class_265 southLowerStrip2 = method_9541(9.0D, 9.0D, 10.0D, 10.0D, 16.0D, 12.0D);
    private static final class_265 southLowerStrip3 = method_9541(10.0D, 11.0D, 6.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 southLowerStrip4 = method_9541(9.0D, 11.0D, 4.0D, 10.0D, 16.0D, 7.0D);
    private static final class_265 southLowerStrip5 = method_9541(4.0D, 5.0D, 6.0D, 7.0D, 14.0D, 7.0D);
    private static final class_265 southLowerStrip6 = method_9541(6.0D, 5.0D, 4.0D, 7.0D, 14.0D, 6.0D);
    private static final class_265 southLowerStrip7 = method_9541(4.0D, 7.0D, 9.0D, 6.0D, 16.0D, 10.0D);
    private static final class_265 southLowerStrip8 = method_9541(4.0D, 14.0D, 4.0D, 7.0D, 16.0D, 7.0D);

    //Left Bamboo Bottom
    private static final class_265 westLowerStrip0 = method_9541(6.0D, 9.0D, 9.0D, 7.0D, 16.0D, 12.0D);
    /**
     * In carvedWestLower the capped column is NE: strips 3 and 4 run 5–14, under westLowerStrip8.
     */
    private static final class_265 westLowerStrip1 = method_9541(9.0D, 11.0D, 9.0D, 12.0D, 16.0D, 10.0D);
    private static final class_265 westLowerStrip2 = method_9541(9.0D, 11.0D, 10.0D, 10.0D, 16.0D, 12.0D);
    private static final class_265 westLowerStrip3 = method_9541(10.0D, 5.0D, 6.0D, 12.0D, 14.0D, 7.0D);
    private static final class_265 westLowerStrip4 = method_9541(9.0D, 5.0D, 4.0D, 10.0D, 14.0D, 7.0D);
    private static final class_265 westLowerStrip5 = method_9541(4.0D, 7.0D, 6.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 westLowerStrip6 = method_9541(6.0D, 7.0D, 4.0D, 7.0D, 16.0D, 6.0D);
    private static final class_265 westLowerStrip7 = method_9541(4.0D, 9.0D, 9.0D, 6.0D, 16.0D, 10.0D);
    private static final class_265 westLowerStrip8 = method_9541(9.0D, 14.0D, 4.0D, 12.0D, 16.0D, 7.0D);

    // Bottom Bamboo Bottom
    private static final class_265 eastLowerStrip0 = method_9541(6.0D, 5.0D, 9.0D, 7.0D, 14.0D, 12.0D);
    /**
     * In carvedEastLower the capped column is SW: strips 0 and 7 run 5–14, under eastLowerStrip8.
     */
    private static final class_265 eastLowerStrip1 = method_9541(9.0D, 7.0D, 9.0D, 12.0D, 16.0D, 10.0D);
    private static final class_265 eastLowerStrip2 = method_9541(9.0D, 7.0D, 10.0D, 10.0D, 16.0D, 12.0D);
    private static final class_265 eastLowerStrip3 = method_9541(10.0D, 9.0D, 6.0D, 12.0D, 16.0D, 7.0D);
    private static final class_265 eastLowerStrip4 = method_9541(9.0D, 9.0D, 4.0D, 10.0D, 16.0D, 7.0D);
    private static final class_265 eastLowerStrip5 = method_9541(4.0D, 11.0D, 6.0D, 7.0D, 16.0D, 7.0D);
    private static final class_265 eastLowerStrip6 = method_9541(6.0D, 11.0D, 4.0D, 7.0D, 16.0D, 6.0D);
    private static final class_265 eastLowerStrip7 = method_9541(4.0D, 5.0D, 9.0D, 6.0D, 14.0D, 10.0D);
    private static final class_265 eastLowerStrip8 = method_9541(4.0D, 14.0D, 9.0D, 7.0D, 16.0D, 12.0D);

    //TOP BAMBOO and BOTTOM STRAIGHT BAMBOO
    private static final class_265 bambooUpper = class_259.method_17786(chimetopper, chimetopper1, postNW, postNE, postSW, postSE);
    /**
     * A plain top half has one shape for every facing, so only the plain bottom halves vary with
     * FACING.
     */
    private static final class_265 bambooNorthLower = class_259.method_17786(northPostNW, northPostNE, northPostSW, northPostSE);
    private static final class_265 bambooSouthLower = class_259.method_17786(southPostNW, southPostNE, southPostSW, southPostSE);
    private static final class_265 bambooWestLower = class_259.method_17786(westPostNW, westPostNE, westPostSW, westPostSE);
    private static final class_265 bambooEastLower = class_259.method_17786(eastPostNW, eastPostNE, eastPostSW, eastPostSE);

    //TOP BAMBOO and BOTTOM 360 BAMBOO
    private static final class_265 carvedNorthUpper = class_259.method_17786(chimetopper, chimetopper1, northUpperStrip0, northUpperStrip1, northUpperStrip2, northUpperStrip3, northUpperStrip4, northUpperStrip5, northUpperStrip6, northUpperStrip7);
    /**
     * All carved tops share chimetopper and chimetopper1 with bambooUpper. Every other box in them
     * ends at or below 9, so they differ only in the posts.
     */
    private static final class_265 carvedEastUpper = class_259.method_17786(chimetopper, chimetopper1, eastUpperStrip0, eastUpperStrip1, eastUpperStrip2, eastUpperStrip3, eastUpperStrip4, eastUpperStrip5, postSE, postSW);
    private static final class_265 carvedSouthUpper = class_259.method_17786(chimetopper, chimetopper1, southUpperStrip0, southUpperStrip1, southUpperStrip2, southUpperStrip3, southUpperStrip4, southUpperStrip5, postNW, postSW);
    private static final class_265 carvedWestUpper = class_259.method_17786(chimetopper, chimetopper1, westUpperStrip0, westUpperStrip1, westUpperStrip2, westUpperStrip3, westUpperStrip4, westUpperStrip5, postNW, postNE);

    //Top Bamboo Bottom
    private static final class_265 carvedNorthLower = class_259.method_17786(northLowerStrip0, northLowerStrip1, northLowerStrip2, northLowerStrip3, northLowerStrip4, northLowerStrip5, northLowerStrip6, northLowerStrip7, northLowerStrip8);

    //Right Bamboo Bottom
    private static final class_265 carvedSouthLower = class_259.method_17786(southLowerStrip0, southLowerStrip1, southLowerStrip2, southLowerStrip3, southLowerStrip4, southLowerStrip5, southLowerStrip6, southLowerStrip7, southLowerStrip8);
    //Left Bamboo Bottom
    private static final class_265 carvedWestLower = class_259.method_17786(westLowerStrip0, westLowerStrip1, westLowerStrip2, westLowerStrip3, westLowerStrip4, westLowerStrip5, westLowerStrip6, westLowerStrip7, westLowerStrip8);
    //Bottom Bamboo Bottom
    private static final class_265 carvedEastLower = class_259.method_17786(eastLowerStrip0, eastLowerStrip1, eastLowerStrip2, eastLowerStrip3, eastLowerStrip4, eastLowerStrip5, eastLowerStrip6, eastLowerStrip7, eastLowerStrip8);


    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        boolean isTop = state.method_11654(HALF) == class_2756.field_12609;
        // True only for the plain block; any other state takes the carved shapes.
        boolean isBamboo = state.method_27852(ChimesBlocks.BAMBOO_WIND_CHIME);
        // Only the four horizontal FACING values have their own shapes. Any other value falls back
        // to bambooUpper.
        switch (state.method_11654(FACING)) {
            case field_11043:
                // The nested ternaries read as isBamboo ? (isTop ? … : …) : (isTop ? … : …). For
                // example, a carved bottom half facing field_11035 returns carvedSouthLower, while
                // a plain top half returns bambooUpper for all four facings.
                return isBamboo ? isTop ? bambooUpper : bambooNorthLower : isTop ? carvedNorthUpper : carvedNorthLower;
            case field_11035:
                return isBamboo ? isTop ? bambooUpper : bambooSouthLower : isTop ? carvedSouthUpper : carvedSouthLower;
            case field_11039:
                return isBamboo ? isTop ? bambooUpper : bambooWestLower : isTop ? carvedWestUpper : carvedWestLower;
            case field_11034:
                return isBamboo ? isTop ? bambooUpper : bambooEastLower : isTop ? carvedEastUpper : carvedEastLower;
        }
        return bambooUpper;
    }


    @Override
    public void method_9496(class_2680 stateIn, class_1937 level, class_2338 pos, class_5819 randomSource) {
        // Block centre, used as the sound origin; posY also serves as the base height for the leaf
        // particles.
        float posX = pos.method_10263() + 0.5F;
        float posY = pos.method_10264() + 0.5F;
        float posZ = pos.method_10260() + 0.5F;

        // A random roll below 0.025, about one call in 40 on a chime without SILENCED, runs
        // tryWindSounds and plays BAMBOOCHIMING.
        if (!stateIn.method_11654(ChimesStates.SILENCED) && randomSource.method_43057() < 0.025F) {
            tryWindSounds(randomSource, level, pos);
            // Reads the block at pos again rather than using stateIn. Plain bamboo plays at pitch
            // 1.2 and other blocks at 0.8, both at volume 1.2.
            if (level.method_8320(pos).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
                level.method_8486(posX, posY, posZ, ChimesSounds.BAMBOOCHIMING, class_3419.field_15256, 1.2F, 1.2F, false);
            } else {
                level.method_8486(posX, posY, posZ, ChimesSounds.BAMBOOCHIMING, class_3419.field_15256, 1.2F, 0.8F, false);
            }
        }

        // Leaves come only from the plain block's field_12607 half, only where method_8608 is
        // true, and only when neither SILENCED nor WATERLOGGED is set. The 0.35 roll comes last,
        // so it is drawn only after every other test passes.
        if (level.method_8608() && !stateIn.method_11654(ChimesStates.SILENCED) && !stateIn.method_11654(WATERLOGGED) && stateIn.method_11654(HALF).equals(class_2756.field_12607) && stateIn.method_27852(ChimesBlocks.BAMBOO_WIND_CHIME) && randomSource.method_43057() < 0.35F) {
            // PLACEMENT is read only when the state has that property. A state without it takes
            // the else branch.
            if (stateIn.method_28498(BambooWindChimeBlock.PLACEMENT) && stateIn.method_11654(BambooWindChimeBlock.PLACEMENT).equals(Placement.DIRECTIONAL)) {
                switch (stateIn.method_11654(class_2741.field_12481)) {
                    // The spawn point stays in the low-x, low-z quarter of the block: x and z in
                    // [0, 0.5) from the block corner, y in [posY, posY + 0.25). The x/z drifts are
                    // floats widened to double. Each facing uses a different x/z drift with the
                    // same -0.02 y.
                    case field_11043 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, 0.01F,
                                    -0.02D, -0.02F);
                    case field_11035 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, 0.01F,
                                    -0.02D, 0.02F);
                    case field_11039 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, -0.02F,
                                    -0.02D, -0.01F);
                    case field_11034 ->
                            level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random() * 0.5D, posY + Math.random() * 0.25D, pos.method_10260() + Math.random() * 0.5D, 0.02F,
                                    -0.02D, -0.01F);
                    default -> {
                    }
                }
            } else {
                // Non-directional case: x and z span the whole block width, [0, 1) from its
                // corner, and y falls in (posY − 0.5, posY], the lower half of the block. The
                // drift matches the field_11043 case.
                level.method_8406(ChimesParticles.LEAF, pos.method_10263() + Math.random(), posY - Math.random() * 0.5D, pos.method_10260() + Math.random(), 0.01F,
                        -0.02D, -0.02F);
            }
        }
    }

    @Override
    public void playChimeSound(class_1937 world, class_2338 pos) {
        // Same block check as in the display tick, but with pitch 1.0 for plain bamboo and 0.7
        // otherwise, in category field_15245 instead of field_15256.
        if (world.method_8320(pos).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
            world.method_8396(null, pos, ChimesSounds.BAMBOOCHIME, class_3419.field_15245, 1.2F, 1.0F);
        } else {
            world.method_8396(null, pos, ChimesSounds.BAMBOOCHIME, class_3419.field_15245, 1.2F, 0.7F);
        }
    }

    @Override
    public void playTieSound(class_1937 world, class_2338 pos) {
        // Mirrors playChimeSound with BAMBOOTIE: pitch 1.0 for plain bamboo, 0.7 otherwise, volume
        // 1.2.
        if (world.method_8320(pos).method_27852(ChimesBlocks.BAMBOO_WIND_CHIME)) {
            world.method_8396(null, pos, ChimesSounds.BAMBOOTIE, class_3419.field_15245, 1.2F, 1.0F);
        } else {
            world.method_8396(null, pos, ChimesSounds.BAMBOOTIE, class_3419.field_15245, 1.2F, 0.7F);
        }
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 scheduledTickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        class_2756 half = state.method_11654(HALF);
        // The partner half lies field_11033 of a field_12609 half and on the other vertical side
        // of a field_12607 half, and comparing the two booleans selects exactly that neighbor. For
        // a field_12609 half, field_11033 gives true == true and enters this branch, while
        // field_11036 gives true == false and goes to the else.
        if (direction.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12609) == (direction == class_2350.field_11033)) {
            // The partner must be either bamboo chime block with the opposite HALF, so a plain
            // half accepts a carved partner too. This half then takes the partner's FACING and
            // SILENCED, keeping both halves in step. If the partner is anything else, or has the
            // same HALF, this half becomes the field_10124 default state.
            return (neighborState.method_26204() == ChimesBlocks.BAMBOO_WIND_CHIME || neighborState.method_26204() == ChimesBlocks.CARVED_BAMBOO_WIND_CHIME)
                    && (neighborState.method_11654(HALF) != half) ? (state.method_11657(FACING, neighborState.method_11654(FACING))).method_11657(ChimesStates.SILENCED, neighborState.method_11654(ChimesStates.SILENCED)) : class_2246.field_10124.method_9564();
        } else {
            // A field_12609 half re-checks method_26184 when its field_11036 neighbor changes and
            // becomes the field_10124 default state if that check fails. All other updates go to
            // the parent's method_9559.
            return half == class_2756.field_12609 && direction == class_2350.field_11036 && !state.method_26184(level, pos) ? class_2246.field_10124.method_9564()
                    : super.method_9559(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every state of this block gets a WindChimeBE.BambooBE, whatever its HALF or kind.
        return new WindChimeBE.BambooBE(pos, state);
    }
}
