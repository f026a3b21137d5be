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
 * The twenty-odd shapes below are built once as static fields, so method_9530 only picks one per
 * call and never builds a new union.
 */
public class IronWindChimeBlock extends WindChimeTyableBlock {
    public IronWindChimeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    private static final class_265 chime1 = method_9541(3d, 10d, 3d, 13d, 12d, 13d);
    private static final class_265 perhaps = method_9541(7d, 12d, 7d, 9d, 16d, 9d);

    private static final class_265 yes = method_9541(7d, 0d, 10d, 9d, 8d, 12d);
    private static final class_265 yes1 = method_9541(4d, 0d, 7d, 6d, 9d, 9d);
    private static final class_265 yes2 = method_9541(7d, 0d, 4d, 9d, 8d, 6d);
    private static final class_265 yes3 = method_9541(10d, 0d, 7d, 12d, 9d, 9d);
    /**
     * Facing-specific union for the HALF branch: chime1 and perhaps plus four posts on fixed
     * footprints at heights 8, 9, 8, 9.
     */
    private static final class_265 maybe = class_259.method_17786(chime1, perhaps, yes, yes1, yes2, yes3);


    private static final class_265 yes02 = method_9541(7d, 0d, 10d, 9d, 8d, 12d);
    private static final class_265 yes12 = method_9541(4d, 0d, 7d, 6d, 9d, 9d);
    private static final class_265 yes22 = method_9541(7d, 0d, 4d, 9d, 8d, 6d);
    private static final class_265 yes32 = method_9541(10d, 0d, 7d, 12d, 9d, 9d);
    /**
     * Built from exactly the same boxes as maybe. A change to one set of coordinates does not
     * carry over to the other.
     */
    private static final class_265 maybe2 = class_259.method_17786(chime1, perhaps, yes02, yes12, yes22, yes32);




    private static final class_265 yes03 = method_9541(7d, 0d, 10d, 9d, 9d, 12d);
    private static final class_265 yes13 = method_9541(4d, 0d, 7d, 6d, 8d, 9d);
    private static final class_265 yes23 = method_9541(7d, 0d, 4d, 9d, 9d, 6d);
    private static final class_265 yes33 = method_9541(10d, 0d, 7d, 12d, 8d, 9d);
    /**
     * Same footprints as maybe, but the heights swap to 9, 8, 9, 8. maybe4 repeats these boxes.
     */
    private static final class_265 maybe3 = class_259.method_17786(chime1, perhaps, yes03, yes13, yes23, yes33);
    

    private static final class_265 yes04 = method_9541(7d, 0d, 10d, 9d, 9d, 12d);
    private static final class_265 yes14 = method_9541(4d, 0d, 7d, 6d, 8d, 9d);
    private static final class_265 yes24 = method_9541(7d, 0d, 4d, 9d, 9d, 6d);
    private static final class_265 yes34 = method_9541(10d, 0d, 7d, 12d, 8d, 9d);
    private static final class_265 maybe4 = class_259.method_17786(chime1, perhaps, yes04, yes14, yes24, yes34);


    private static final class_265 yesb = method_9541(7d, 4d, 10d, 9d, 16d, 12d);
    private static final class_265 yes1b = method_9541(4d, 3d, 7d, 6d, 16d, 9d);
    private static final class_265 yes2b = method_9541(7d, 6d, 4d, 9d, 16d, 6d);
    private static final class_265 yes3b = method_9541(10d, 9d, 7d, 12d, 16d, 9d);
    /**
     * The b unions drop chime1 and perhaps. Each post runs up to 16, and only its starting height
     * rotates between facings: here 4, 3, 6, 9, then 6, 9, 4, 3 in maybe2b, 3, 6, 9, 4 in maybe3b
     * and 9, 4, 3, 6 in maybe4b.
     */
    private static final class_265 maybeb = class_259.method_17786(yesb, yes1b, yes2b, yes3b);


