/*
 * Defines and animates a block model made of two part trees, AmethystUpper and AmethystLower, for
 * the two halves of a two-block-tall block; only one tree is shown per block. createBodyLayer
 * builds the geometry on a 64×64 texture. The constructor looks up each animated part by the names
 * createBodyLayer gave it. method_2819 runs per frame and writes rotation angles from the render
 * state: ticks since the last interaction, a time base offset by block position, the facing and
 * the half. The four hanging pieces in each tree swing on their string bones and twist on their
 * own pivots.
 */
package com.renvovan.chimes.client.model;

import com.renvovan.chimes.client.renderer.state.WindChimeRenderState;

import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_310;
import net.minecraft.class_3879;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class AmethystModel extends class_3879<WindChimeRenderState> {

    /**
     * Animated parts fetched once in the constructor. Upper* parts and Lower* parts sit at
     * matching positions in the two trees and always receive identical angles, so both halves move
     * together.
     */
    private final class_630 AmethystUpper;
    private final class_630 Topper;
    private final class_630 UpperTopperBone;
    private final class_630 SmallStringA;
    private final class_630 UpperSmall;
    private final class_630 MedStringA;
    private final class_630 UpperMed;
    private final class_630 BigStringA;
    private final class_630 UpperBig;
    private final class_630 LarStringA;
    private final class_630 UpperLarge;
    private final class_630 AmethystLower;
    private final class_630 LowerTopperBone;
    private final class_630 SmallStringB;
    private final class_630 LowerSmall;
    private final class_630 MedStringB;
    private final class_630 LowerMedium;
    private final class_630 BigStringB;
    private final class_630 LowerBig;
    private final class_630 LarStringB;
    private final class_630 LowerLarge;

    /**
     * Expects a root baked from createBodyLayer; each lookup walks the same parent chain that
     * createBodyLayer built.
     */
    public AmethystModel(class_630 root) {

        // Hands the root and a render-type factory to the base model class before any children are
        // read.
        super(root, class_12249::method_75990);
        // Each name must match a child created under that exact parent, or the lookup fails at
        // construction; the *_r1 planes are not fetched because they only follow their parent's
        // motion.
        this.AmethystUpper = root.method_32086("AmethystUpper");
        this.Topper = this.AmethystUpper.method_32086("Topper");
        this.UpperTopperBone = this.Topper.method_32086("UpperTopperBone");
        this.SmallStringA = this.UpperTopperBone.method_32086("SmallStringA");
        this.UpperSmall = this.SmallStringA.method_32086("UpperSmall");
        this.MedStringA = this.UpperTopperBone.method_32086("MedStringA");
        this.UpperMed = this.MedStringA.method_32086("UpperMed");
        this.BigStringA = this.UpperTopperBone.method_32086("BigStringA");
        this.UpperBig = this.BigStringA.method_32086("UpperBig");
        this.LarStringA = this.UpperTopperBone.method_32086("LarStringA");
        this.UpperLarge = this.LarStringA.method_32086("UpperLarge");
        this.AmethystLower = root.method_32086("AmethystLower");
        this.LowerTopperBone = this.AmethystLower.method_32086("LowerTopperBone");
        this.SmallStringB = this.LowerTopperBone.method_32086("SmallStringB");
        this.LowerSmall = this.SmallStringB.method_32086("LowerSmall");
        this.MedStringB = this.LowerTopperBone.method_32086("MedStringB");
        this.LowerMedium = this.MedStringB.method_32086("LowerMedium");
        this.BigStringB = this.LowerTopperBone.method_32086("BigStringB");
        this.LowerBig = this.BigStringB.method_32086("LowerBig");
        this.LarStringB = this.LowerTopperBone.method_32086("LarStringB");
        this.LowerLarge = this.LarStringB.method_32086("LowerLarge");
    }

    /**
     * Both root trees start with a pivot at y=8. Under each, one bone holds four string bones at
     * (0,2,-3), (3,2,0), (-3,2,0) and (0,2,3), one per side of the centre, and each string bone
     * carries one piece; method_2819 later changes the trees' y pivots.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 AmethystUpper = partdefinition.method_32117("AmethystUpper", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        // Two zero-width 7×9 planes turned π/4 (0.7854) about y; the first also carries ±π
        // (3.1416) on x and z, so the pair appear as crossed sheets at different heights.
        AmethystUpper.method_32117("String2_r1", class_5606.method_32108().method_32101(0, -9).method_32098(0.0F, -4.5F, -4.5F, 0.0F, 7.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.5F, 0.0F, -3.1416F, 0.7854F, -3.1416F));

        AmethystUpper.method_32117("String1_r1", class_5606.method_32108().method_32101(0, -9).method_32098(0.0F, -3.5F, -4.5F, 0.0F, 7.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 3.5F, 0.0F, 0.0F, 0.7854F, 0.0F));

        // The 10×2×10 slab hangs 7 units below the tree's pivot and is the parent of the upper
        // string bones, so it turns with them when the facing rotation is applied.
        class_5610 Topper = AmethystUpper.method_32117("Topper", class_5606.method_32108().method_32101(0, 7).method_32098(-5.0F, 0.0F, -5.0F, 10.0F, 2.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 7.0F, 0.0F));

        class_5610 UpperTopperBone = Topper.method_32117("UpperTopperBone", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The string bone is the swing pivot: rotating it moves both the thin string plane and the
        // piece hanging under it.
        class_5610 SmallStringA = UpperTopperBone.method_32117("SmallStringA", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, -3.0F));

        // A 1×4 plane of zero depth, turned -π/4 about y; the B trees have no such planes, so the
        // lower half shows only the pieces.
        SmallStringA.method_32117("SmallString_r1", class_5606.method_32108().method_32101(0, 12).method_32098(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

        // Two boxes on one part, a flat 4×4 plane and a 2×6×2 column, each preceded by its own
        // texture offset, so the part keeps a single pivot for the twist set in method_2819.
        SmallStringA.method_32117("UpperSmall", class_5606.method_32108().method_32101(26, 19).method_32098(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, new class_5605(0.0F)).method_32101(2, 45).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 MedStringA = UpperTopperBone.method_32117("MedStringA", class_5606.method_32108(), class_5603.method_32090(3.0F, 2.0F, 0.0F));

        MedStringA.method_32117("MedString_r1", class_5606.method_32108().method_32101(0, 10).method_32098(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

        MedStringA.method_32117("UpperMed", class_5606.method_32108().method_32101(12, 26).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)).method_32101(25, 15).method_32098(0.0F, 0.0F, -2.0F, 0.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));

        class_5610 BigStringA = UpperTopperBone.method_32117("BigStringA", class_5606.method_32108(), class_5603.method_32090(-3.0F, 2.0F, 0.0F));

        BigStringA.method_32117("BigString_r1", class_5606.method_32108().method_32101(3, 8).method_32098(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

        BigStringA.method_32117("UpperBig", class_5606.method_32108().method_32101(16, 26).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)).method_32101(16, 28).method_32098(0.0F, 0.0F, -2.0F, 0.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 LarStringA = UpperTopperBone.method_32117("LarStringA", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, 3.0F));

        LarStringA.method_32117("LarString_r1", class_5606.method_32108().method_32101(3, 13).method_32098(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

        LarStringA.method_32117("UpperLarge", class_5606.method_32108().method_32101(25, 19).method_32098(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, new class_5605(0.0F)).method_32101(13, 24).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 3.0F, 0.0F));

        // The lower tree holds no slab; its bone sits directly at y=7 so its string bones line up
        // with those of the upper tree.
        class_5610 AmethystLower = partdefinition.method_32117("AmethystLower", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        class_5610 LowerTopperBone = AmethystLower.method_32117("LowerTopperBone", class_5606.method_32108(), class_5603.method_32090(0.0F, 7.0F, 0.0F));

        class_5610 SmallStringB = LowerTopperBone.method_32117("SmallStringB", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, -3.0F));

        // The boxes here start 6 units down (3 to 9 for the other pieces), continuing the pieces
        // below the upper tree's extent.
        SmallStringB.method_32117("LowerSmall", class_5606.method_32108().method_32101(26, 29).method_32098(0.0F, 6.0F, -2.0F, 0.0F, 4.0F, 4.0F, new class_5605(0.0F)).method_32101(2, 51).method_32098(-1.0F, 6.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 MedStringB = LowerTopperBone.method_32117("MedStringB", class_5606.method_32108(), class_5603.method_32090(3.0F, 2.0F, 0.0F));

        MedStringB.method_32117("LowerMedium", class_5606.method_32108().method_32101(12, 32).method_32098(-1.0F, 5.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)).method_32101(25, 33).method_32098(-2.0F, 6.0F, 0.0F, 4.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));

        class_5610 BigStringB = LowerTopperBone.method_32117("BigStringB", class_5606.method_32108(), class_5603.method_32090(-3.0F, 2.0F, 0.0F));

        BigStringB.method_32117("LowerBig", class_5606.method_32108().method_32101(16, 29).method_32098(-1.0F, 3.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F)).method_32101(27, 33).method_32098(-2.0F, 8.0F, 0.0F, 4.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 LarStringB = LowerTopperBone.method_32117("LarStringB", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, 3.0F));

        LarStringB.method_32117("LowerLarge", class_5606.method_32108().method_32101(13, 28).method_32098(-1.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)).method_32101(28, 29).method_32098(0.0F, 9.0F, -2.0F, 0.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 3.0F, 0.0F));

        // Texture size 64×64 must match the texture coordinates chosen above.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(WindChimeRenderState renderState) {
        // The base call runs first so every assignment below overrides whatever it leaves on the
        // parts.
        super.method_2819(renderState);

        float animationPartialTick = renderState.partialTick;
        // True only when the block state's half property equals class_2756.field_12609; this picks
        // which tree is drawn at the end.
        boolean upper = renderState.field_62674.method_11654(class_2741.field_12533) == class_2756.field_12609;
        float t_interact, t_interact_mag;
        class_2338 blockPos = renderState.field_62673;

        float scale = 1f;
        // Elapsed interaction time in ticks, including partial tick; e.g. interactTicks=5 and
        // partial 0.5 give 5.5. A value of 0 forces 0, so no partial tick leaks into the idle
        // case.
        t_interact = (renderState.interactTicks == 0 ? 0 : renderState.interactTicks + animationPartialTick) * scale;
        // Acts as an on/off gate: with interactTicks 0 every wind_mag term is multiplied by 0,
        // including the cosine one.
        t_interact_mag = (renderState.interactTicks == 0 ? 0 : 1) * scale;

        // Time base offset per block position so neighbouring chimes do not swing in sync
        float basefreq = (class_310.method_1551().field_1724.field_6012 + animationPartialTick + (blockPos.method_10263() * 7) + (blockPos.method_10260() * 13)) * scale;
        // The four low-frequency sines are summed into t_wind_mag; scale is 1 here, so it leaves
        // every value unchanged.
        float f0 = (float) (3 * Math.sin(basefreq * 0.00000000005)) * scale;
        float f1 = (float) (1.5 * Math.sin(basefreq * 0.0000000019)) * scale;
        float f2 = (float) (2 * Math.sin(basefreq * 0.0000015)) * scale;
        float f3 = (float) (Math.sin(basefreq * 0.0015)) * scale;
        float t_wind_mag = f0 + f1 + f2 + f3;

        double modespeed = 1.7;
        float mode0k = 0.34f;
        // Decaying oscillation after an interaction: phase is modespeed·t/π and the amplitude
        // divides by 1+t/5.9. For t=5.5: sin(1.7·5.5/π)=sin(2.976)≈0.165, divided by 1.932 and
        // times 0.34 gives about 0.029 radians.
        float wind_mag0 = (float) Math.sin((modespeed * t_interact) / (float) Math.PI) / (1 + (t_interact / 5.9F)) * mode0k * t_interact_mag * scale;

        modespeed = 1.5;
        float mode1k = 0.35f;
        float wind_mag1 = (float) Math.sin((modespeed * t_interact) / (float) Math.PI) / (1 + (t_interact / 5.9F)) * mode1k * t_interact_mag * scale;

        modespeed = 1.07;
        float mode2k = 0.24f;
        float wind_mag2 = (float) Math.sin((modespeed * t_interact) / (float) Math.PI) / (1 + (t_interact / 5.9F)) * mode2k * t_interact_mag * scale;

        float mode3k = 0.24f;
        // Reuses modespeed 1.07 from the previous mode, but with cosine and a divisor starting at
        // 2 instead of 1, so at t near 0 it begins at half its peak rather than at zero.
        float wind_mag3 = (float) Math.cos((modespeed * t_interact) / (float) Math.PI) / (2 + (t_interact / 5.9F)) * mode3k * t_interact_mag * scale;

        float rotSpeedA = 0.027f;
        float rotStrengthA = 0.8f;
        // Continuous idle twists driven by basefreq alone, so they run whether or not the block
        // was interacted with; rot1 peaks at 0.8 and rot2 at 0.54 radians.
        float rot1 = (float) Math.sin(rotSpeedA * basefreq) * rotStrengthA * scale;
        float rotSpeedB = 0.024f;
        float rotStrengthB = 0.54f;
        float rot2 = (float) Math.sin(rotSpeedB * basefreq) * rotStrengthB * scale;

        float m0k2 = 0.05f;
        // Small idle wobbles (0.015 to 0.05 radians) at slightly different rates, so the four
        // pieces drift out of step with each other.
        float bellsMag0a = (float) Math.sin(0.24f * basefreq) * m0k2 * scale;
        float m1k2 = 0.02f;
        float bellsMag0b = (float) Math.sin(0.2f * basefreq) * m1k2 * scale;

        float m2k2 = 0.018f;
        float bellsMag1a = (float) Math.sin(0.275f * basefreq) * m2k2 * scale;
        float m3k2 = 0.015f;
        float bellsMag1b = (float) Math.sin(0.255f * basefreq) * m3k2 * scale;

        float m4k2 = 0.015f;
        float bellsMag2 = (float) Math.sin(0.225f * basefreq) * m4k2 * scale;

        // Each piece mixes one idle wobble with one interaction mode on pitch and roll; the sign
        // flips make neighbouring pieces swing opposite ways.
        this.UpperSmall.field_3654 = this.LowerSmall.field_3654 = (bellsMag1b + wind_mag0);
        this.UpperMed.field_3654 = this.LowerMedium.field_3654 = (-bellsMag1a + wind_mag2);
        this.UpperLarge.field_3654 = this.LowerLarge.field_3654 = (bellsMag0b + -wind_mag1);
        this.UpperBig.field_3654 = this.LowerBig.field_3654 = (-bellsMag2 + wind_mag2);
        this.UpperSmall.field_3674 = this.LowerSmall.field_3674 = (bellsMag1a + wind_mag3);
        this.UpperMed.field_3674 = this.LowerMedium.field_3674 = (-bellsMag0a + wind_mag1);
        this.UpperLarge.field_3674 = this.LowerLarge.field_3674 = (bellsMag2 + wind_mag3);
        this.UpperBig.field_3674 = this.LowerBig.field_3674 = (-bellsMag1b + -wind_mag0);

        // String bones share one idle circle at rate 0.155 (cosine on pitch, sine on roll) with a
        // per-string radius, plus a scaled or negated wind_mag3 or wind_mag2, so the whole string
        // leans while its piece swings.
        this.SmallStringA.field_3654 = this.SmallStringB.field_3654 = (float) ((Math.cos(basefreq * 0.155F) * 0.025f) + (wind_mag3 * 0.85F)) * scale;
        this.MedStringA.field_3654 = this.MedStringB.field_3654 = (float) ((Math.cos(basefreq * 0.155F) * 0.04f) + -wind_mag3) * scale;
        this.LarStringA.field_3654 = this.LarStringB.field_3654 = (float) ((Math.cos(basefreq * 0.155F) * 0.03f) + (wind_mag3 * 0.45F)) * scale;
        this.BigStringA.field_3654 = this.BigStringB.field_3654 = (float) ((Math.cos(basefreq * 0.155F) * 0.02f) + -wind_mag3) * scale;
        this.SmallStringA.field_3674 = this.SmallStringB.field_3674 = (float) ((Math.sin(basefreq * 0.155F) * 0.025f) + (wind_mag2 * 0.85F)) * scale;
        this.MedStringA.field_3674 = this.MedStringB.field_3674 = (float) ((Math.sin(basefreq * 0.155F) * 0.04f) + -wind_mag2) * scale;
        this.LarStringA.field_3674 = this.LarStringB.field_3674 = (float) ((Math.sin(basefreq * 0.155F) * 0.03f) + (wind_mag2 * 0.45F)) * scale;
        this.BigStringA.field_3674 = this.BigStringB.field_3674 = (float) ((Math.sin(basefreq * 0.155F) * 0.02f) + -wind_mag2) * scale;
        // Yaw of the string bones is reset to 0 each frame; all twisting happens on the pieces
        // below.
        this.SmallStringA.field_3675 = this.SmallStringB.field_3675 = 0;
        this.MedStringA.field_3675 = this.MedStringB.field_3675 = 0;
        this.LarStringA.field_3675 = this.LarStringB.field_3675 = 0;
        this.BigStringA.field_3675 = this.BigStringB.field_3675 = 0;

        // Piece yaw combines the two idle twists differently per piece; e.g. rot1=0.4, rot2=0.2
        // give small 0.2, medium 0.2, large 0.4, big -0.6.
        this.UpperSmall.field_3675 = this.LowerSmall.field_3675 = rot1 - rot2;
        this.UpperMed.field_3675 = this.LowerMedium.field_3675 = rot2;
        this.UpperLarge.field_3675 = this.LowerLarge.field_3675 = rot1;
        this.UpperBig.field_3675 = this.LowerBig.field_3675 = -(rot2 + rot1);


        // Facing sets the yaw of both string-holding bones in quarter-turn steps: π, 3π/2, 2π,
        // 5π/2. 2π looks like 0 and 5π/2 like π/2. Any other value leaves the bones' yaw as it
        // was.
        switch (renderState.field_62674.method_11654(class_2741.field_12481)) {
            case field_11043 -> this.UpperTopperBone.field_3675 = this.LowerTopperBone.field_3675 = (float) Math.PI;
            case field_11034 -> this.UpperTopperBone.field_3675 = this.LowerTopperBone.field_3675 = 4.712389F;
            case field_11035 -> this.UpperTopperBone.field_3675 = this.LowerTopperBone.field_3675 = 6.2831855F;
            case field_11039 -> this.UpperTopperBone.field_3675 = this.LowerTopperBone.field_3675 = 7.853982F;
            default -> {
            }
        }
        // A half-turn on roll flips each tree upside down about its pivot, and pitch and yaw are
        // zeroed so no swing reaches the root trees.
        this.AmethystUpper.field_3674 = this.AmethystLower.field_3674 = (float) Math.PI;
        this.AmethystUpper.field_3654 = this.AmethystLower.field_3654 = 0;
        this.AmethystUpper.field_3674 = this.AmethystLower.field_3674 = (float) Math.PI;
        this.AmethystUpper.field_3675 = this.AmethystLower.field_3675 = 0;

        // The lower tree's pivot is placed 16 units below the upper one's, replacing the y=8 both
        // get in createBodyLayer.
        this.AmethystUpper.field_3656 = 8;
        this.AmethystLower.field_3656 = 24;

        // Called on the root every frame with 8 on each axis, after all child angles have been
        // written.
        this.method_63512().method_2851(8, 8, 8);

        // Exactly one tree is visible at a time, chosen by the half property read above.
        this.AmethystUpper.field_3665 = upper;
        this.AmethystLower.field_3665 = !upper;
    }
}
