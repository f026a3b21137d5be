/*
 * Gives the iron wind chime its outline, an occasional ambient sound and its iron block entity.
 * Every shape is built once as a static union, so method_9530 only picks one from the state's HALF
 * and FACING values. method_9496 may play IRONCHIMING at the block centre, but only when SILENCED
 * is false and a small random roll passes. The playChimeSound and playTieSound overrides play
 * IRONCHIME and IRONTIE from the bottom centre of the block, and method_10123 creates a new
 * WindChimeWindChimeBE.IronBE for any position and state.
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

/**
 * Only the shapes, the sounds and the block entity type are set here; HALF, FACING and
 * tryWindSounds come from WindChimeTyableBlock or one of its ancestors.
 */
public class IronWindChimeBlock extends WindChimeTyableBlock {
    public IronWindChimeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * chimetopper is a 10-by-10 plate from 3 to 13 on both horizontal axes, between heights 10 and
     * 12. chimetopper1 is a 2-by-2 column at 7 to 9 that rises from the plate's top at 12 to 16,
     * so the pair forms one connected piece that reaches the top face.
     */
    private static final class_265 chimetopper = method_9541(3d, 10d, 3d, 13d, 12d, 13d);
    private static final class_265 chimetopper1 = method_9541(7d, 12d, 7d, 9d, 16d, 9d);

    /**
     * Every union uses the same four 2-by-2 footprints, at z 10-12, x 4-6, z 4-6 and x 10-12. Each
     * one is a unit clear of the 7-9 centre line, so there is one post on each side of
     * chimetopper1's column. The upper posts start at 0 and stop at 8 or 9, which leaves a gap of
     * one or two below the plate at 10.
     */
    private static final class_265 northUpperRod0 = method_9541(7d, 0d, 10d, 9d, 8d, 12d);
    private static final class_265 northUpperRod1 = method_9541(4d, 0d, 7d, 6d, 9d, 9d);
    private static final class_265 northUpperRod2 = method_9541(7d, 0d, 4d, 9d, 8d, 6d);
    private static final class_265 northUpperRod3 = method_9541(10d, 0d, 7d, 12d, 9d, 9d);
    /**
     * Facing-specific union for the HALF branch: chimetopper and chimetopper1 plus four posts on
     * fixed footprints at heights 8, 9, 8, 9.
     */
    private static final class_265 northUpper = class_259.method_17786(chimetopper, chimetopper1, northUpperRod0, northUpperRod1, northUpperRod2, northUpperRod3);


    private static final class_265 southUpperRod0 = method_9541(7d, 0d, 10d, 9d, 8d, 12d);
    private static final class_265 southUpperRod1 = method_9541(4d, 0d, 7d, 6d, 9d, 9d);
    private static final class_265 southUpperRod2 = method_9541(7d, 0d, 4d, 9d, 8d, 6d);
    private static final class_265 southUpperRod3 = method_9541(10d, 0d, 7d, 12d, 9d, 9d);
    /**
     * Built from exactly the same boxes as northUpper. A change to one set of coordinates does not
     * carry over to the other.
     */
    private static final class_265 southUpper = class_259.method_17786(chimetopper, chimetopper1, southUpperRod0, southUpperRod1, southUpperRod2, southUpperRod3);




    private static final class_265 westUpperRod0 = method_9541(7d, 0d, 10d, 9d, 9d, 12d);
    private static final class_265 westUpperRod1 = method_9541(4d, 0d, 7d, 6d, 8d, 9d);
    private static final class_265 westUpperRod2 = method_9541(7d, 0d, 4d, 9d, 9d, 6d);
    private static final class_265 westUpperRod3 = method_9541(10d, 0d, 7d, 12d, 8d, 9d);
    /**
     * Same footprints as northUpper, but the heights swap to 9, 8, 9, 8. eastUpper repeats these
     * boxes.
     */
    private static final class_265 westUpper = class_259.method_17786(chimetopper, chimetopper1, westUpperRod0, westUpperRod1, westUpperRod2, westUpperRod3);
    

    private static final class_265 eastUpperRod0 = method_9541(7d, 0d, 10d, 9d, 9d, 12d);
    private static final class_265 eastUpperRod1 = method_9541(4d, 0d, 7d, 6d, 8d, 9d);
    private static final class_265 eastUpperRod2 = method_9541(7d, 0d, 4d, 9d, 9d, 6d);
    private static final class_265 eastUpperRod3 = method_9541(10d, 0d, 7d, 12d, 8d, 9d);
    private static final class_265 eastUpper = class_259.method_17786(chimetopper, chimetopper1, eastUpperRod0, eastUpperRod1, eastUpperRod2, eastUpperRod3);


    private static final class_265 northLowerRod0 = method_9541(7d, 4d, 10d, 9d, 16d, 12d);
    private static final class_265 northLowerRod1 = method_9541(4d, 3d, 7d, 6d, 16d, 9d);
    private static final class_265 northLowerRod2 = method_9541(7d, 6d, 4d, 9d, 16d, 6d);
    private static final class_265 northLowerRod3 = method_9541(10d, 9d, 7d, 12d, 16d, 9d);
    /**
     * The lower unions drop chimetopper and chimetopper1. Each post runs up to 16, and only its
     * starting height rotates between facings: here 4, 3, 6, 9, then 6, 9, 4, 3 in southLower,
     * 3, 6, 9, 4 in westLower and 9, 4, 3, 6 in eastLower.
     */
    private static final class_265 northLower = class_259.method_17786(northLowerRod0, northLowerRod1, northLowerRod2, northLowerRod3);


