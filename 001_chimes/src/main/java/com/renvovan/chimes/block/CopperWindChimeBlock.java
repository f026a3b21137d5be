/*
 * Gives the copper chime its outline shapes, an ambient sound, the chime and tie sound hooks, and
 * its block entity. method_9530 picks one of eight prebuilt shapes from FACING and HALF. An upper
 * shape is the topper box joined with four pipes, and a lower shape is four pipes alone. The pipe
 * lengths rotate with facing: north gives the four upper pipes heights 2, 4, 6 and 8, south gives
 * 6, 8, 2 and 4. method_9496 plays the copper chiming sound on some calls unless SILENCED is true,
 * and the other overrides supply the chime sound, tie sound and block entity for this block.
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.ChimesSounds;
import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.block.entity.WindChimeBE;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CopperWindChimeBlock extends WindChimeTyableBlock {

    public CopperWindChimeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * A zero-size box, returned by the default branch of method_9530 for any FACING outside the
     * four listed cases.
     */
    private static class_265 chime = method_9541(0,0,0,0,0,0);
    /**
     * The topper spans y 10 to 12 on the 0–16 scale that the pole's 16.0 height spans. It is
     * shared by all four upper shapes and by chimecollide.
     */
    private static class_265 chimetopper = method_9541(3,10,3,13,12,13);

    //north
    private static class_265 copperpipe1A = method_9541(6,0,10,9,2,13);
    private static class_265 copperpipe2A = method_9541(10,0,7,13,4,10);
    private static class_265 copperpipe3A = method_9541(7,0,3,10,6,6);
    private static class_265 copperpipe4A = method_9541(3,0,6,6,8,9);
    private static class_265 copperchimesupn = class_259.method_17786(chimetopper, copperpipe1A, copperpipe2A, copperpipe3A, copperpipe4A);

    private static class_265 copperpipe11A = method_9541(6,0,10,9,6,13);
    private static class_265 copperpipe12A = method_9541(10,0,7,13,8,10);
    private static class_265 copperpipe13A = method_9541(7,0,3,10,2,6);
    private static class_265 copperpipe14A = method_9541(3,0,6,6,4,9);
    private static class_265 copperchimesups = class_259.method_17786(chimetopper, copperpipe11A, copperpipe12A, copperpipe13A, copperpipe14A);

    private static class_265 copperpipe21A = method_9541(6,0,10,9,4,13);
    private static class_265 copperpipe22A = method_9541(10,0,7,13,6,10);
    private static class_265 copperpipe23A = method_9541(7,0,3,10,8,6);
    private static class_265 copperpipe24A = method_9541(3,0,6,6,2,9);
    private static class_265 copperchimesupe = class_259.method_17786(chimetopper, copperpipe21A, copperpipe22A, copperpipe23A, copperpipe24A);

    private static class_265 copperpipe31A = method_9541(6,0,10,9,8,13);
    private static class_265 copperpipe32A = method_9541(10,0,7,13,2,10);
    private static class_265 copperpipe33A = method_9541(7,0,3,10,4,6);
    private static class_265 copperpipe34A = method_9541(3,0,6,6,6,9);
    private static class_265 copperchimesupw = class_259.method_17786(chimetopper, copperpipe31A, copperpipe32A, copperpipe33A, copperpipe34A);

    /**
     * The lower pipes run up to y 16 and start at -2, 0, 2 or 4, so pipe 1 pokes 2 below its
     * block. Paired with its upper pipe, each north pipe totals 20: pipe 1 is 18+2 and pipe 4 is
     * 12+8.
     */
    private static class_265 copperpipe1B = method_9541(6,-2,10,9,16,13);
    private static class_265 copperpipe2B = method_9541(10,0,7,13,16,10);
    private static class_265 copperpipe3B = method_9541(7,2,3,10,16,6);
    private static class_265 copperpipe4B = method_9541(3,4,6,6,16,9);
    private static class_265 copperchimeslon = class_259.method_17786(copperpipe1B, copperpipe2B, copperpipe3B, copperpipe4B);

    /**
     * Same 20-unit totals for south: pipe 3 starts at -2 and is 18 tall, matching its upper height
     * of 2.
     */
    private static class_265 copperpipe11B = method_9541(6,2,10,9,16,13);
    private static class_265 copperpipe12B = method_9541(10,4,7,13,16,10);
    private static class_265 copperpipe13B = method_9541(7,-2,3,10,16,6);
    private static class_265 copperpipe14B = method_9541(3,0,6,6,16,9);
    private static class_265 copperchimeslos = class_259.method_17786(copperpipe11B, copperpipe12B, copperpipe13B, copperpipe14B);

    private static class_265 copperpipe21B = method_9541(6,0,10,9,16,13);
    private static class_265 copperpipe22B = method_9541(10,2,7,13,16,10);
    private static class_265 copperpipe23B = method_9541(7,4,3,10,16,6);
    private static class_265 copperpipe24B = method_9541(3,-2,6,6,16,9);
    private static class_265 copperchimesloe = class_259.method_17786(copperpipe21B, copperpipe22B, copperpipe23B, copperpipe24B);

    private static class_265 copperpipe31B = method_9541(6,4,10,9,16,13);
    private static class_265 copperpipe32B = method_9541(10,-2,7,13,16,10);
    private static class_265 copperpipe33B = method_9541(7,0,3,10,16,6);
    private static class_265 copperpipe34B = method_9541(3,2,6,6,16,9);
    private static class_265 copperchimeslow = class_259.method_17786(copperpipe31B, copperpipe32B, copperpipe33B, copperpipe34B);

    /**
     * The central pole spans the full height of the block, from 0.0 to 16.0, inside the 6–9
     * footprint.
     */
    private static class_265 chimepole = method_9541(6.0, 0.0, 6.0, 9.0, 16.0, 9.0);

    /**
     * method_1084 joins the topper and the pole into one shape.
     */
    private static class_265 chimecollide = class_259.method_1084(chimetopper, chimepole);

    /**
     * The half counts as upper only when HALF equals field_12609; any other value selects a lower
     * shape.
     */
    public class_265 method_9530(class_2680 state, class_1922 blockGetter, class_2338 pos, class_3726 context) {
        boolean isUpper = state.method_11654(HALF) == class_2756.field_12609;
        class_2350 direction = state.method_11654(FACING);
        // Worked case: FACING field_11035 on the field_12607 half returns copperchimeslos, with
        // pipe 3 being the one that reaches y -2.
        switch (direction) {
            case field_11043:
                return isUpper ? copperchimesupn : copperchimeslon;
            case field_11035:
                return isUpper ? copperchimesups : copperchimeslos;
            case field_11034:
                return isUpper ? copperchimesupe : copperchimesloe;
            case field_11039:
                return isUpper ? copperchimesupw : copperchimeslow;
            default:
                return chime;
        }
    }

    public void method_9496(class_2680 stateIn, class_1937 level, class_2338 pos, class_5819 randomSource) {
        // The sound origin is the block's centre, found by adding 0.5 to each integer coordinate.
        float posX = pos.method_10263() + 0.5F;
        float posY = pos.method_10264() + 0.5F;
        float posZ = pos.method_10260() + 0.5F;
        // method_43048(100) yields a value from 0 to 99. The sound therefore plays on about one
        // call in a hundred, and never while SILENCED is true.
        if (!stateIn.method_11654(ChimesStates.SILENCED) && randomSource.method_43048(100) == 0) {
            level.method_8486(posX, posY, posZ, ChimesSounds.COPPERCHIMING, class_3419.field_15256, 2.5F, 1.0F, false);
        }
    }

    @Override
    public void playChimeSound(class_1937 world, class_2338 pos) {
        // Chime playback passes pos directly and uses category field_15245, unlike the ambient
        // sound, which uses field_15256 and explicit float coordinates.
        world.method_8396(null, pos, ChimesSounds.COPPERCHIMING, class_3419.field_15245, 2.5F, 1.0F);
    }

    @Override
    public void playTieSound(class_1937 world, class_2338 pos) {
        // The tie sound sits at the block's x and z centre but at its base y, not its centre. It
        // reuses IRONTIE at pitch 0.5F.
        world.method_43128(null, pos.method_10263() + 0.5F,pos.method_10264(),pos.method_10260() + 0.5F, ChimesSounds.IRONTIE, class_3419.field_15245, 2.5F, 0.5F);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each copper chime block entity is a WindChimeBE.CopperBE created with this block's
        // position and state.
        return new WindChimeBE.CopperBE(pos, state);
    }
}
