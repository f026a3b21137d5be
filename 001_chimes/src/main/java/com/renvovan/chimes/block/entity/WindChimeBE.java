/*
 * Drives wind chime block entities: each tick on a loaded position runs a swing timer, updates the
 * velocity and silence counters when the block is a tyable chime, and makes nearby phantoms lose
 * their target with a sound unless the chime is silenced. chime() and the handler for block event
 * 1 restart the swing. The four nested subclasses differ only in the registered block entity type
 * each passes up.
 */
package com.renvovan.chimes.block.entity;

import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.WindChimeTyableBlock;

import java.util.List;

import net.minecraft.class_1593;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_5819;

public class WindChimeBE extends class_2586 {
    /**
     * Swing timer that tick() resets after 200 ticks.
     */
    public int interactTicks;
    /**
     * Rises toward 3 while a tyable chime is unsilenced and falls toward -1 while it is silenced.
     */
    public int velocityTicks;
    /**
     * Counts up to 201 while silenced and returns to 0 as soon as the chime is unsilenced.
     */
    public int silenceTicks;
    public boolean isSwinging;

    public WindChimeBE(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public boolean method_11004(int id, int type) {
        if (id == 1) {
            this.interactTicks = 0;
            this.isSwinging = true;
            return true;
        } else {
            return super.method_11004(id, type);
        }
    }

    public void tick() {
        class_238 aabb = new class_238(this.method_11016()).method_1009(25.0D, 25.0D, 25.0D);
        List<class_1593> list = this.field_11863.method_18467(class_1593.class, aabb);
        // The cached state is checked for the silenced property, while tyable is read from the
        // world's block at this position.
        class_2680 state = this.method_11010();
        boolean tyable = this.field_11863.method_8320(this.field_11867).method_26204() instanceof WindChimeTyableBlock;
        boolean silenced = false;

        // Without a world or a loaded position nothing below runs, so the counters stay frozen.
        if (this.method_10997() == null || !this.method_10997().method_8477(this.field_11867)) {
            return;
        }

        // The hook has an empty body here, so this call does nothing unless a subclass overrides
        // it.
        broadcastAmbientChiming(this.method_10997().method_8409());
        if (isSwinging) {
            interactTicks++;
        }

        if (interactTicks >= 200) {
            isSwinging = false;
            interactTicks = 0;
        }

        if (state.method_26204() instanceof WindChimeTyableBlock) {
            if (!state.method_11654(ChimesStates.SILENCED)) {
                // Starting from 0, velocity goes 1, 2, 3 and then stays at 3, because the check
                // lets it grow only while it is 2 or less.
                if (this.velocityTicks <= 2) {
                    this.velocityTicks++;
                }
                silenceTicks = 0;
            }
            else {
                silenced = true;
                // A silenced chime stops swinging on every tick, which overrides any chime() call
                // made during silence.
                isSwinging = false;
                if (this.silenceTicks <= 200) {
                    silenceTicks++;
                }
                // Starting from 3, velocity drops to -1 and stays there, because it is decremented
                // while it is 0 or more.
                if (this.velocityTicks >= 0) {
                    this.velocityTicks--;
                }
            }
        }

        // Unless silenced, nearby phantoms lose their target
        if (!list.isEmpty()) {
            for (class_1593 phantom : list) {
                // Only phantoms that have a target are affected, and they are skipped only when
                // the block is tyable and silenced; each one plays a sound at volume 0.5 and pitch
                // 0 before its target is cleared.
                if ((tyable && !silenced || !tyable) && phantom.method_5968() != null) {
                    phantom.method_5783(class_3417.field_15149, 0.5F, 0.0F);
                    phantom.method_5980(null);
                }
            }
        }
    }

    public void broadcastAmbientChiming(class_5819 random) {
    }

    /**
     * This has the same restart-or-start logic as the bell, and it sends event 1 to method_11004.
     */
    public void chime() {
        class_2338 blockpos = this.method_11016();

        // Chiming if it isn't already chiming or if it is, reset the chiming ticker so it keeps ringing!
        if (isSwinging) {
            interactTicks = 0;
        }
        else {
            isSwinging = true;
        }
        this.field_11863.method_8427(blockpos, this.method_11010().method_26204(), 1, 0);
    }

    /**
     * Each subclass binds one registered type from ChimesBlocks, so instances of the shared logic
     * can be told apart.
     */
    public static class AmethystBE extends WindChimeBE {
        public AmethystBE(class_2338 pos, class_2680 state) {
            super(ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY, pos, state);
        }
    }

    public static class BambooBE extends WindChimeBE {
        public BambooBE(class_2338 pos, class_2680 state) {
            super(ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY, pos, state);
        }
    }

    public static class CopperBE extends WindChimeBE {
        public CopperBE(class_2338 pos, class_2680 state) {
            super(ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY, pos, state);
        }
    }

    public static class IronBE extends WindChimeBE {
        public IronBE(class_2338 pos, class_2680 state) {
            super(ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY, pos, state);
        }
    }
}
