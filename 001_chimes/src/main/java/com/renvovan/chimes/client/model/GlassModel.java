/*
 * Builds and animates a glass wind bell whose parts sit under two root parts: one holds the glass
 * bowl, the other holds the string, chime and tag. createBodyLayer defines the part tree on a 64
 * by 64 texture, and the constructor looks up the named parts. method_2819 runs per frame from the
 * render state. While swinging it applies a fading swing, otherwise a slow sway offset by block
 * position. It then shows only one of the two roots, chosen by the flag given to the constructor.
 */
package com.renvovan.chimes.client.model;

import com.renvovan.chimes.block.entity.WindBellBE;
import com.renvovan.chimes.client.renderer.state.WindBellRenderState;

import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3879;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class GlassModel extends class_3879<WindBellRenderState> {
    private final class_630 SmallGlassWindBell;
    private final class_630 GlassBowlBone;
    private final class_630 ChimeStringBone;
    private final class_630 ChimeBone;
    private final class_630 Tag;
    private final class_630 SmallGlassWindBellB;
    private boolean renderTagHalfOnly;

    /**
     * The lookups depend on the names and nesting in createBodyLayer: Tag sits under ChimeBone,
     * which sits under ChimeStringBone, and GlassBowlBone sits under the B root, so renaming or
     * moving a part there breaks them.
     */
    public GlassModel(class_630 root, boolean renderTagHalfOnly) {
        super(root, class_12249::method_75990);
        this.renderTagHalfOnly = renderTagHalfOnly;
        this.SmallGlassWindBell = root.method_32086("SmallGlassWindBell");
        this.SmallGlassWindBellB = root.method_32086("SmallGlassWindBellB");
        this.GlassBowlBone = this.SmallGlassWindBellB.method_32086("GlassBowlBone");
        this.ChimeStringBone = this.SmallGlassWindBell.method_32086("ChimeStringBone");
        this.ChimeBone = this.ChimeStringBone.method_32086("ChimeBone");
        this.Tag = this.ChimeBone.method_32086("Tag");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 SmallGlassWindBell = partdefinition.method_32117("SmallGlassWindBell", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        class_5610 SmallGlassWindBellB = partdefinition.method_32117("SmallGlassWindBellB", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        // The bowl is a 6 by 5 by 6 box with a 4 by 4 lip at its bottom, hung 6 units below its
        // root.
        SmallGlassWindBellB.method_32117("GlassBowlBone", class_5606.method_32108().method_32101(0, 0).method_32098(-3.0F, 0.0F, -3.0F, 6.0F, 5.0F, 6.0F, new class_5605(0.0F)).method_32101(0, 11).method_32098(-2.0F, 5.0F, -2.0F, 4.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 6.0F, 0.0F));

        // Zero-width planes are turned -0.7854 rad about y, and the pivot offset cancels the box
        // offset, so this plane spans y 0 to 6 of its parent; cube_r2 and cube_r3 follow the same
        // pattern.
        SmallGlassWindBell.method_32117("cube_r1", class_5606.method_32108().method_32101(0, -3).method_32098(0.0F, -11.375F, -1.5F, 0.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 11.375F, 0.0F, 0.0F, -0.7854F, 0.0F));

        class_5610 ChimeStringBone = SmallGlassWindBell.method_32117("ChimeStringBone", class_5606.method_32108(), class_5603.method_32090(0.0F, 6.0F, 0.0F));

        ChimeStringBone.method_32117("cube_r2", class_5606.method_32108().method_32101(24, -3).method_32098(0.0F, -5.375F, -1.5F, 0.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 5.375F, 0.0F, 0.0F, -0.7854F, 0.0F));

        // The string, chime and tag are chained, so each one inherits its parent's rotation; the
        // tag pivot sits at the bottom of the chime's 5-high box.
        class_5610 ChimeBone = ChimeStringBone.method_32117("ChimeBone", class_5606.method_32108().method_32101(18, 0).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 3.0F, 0.0F));

        class_5610 Tag = ChimeBone.method_32117("Tag", class_5606.method_32108(), class_5603.method_32090(0.0F, 5.0F, 0.0F));

        Tag.method_32117("cube_r3", class_5606.method_32108().method_32101(29, -5).method_32098(0.0F, 2.625F, -2.5F, 0.0F, 20.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.625F, 0.0F, 0.0F, -0.7854F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(WindBellRenderState renderState) {
        super.method_2819(renderState);

        float scale = 1.0f;
        float partialTick = renderState.partialTick;
        // Adding partialTick interpolates between game ticks.
        float chimeTime = renderState.chimeTicks + partialTick;

        // Offset the idle sway by block position so neighbouring bells don't move in sync
        float windTime = (class_310.method_1551().field_1724.field_6012 + partialTick) + (renderState.field_62673.method_10263() * 7) + (renderState.field_62673.method_10260() * 13);
        // For a bell at x 2, z 1, windTime is shifted by 2*7 + 1*13 = 27 ticks; the 0.8 factor
        // scales every idle frequency below.
        float windIntensityLvl = 0.8F;

        // The argument t*1.25/pi advances about 0.398 rad per tick, giving a period near 15.8
        // ticks, while the amplitude 1/(10 + t/5.9) falls from 0.1 rad at t 0 to 0.05 at t 59.
        if (renderState.isSwinging) {
            this.ChimeStringBone.field_3654 = class_3532.method_15374(chimeTime * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f);
            this.ChimeStringBone.field_3674 = class_3532.method_15362(chimeTime * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f);

            this.GlassBowlBone.field_3674 = (class_3532.method_15374(chimeTime * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f)) * scale;
            this.GlassBowlBone.field_3654 = (class_3532.method_15362(chimeTime * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f)) * scale;

            // Adding pi turns both roots half a turn about z on top of the sway; both get the same
            // value so they move as one.
            this.SmallGlassWindBell.field_3674 = this.SmallGlassWindBellB.field_3674 = (float) ((((Math.cos(chimeTime * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f)) * scale)) + Math.PI);
            this.SmallGlassWindBell.field_3654 = this.SmallGlassWindBellB.field_3654 = (float) ((((Math.sin(chimeTime * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f)) * scale)));

            this.Tag.field_3675 = ((float) (Math.sin((chimeTime) * 1.25f / (float) Math.PI) / (10 + chimeTime / 5.9f))) * scale;
        } else {
            // With the 0.8 factor, the rates 0.28, 0.182 and 0.104 rad per tick give periods near
            // 22, 34 and 60 ticks, so the string, bowl and roots drift out of phase.
            this.ChimeStringBone.field_3654 = (float) (Math.cos(((windTime) - 4) * 0.35f * windIntensityLvl) * 0.05f);
            this.ChimeStringBone.field_3674 = (float) (Math.sin(((windTime) - 4) * 0.35f * windIntensityLvl) * 0.05f);

            this.GlassBowlBone.field_3654 = ((float) ((Math.cos((windTime) * 0.228f * windIntensityLvl) * 0.05f))) * scale;
            this.GlassBowlBone.field_3674 = ((float) ((Math.sin((windTime) * 0.228f * windIntensityLvl) * 0.05f))) * scale;

            this.SmallGlassWindBell.field_3674 = this.SmallGlassWindBellB.field_3674 = (float) ((((Math.cos((windTime) * 0.13f * windIntensityLvl) * 0.1f)) * scale) + Math.PI);
            this.SmallGlassWindBell.field_3654 = this.SmallGlassWindBellB.field_3654 = (float) ((((Math.cos((windTime) * 0.13f * windIntensityLvl) * 0.02f))) * scale);
        }

        this.Tag.field_3656 = 5;

        // Both roots get the same pivot each frame so the halves drawn apart still line up.
        this.SmallGlassWindBell.method_2851(8, 16, 8);
        this.SmallGlassWindBellB.method_2851(8, 16, 8);

        // The y turn swings up to 5.7 rad each way with a period near 349 ticks, and x and z add a
        // 0.015 rad wobble.
        this.Tag.field_3675 = ((float) (Math.sin((windTime) * 0.018f) * 5.7f));
        this.Tag.field_3674 = (float) (Math.cos((windTime) * 0.18f) * 0.015f);
        this.Tag.field_3654 = (float) (Math.cos((windTime) * 0.18f) * 0.015f);

        // True shows the string, chime and tag; false shows only the bowl.
        this.SmallGlassWindBell.field_3665 = this.renderTagHalfOnly;
        this.SmallGlassWindBellB.field_3665 = !this.renderTagHalfOnly;
    }

    /**
     * The box constructor orders each pair of corners, so this covers one block in x and z and y
     * from pos-2 to pos+1.
     */
    public class_238 getRenderBoundingBox(WindBellBE blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        return new class_238(pos.method_10263(), pos.method_10264() + 1, pos.method_10260(), pos.method_10263() + 1, pos.method_10264() - 2, pos.method_10260() + 1);
    }
}
