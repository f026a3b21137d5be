/*
 * Extends WindChimeBlock for the amethyst chime. It returns an outline shape chosen by facing and
 * half from precomputed static shapes, and now and then plays a shimmer along with the inherited
 * wind sounds from method_9496. It plays a twinkle as its chime sound and creates an AmethystBE
 * for each block. Shape boxes are given in pixel units from 0 to 16 through method_9541.
 */
package com.renvovan.chimes.block;

import com.renvovan.chimes.ChimesSounds;
import com.renvovan.chimes.block.entity.WindChimeBE;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class AmethystWindChimeBlock extends WindChimeBlock {
    /**
     * The properties are passed unchanged to WindChimeBlock.
     */
    public AmethystWindChimeBlock(class_4970.class_2251 pProperties) {
        super(pProperties);
    }

    //SHAPES
    private static final class_265 chimetopper = method_9541(3, 7, 3, 13, 9, 13);
    private static final class_265 chimetopper1 = method_9541(3.5,0, 3.5,12.5,6,12.5);
    private static final class_265 amethystupper = class_259.method_1084(chimetopper,chimetopper1);
    private static final class_265 chimetopper2 = method_9541(3.5,7.5,3.5,12.5,16,12.5);
    //nochime
    private static final class_265 chime = method_9541(0,0,0,0,0,0);
    //chimes
    //west
    private static final class_265 amethystsmaA = method_9541(7,0,10,9,3,12);
    /**
     * Every upper set uses the same four 2x2 crystal footprints (x7-9 z10-12, x4-6 z7-9, x7-9
     * z4-6, x10-12 z7-9) hanging from y 0, and only the heights change with facing; in small,
     * medium, big, large order, west gives heights 3, 4, 5, 6 and north gives 6, 3, 4, 5.
     */
    private static final class_265 amethystmedA = method_9541(4, 0, 7, 6, 4, 9);
    private static final class_265 amethystbigA = method_9541(7, 0, 4, 9, 5, 6);
    private static final class_265 amethystlarA = method_9541(10, 0, 7, 12, 6, 9);
    /**
     * Each upper shape combines the 10x10 topper at y 7 to 9 with its four crystals; the lower
     * shapes below have no topper.
     */
    private static final class_265 amethystWestUpper = class_259.method_17786(chimetopper, amethystsmaA, amethystbigA, amethystlarA, amethystmedA);
    //north
    private static final class_265 amethystsmaA1 = method_9541(7,0,10,9,6,12);
    private static final class_265 amethystmedA1 = method_9541(4, 0, 7, 6, 3, 9);
    private static final class_265 amethystbigA1 = method_9541(7, 0, 4, 9, 4, 6);
    private static final class_265 amethystlarA1 = method_9541(10, 0, 7, 12, 5, 9);
    private static final class_265 amethystNorthUpper = class_259.method_17786(chimetopper, amethystsmaA1, amethystbigA1, amethystlarA1, amethystmedA1);
    //east
    private static final class_265 amethystsmaA2 = method_9541(7,0,10,9,5,12);
    private static final class_265 amethystmedA2 = method_9541(4, 0, 7, 6, 6, 9);
    private static final class_265 amethystbigA2 = method_9541(7, 0, 4, 9, 3, 6);
    private static final class_265 amethystlarA2 = method_9541(10, 0, 7, 12, 4, 9);
    private static final class_265 amethystEastUpper = class_259.method_17786(chimetopper, amethystsmaA2, amethystbigA2, amethystlarA2, amethystmedA2);
    //south
    private static final class_265 amethystsmaA3 = method_9541(7,0,10,9,4,12);
    private static final class_265 amethystmedA3 = method_9541(4, 0, 7, 6, 5, 9);
    private static final class_265 amethystbigA3 = method_9541(7, 0, 4, 9, 6, 6);
    private static final class_265 amethystlarA3 = method_9541(10, 0, 7, 12, 3, 9);
    private static final class_265 amethystSouthUpper = class_259.method_17786(chimetopper, amethystsmaA3, amethystbigA3, amethystlarA3, amethystmedA3);
    //west
    private static final class_265 amethystsmaB = method_9541(7,9,10,9,16,12);
    /**
     * Lower crystals use the same footprints but reach down from y 16; the west small one spans y
     * 9 to 16, seven pixels, while the west medium, big and large ones are 8, 4 and 2 pixels long.
     */
    private static final class_265 amethystmedB = method_9541(4, 8, 7, 6, 16, 9);
    private static final class_265 amethystbigB = method_9541(7, 12, 4, 9, 16, 6);
    private static final class_265 amethystlarB = method_9541(10, 14, 7, 12, 16, 9);
    private static final class_265 amethystWestLower = class_259.method_17786(amethystsmaB, amethystbigB, amethystlarB, amethystmedB);
    //north
    private static final class_265 amethystsmaB1 = method_9541(7,14,10,9,16,12);
    private static final class_265 amethystmedB1 = method_9541(4, 9, 7, 6, 16, 9);
    private static final class_265 amethystbigB1 = method_9541(7, 8, 4, 9, 16, 6);
    private static final class_265 amethystlarB1 = method_9541(10, 12, 7, 12, 16, 9);
    private static final class_265 amethystNorthLower = class_259.method_17786(amethystsmaB1, amethystbigB1, amethystlarB1, amethystmedB1);
    //east
    private static final class_265 amethystsmaB2 = method_9541(7,12,10,9,16,12);
    private static final class_265 amethystmedB2 = method_9541(4, 14, 7, 6, 16, 9);
    private static final class_265 amethystbigB2 = method_9541(7, 9, 4, 9, 16, 6);
    private static final class_265 amethystlarB2 = method_9541(10, 8, 7, 12, 16, 9);
    private static final class_265 amethystEastLower = class_259.method_17786(amethystsmaB2, amethystbigB2, amethystlarB2, amethystmedB2);
    //south
    private static final class_265 amethystsmaB3 = method_9541(7,8,10,9,16,12);
    private static final class_265 amethystmedB3 = method_9541(4, 12, 7, 6, 16, 9);
    private static final class_265 amethystbigB3 = method_9541(7, 14, 4, 9, 16, 6);
    private static final class_265 amethystlarB3 = method_9541(10, 9, 7, 12, 16, 9);
    private static final class_265 amethystSouthLower = class_259.method_17786(amethystsmaB3, amethystbigB3, amethystlarB3, amethystmedB3);


    /**
     * The upper half takes an "Upper" set and the lower half a "Lower" set; e.g. field_11043
     * returns amethystNorthUpper or amethystNorthLower.
     */
    public class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
        // Any HALF value other than field_12609 counts as the lower half.
        boolean isUpper = pState.method_11654(HALF) == class_2756.field_12609;
        // A facing not matched by the four cases returns the zero-size chime box.
        switch (pState.method_11654(FACING)) {
            case field_11043:
                return isUpper ? amethystNorthUpper : amethystNorthLower;
            case field_11035:
                return isUpper ? amethystSouthUpper : amethystSouthLower;
            case field_11039:
                return isUpper ? amethystWestUpper : amethystWestLower;
            case field_11034:
                return isUpper ? amethystEastUpper : amethystEastLower;
            default:
                return chime;
        }
    }

    @Override
    public void method_9496(class_2680 stateIn, class_1937 world, class_2338 pos, class_5819 random) {
        // The block centre; for example, pos (4, 70, -2) gives (4.5, 70.5, -1.5), where the
        // shimmer is played.
        float posX = pos.method_10263() + 0.5F;
        float posY = pos.method_10264() + 0.5F;
        float posZ = pos.method_10260() + 0.5F;

        // Only draws below 0.015 go on, about 1.5 calls in 100, and then the wind sounds and the
        // shimmer play together; the pitch is Math.random() + 0.5, so it lies in [0.5, 1.5), and a
        // draw of 0.2 gives 0.7.
        if (random.method_43058() < 0.015) {
            tryWindSounds(random, world, pos);
            world.method_8486(posX, posY, posZ, ChimesSounds.AMETHYSTTWINKLING, class_3419.field_15256, 1.0f, (float) Math.random() + 0.5f, false);
        }
    }

    @Override
    public void playChimeSound(class_1937 world, class_2338 pos) {
        // Plays AMETHYSTTWINKLE at the block position with volume 1.0 and pitch in [0.5, 1.5),
        // under a different sound category from the shimmer in method_9496.
        world.method_8396(null, pos, ChimesSounds.AMETHYSTTWINKLE, class_3419.field_15245, 1.0F, (float) Math.random() + 0.5f);
    }

    /**
     * Creates the Block Entity to be placed.
     * @param blockPos Position of the Entity.
     * @param blockState New Blockstate.
     * @return Returns the amethyst wind chime BlockEntity.
     */
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // Only the position and the state reach the new entity, and each call makes a fresh
        // AmethystBE.
        return new WindChimeBE.AmethystBE(blockPos, blockState);
    }
}