    private static final class_265 southLowerRod0 = method_9541(7d, 6d, 10d, 9d, 16d, 12d);
    private static final class_265 southLowerRod1 = method_9541(4d, 9d, 7d, 6d, 16d, 9d);
    private static final class_265 southLowerRod2 = method_9541(7d, 4d, 4d, 9d, 16d, 6d);
    private static final class_265 southLowerRod3 = method_9541(10d, 3d, 7d, 12d, 16d, 9d);
    private static final class_265 southLower = class_259.method_17786(southLowerRod0, southLowerRod1, southLowerRod2, southLowerRod3);




    private static final class_265 westLowerRod0 = method_9541(7d, 3d, 10d, 9d, 16d, 12d);
    private static final class_265 westLowerRod1 = method_9541(4d, 6d, 7d, 6d, 16d, 9d);
    private static final class_265 westLowerRod2 = method_9541(7d, 9d, 4d, 9d, 16d, 6d);
    private static final class_265 westLowerRod3 = method_9541(10d, 4d, 7d, 12d, 16d, 9d);
    private static final class_265 westLower = class_259.method_17786(westLowerRod0, westLowerRod1, westLowerRod2, westLowerRod3);
    

    private static final class_265 eastLowerRod0 = method_9541(7d, 9d, 10d, 9d, 16d, 12d);
    private static final class_265 eastLowerRod1 = method_9541(4d, 4d, 7d, 6d, 16d, 9d);
    private static final class_265 eastLowerRod2 = method_9541(7d, 3d, 4d, 9d, 16d, 6d);
    private static final class_265 eastLowerRod3 = method_9541(10d, 6d, 7d, 12d, 16d, 9d);
    private static final class_265 eastLower = class_259.method_17786(eastLowerRod0, eastLowerRod1, eastLowerRod2, eastLowerRod3);


    // Shape depends on which half of the block this is and on the facing
    @Override
    public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        // isUpper is true only when HALF equals field_12609. Every other HALF value takes the
        // lower shapes.
        boolean isUpper =(state.method_11654(HALF) == class_2756.field_12609);
        class_2350 facing = state.method_11654(FACING);


        // Example: FACING field_11039 with HALF field_12609 returns westUpper, with posts reaching
        // 9, 8, 9, 8 under the topper. The same facing with any other HALF returns westLower, with
        // posts running from 3, 6, 9 and 4 up to 16.
        switch (facing) {
            case field_11043: return isUpper ? northUpper : northLower;
            case field_11035: return isUpper ? southUpper : southLower;
            case field_11039: return isUpper ? westUpper : westLower;
            case field_11034: return isUpper ? eastUpper : eastLower;
            // Any facing outside the four cases gets chimetopper alone, whatever HALF is.
            default: return chimetopper;
        }
    }

    /**
     * SILENCED is tested first, so a silenced chime never draws a random value. Otherwise
     * method_43057 must come in at or below 0.025, about one call in forty. tryWindSounds then
     * makes its own rolls, so wind can only follow a roll that passed here.
     */
    @Override
    public void method_9496(class_2680 stateIn, class_1937 level, class_2338 pos, class_5819 randomSource) {
        // The 0.5 offsets put IRONCHIMING at the block's centre, while playChimeSound keeps the
        // raw y.
        float posX = pos.method_10263() + 0.5F;
        float posY = pos.method_10264() + 0.5F;
        float posZ = pos.method_10260() + 0.5F;

        if (!(stateIn.method_11654(ChimesStates.SILENCED)) && randomSource.method_43057() <= 0.025F)  {
            this.tryWindSounds(randomSource, level, pos);
            // This passes field_15256 of class_3419, where playChimeSound and playTieSound pass
            // field_15245; the 1.5F and 1.0F are the same in all three.
            level.method_8486(posX, posY, posZ, ChimesSounds.IRONCHIMING, class_3419.field_15256, 1.5F, 1.0F, false);
        }
    }

    /**
     * Centred on x and z but placed at the block's base y, with null as the first argument.
     */
    @Override
    public void playChimeSound(class_1937 world, class_2338 pos) {
        world.method_43128(null, pos.method_10263() + 0.5f, pos.method_10264(), pos.method_10260() + 0.5f, ChimesSounds.IRONCHIME, class_3419.field_15245, 1.5f, 1.0f);
    }

    /**
     * The same as playChimeSound apart from the IRONTIE event, so any change to the position or
     * the numbers has to be made in both methods.
     */
    @Override
    public void playTieSound(class_1937 world, class_2338 pos) {
        world.method_43128(null, pos.method_10263() + 0.5f, pos.method_10264(), pos.method_10260() + 0.5f, ChimesSounds.IRONTIE, class_3419.field_15245, 1.5f, 1.0f);
    }

    /**
     * Each call builds a new IronBE, so two chimes never share a block entity instance.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WindChimeBE.IronBE(pos, state);
    }
}