    private static final class_265 yes02b = method_9541(7d, 6d, 10d, 9d, 16d, 12d);
    private static final class_265 yes12b = method_9541(4d, 9d, 7d, 6d, 16d, 9d);
    private static final class_265 yes22b = method_9541(7d, 4d, 4d, 9d, 16d, 6d);
    private static final class_265 yes32b = method_9541(10d, 3d, 7d, 12d, 16d, 9d);
    private static final class_265 maybe2b = class_259.method_17786(yes02b, yes12b, yes22b, yes32b);




    private static final class_265 yes03b = method_9541(7d, 3d, 10d, 9d, 16d, 12d);
    private static final class_265 yes13b = method_9541(4d, 6d, 7d, 6d, 16d, 9d);
    private static final class_265 yes23b = method_9541(7d, 9d, 4d, 9d, 16d, 6d);
    private static final class_265 yes33b = method_9541(10d, 4d, 7d, 12d, 16d, 9d);
    private static final class_265 maybe3b = class_259.method_17786(yes03b, yes13b, yes23b, yes33b);
    

    private static final class_265 yes04b = method_9541(7d, 9d, 10d, 9d, 16d, 12d);
    private static final class_265 yes14b = method_9541(4d, 4d, 7d, 6d, 16d, 9d);
    private static final class_265 yes24b = method_9541(7d, 3d, 4d, 9d, 16d, 6d);
    private static final class_265 yes34b = method_9541(10d, 6d, 7d, 12d, 16d, 9d);
    private static final class_265 maybe4b = class_259.method_17786(yes04b, yes14b, yes24b, yes34b);


    // Shape depends on which half of the block this is and on the facing
    @Override
    public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        // flag is true only when HALF equals field_12609. Every other HALF value takes the b
        // shapes.
        boolean flag =(state.method_11654(HALF) == class_2756.field_12609);
        class_2350 facing = state.method_11654(FACING);


        switch (facing) {
            case field_11043: return flag ? maybe : maybeb;
            case field_11035: return flag ? maybe2 : maybe2b;
            case field_11039: return flag ? maybe3 : maybe3b;
            case field_11034: return flag ? maybe4 : maybe4b;
            // Any facing outside the four cases gets chime1 alone, whatever HALF is.
            default: return chime1;
        }
    }

    @Override
    public void method_9496(class_2680 stateIn, class_1937 level, class_2338 pos, class_5819 randomSource) {
        float posX = (float) pos.method_10263() + 0.5F;
        float posY = (float) pos.method_10264() + 0.5F;
        float posZ = (float) pos.method_10260() + 0.5F;

        // Nothing plays while SILENCED is set. Otherwise a roll of at most 0.025 gives about one
        // sounding call in 40, and tryWindSounds runs before the chime under that same roll.
        if (!(stateIn.method_11654(ChimesStates.SILENCED)) && randomSource.method_43057() <= 0.025F)  {
            this.tryWindSounds(randomSource, level, pos);
            level.method_8486(posX, posY, posZ, ChimesSounds.IRONCHIMING, class_3419.field_15256, 1.5F, 1.0F, false);
        }
    }

    @Override
    public void playChimeSound(class_1937 world, class_2338 pos) {
        // x and z are centred with +0.5 but y is not, so the sound sits at the block's lower face
        // height.
        world.method_43128(null, pos.method_10263() + 0.5f, pos.method_10264(), pos.method_10260() + 0.5f, ChimesSounds.IRONCHIME, class_3419.field_15245, 1.5f, 1.0f);
    }

    @Override
    public void playTieSound(class_1937 world, class_2338 pos) {
        world.method_43128(null, pos.method_10263() + 0.5f, pos.method_10264(), pos.method_10260() + 0.5f, ChimesSounds.IRONTIE, class_3419.field_15245, 1.5f, 1.0f);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The block entity is always the IronBE variant, which ties this block to the iron
        // behaviour in WindChimeBE.
        return new WindChimeBE.IronBE(pos, state);
    }
}
