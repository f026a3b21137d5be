/*
 * Client-side falling leaf particle that draws its look from a sprite set. Provider picks a random
 * sprite and builds the particle with the given position and velocity. Each tick then saves the
 * previous position, spins the sprite, moves it, drifts it sideways and pulls it down slightly. On
 * the ground or in water it stops spinning, loses vertical speed, slows horizontally and ages
 * faster.
 */
package com.renvovan.chimes.particle;

import net.minecraft.class_1058;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jspecify.annotations.Nullable;

public class LeafParticle extends class_3940 {
    private final float rotSpeed;

    private LeafParticle(class_638 clientLevel, double x, double y, double z, double motionX, double motionY, double motionZ, class_1058 textureAtlasSprite) {
        super(clientLevel, x, y, z, motionX, motionY, motionZ, textureAtlasSprite);
        // One random value in [0, 1) goes into all three of these fields, so they always match.
        float shade = this.field_3840.method_43057();
        this.field_62633 = shade;
        this.field_62634 = shade;
        this.field_62635 = shade;
        this.method_3080(0.05F, 0.05F);
        this.field_17867 = 0.25F;
        this.field_3852 = motionX;
        this.field_3869 = motionY;
        this.field_3850 = motionZ;
        // Lifetime is 50 divided by a value in [0, 1), so it is at least 50 ticks. For example,
        // 0.5 gives 100, and values near zero push it toward the int maximum.
        this.field_3847 = (int) (50.0 / Math.random());
        // Spin per tick is π times this value in [-0.05, 0.05), about 0.157 radians at most either
        // way. The start angle lies in [0, π/4).
        rotSpeed = ((float) Math.random() - 0.5F) * 0.1F;
        field_62637 = (float) Math.random() * ((float) Math.PI / 4F);
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62640;
    }


    @Override
    public void method_3070() {
        this.field_3862 = true;
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Age is compared before it is incremented, so removal happens on the tick that starts
        // with age equal to the lifetime, unless the particle goes earlier.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            field_62638 = field_62637;
            field_62637 += (float) Math.PI * rotSpeed;
            // settle when grounded or floating on water
            if (this.field_3845 || field_3851.method_8320(class_2338.method_49637(field_3874, field_3854, field_3871)).method_27852(class_2246.field_10382)) {
                field_62637 = field_62638;
                // Restoring the previous angle undoes this tick's spin. The age scaling adds a
                // tick only once age is large, because of truncation: 67 becomes 68, while 40
                // stays 40.
                this.field_3866 = (int) (this.field_3866 * 1.015F);
                this.field_3869 = 0.0F;
                this.field_3852 *= 0.95F;
                this.field_3850 *= 0.95F;
            }
            // A grounded leaf is removed when the block below its position is air.
            if (this.field_3845 && field_3851.method_8320(class_2338.method_49637(field_3874, field_3854, field_3871).method_10087(1)).method_26215()) {
                this.method_3085();
            }
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            // Random drift is always positive, up to 0.002 per tick on x and z, and gravity is
            // 0.0005 per tick. Both apply after the move, so they take effect on the next tick.
            this.field_3852 += (field_3840.method_43057() / 500.0F);
            this.field_3869 -= 5.0E-4;
            this.field_3850 += (field_3840.method_43057() / 500.0F);
        }
    }

    public static class Provider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public Provider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        @Override
        public @Nullable class_703 method_3090(class_2400 simpleParticleType, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, class_5819 randomSource) {
            LeafParticle leafParticle = new LeafParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet.method_18139(randomSource));
            leafParticle.method_74305(1.0F, 1.0F, 1.0F);
            return leafParticle;
        }
    }
}
