/*
 * Builds and animates a wind chime model whose halves render separately for an upper and a lower
 * block. createBodyLayer defines a part tree: a rack with four hanging tubes under MetalTopper, a
 * second set of four tubes under MetalLower, and a chain-and-plate topper under TopperBone. The
 * constructor finds the parts that get animated by name. Each frame, method_2819 derives a slow
 * sway from the client player's tick count and the block position, and scales it by velocityTicks.
 * While isSwinging is set and the block is not silenced, one axis per tube is replaced by a damped
 * swing. The same angles are written to the A and B copy of each tube.
 */
package com.renvovan.chimes.client.model;

import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.block.WindChimeBlock;
import com.renvovan.chimes.client.renderer.state.WindChimeRenderState;

import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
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

public class IronModel extends class_3879<WindChimeRenderState> {
	/**
	 * Only the tube parts (LarA, BigA, MedA, SmaA and their B twins) get per-frame angles. The Str
	 * parts are pivots that place each tube on the rack.
	 */
	private final class_630 MetalTopper;
	private final class_630 Topper;
	private final class_630 TopperBoneA;
	private final class_630 BigStrA;
	private final class_630 BigA;
	private final class_630 SmaStrA;
	private final class_630 SmaA;
	private final class_630 MedStrA;
	private final class_630 MedA;
	private final class_630 LarStrA;
	private final class_630 LarA;
	private final class_630 MetalLower;
	private final class_630 TopperBoneB;
	private final class_630 LarStrB;
	private final class_630 LarB;
	private final class_630 BigStrB;
	private final class_630 BigB;
	private final class_630 MedStrB;
	private final class_630 MedB;
	private final class_630 SmaStrB;
	private final class_630 SmaB;
	private final class_630 TopperBone;

	/**
	 * Walks the tree using the same names and nesting that createBodyLayer uses. Renaming or
	 * re-parenting a part there means changing its lookup here as well.
	 */
	public IronModel(class_630 root) {
		super(root, class_12249::method_75990);
        this.MetalTopper = root.method_32086("MetalTopper");
		this.Topper = MetalTopper.method_32086("Topper");
		this.TopperBoneA = Topper.method_32086("TopperBoneA");
		this.BigStrA = TopperBoneA.method_32086("BigStrA");
		this.BigA = BigStrA.method_32086("BigA");
		this.SmaStrA = TopperBoneA.method_32086("SmaStrA");
		this.SmaA = SmaStrA.method_32086("SmaA");
		this.MedStrA = TopperBoneA.method_32086("MedStrA");
		this.MedA = MedStrA.method_32086("MedA");
		this.LarStrA = TopperBoneA.method_32086("LarStrA");
		this.LarA = LarStrA.method_32086("LarA");
        // MetalLower and TopperBone are read from root, not from MetalTopper, because
        // createBodyLayer adds all three as siblings.
        this.MetalLower = root.method_32086("MetalLower");
		this.TopperBoneB = MetalLower.method_32086("TopperBoneB");
		this.LarStrB = TopperBoneB.method_32086("LarStrB");
		this.LarB = LarStrB.method_32086("LarB");
		this.BigStrB = TopperBoneB.method_32086("BigStrB");
		this.BigB = BigStrB.method_32086("BigB");
		this.MedStrB = TopperBoneB.method_32086("MedStrB");
		this.MedB = MedStrB.method_32086("MedB");
		this.SmaStrB = TopperBoneB.method_32086("SmaStrB");
		this.SmaB = SmaStrB.method_32086("SmaB");
		this.TopperBone = root.method_32086("TopperBone");
	}

	/**
	 * Units are model pixels. Every part that method_2819 later looks up by field must be added
	 * here under the same name.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// MetalTopper sits 8 down, Topper adds 4 more, and each string pivot adds 2. Each tube's
		// own offset of 1 or 2 then gives its hanging height.
		class_5610 MetalTopper = partdefinition.method_32117("MetalTopper", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

		class_5610 Topper = MetalTopper.method_32117("Topper", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

		class_5610 TopperBoneA = Topper.method_32117("TopperBoneA", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// The four strings sit 3 units from centre: Big at z -3, Med at z +3, Lar at x -3 and Sma
		// at x +3. MetalLower and TopperBoneBase repeat the same layout.
		class_5610 BigStrA = TopperBoneA.method_32117("BigStrA", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, -3.0F));

		// Each A tube is a 2x9x2 box running from y 0 to 9 below its pivot. Its texture origin is
		// in row v 12.
		BigStrA.method_32117("BigA", class_5606.method_32108().method_32101(8, 12).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));

		class_5610 SmaStrA = TopperBoneA.method_32117("SmaStrA", class_5606.method_32108(), class_5603.method_32090(3.0F, 2.0F, 0.0F));

		SmaStrA.method_32117("SmaA", class_5606.method_32108().method_32101(24, 12).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

		class_5610 MedStrA = TopperBoneA.method_32117("MedStrA", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, 3.0F));

		MedStrA.method_32117("MedA", class_5606.method_32108().method_32101(16, 12).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));

		class_5610 LarStrA = TopperBoneA.method_32117("LarStrA", class_5606.method_32108(), class_5603.method_32090(-3.0F, 2.0F, 0.0F));

		LarStrA.method_32117("LarA", class_5606.method_32108().method_32101(0, 12).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

		class_5610 MetalLower = partdefinition.method_32117("MetalLower", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

		// TopperBoneB takes the combined offset of Topper and TopperBoneA (4 plus 0), so B tubes
		// hang from the same pivots as A tubes.
		class_5610 TopperBoneB = MetalLower.method_32117("TopperBoneB", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

		class_5610 LarStrB = TopperBoneB.method_32117("LarStrB", class_5606.method_32108(), class_5603.method_32090(-3.0F, 2.0F, 0.0F));

		// Each B tube starts at y 9, where the A box ends. Lengths step down 13, 11, 9 and 7 for
		// Lar, Big, Med and Sma, with texture rows at v 23.
		LarStrB.method_32117("LarB", class_5606.method_32108().method_32101(0, 23).method_32098(-1.0F, 9.0F, -1.0F, 2.0F, 13.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

		class_5610 BigStrB = TopperBoneB.method_32117("BigStrB", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, -3.0F));

		BigStrB.method_32117("BigB", class_5606.method_32108().method_32101(8, 23).method_32098(-1.0F, 9.0F, -1.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));

		class_5610 MedStrB = TopperBoneB.method_32117("MedStrB", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, 3.0F));

		MedStrB.method_32117("MedB", class_5606.method_32108().method_32101(16, 23).method_32098(-1.0F, 9.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 0.0F));

		class_5610 SmaStrB = TopperBoneB.method_32117("SmaStrB", class_5606.method_32108(), class_5603.method_32090(3.0F, 2.0F, 0.0F));

		SmaStrB.method_32117("SmaB", class_5606.method_32108().method_32101(24, 23).method_32098(-1.0F, 9.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

		// TopperBone carries the crossed chain planes and the 10x2x10 plate. It is shown only on
		// the upper half.
		class_5610 TopperBone = partdefinition.method_32117("TopperBone", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

		// Both chain quads have zero depth and are turned -0.7854 and +0.7854 rad (a quarter of
		// pi) about y. Together they cross at a right angle.
		TopperBone.method_32117("Chain1_r1", class_5606.method_32108().method_32101(32, 3).method_32098(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 3.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		TopperBone.method_32117("Chain_r1", class_5606.method_32108().method_32101(32, 0).method_32098(-1.5F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		class_5610 TopperBoneBase = TopperBone.method_32117("TopperBoneBase", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, 0.0F, -5.0F, 10.0F, 2.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 0.0F));

		// Short string stubs hang from the plate at the same four spots of plus or minus 3 used by
		// the tube strings.
		class_5610 TopperStringLar = TopperBoneBase.method_32117("TopperStringLar", class_5606.method_32108(), class_5603.method_32090(-3.0F, 2.0F, 0.0F));

		TopperStringLar.method_32117("LarString_r1", class_5606.method_32108().method_32101(38, 0).method_32098(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		class_5610 TopperStringBig = TopperBoneBase.method_32117("TopperStringBig", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, -3.0F));

		TopperStringBig.method_32117("BigString_r1", class_5606.method_32108().method_32101(38, 0).method_32098(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		class_5610 TopperBoneSma = TopperBoneBase.method_32117("TopperBoneSma", class_5606.method_32108(), class_5603.method_32090(3.0F, 2.0F, 0.0F));

		TopperBoneSma.method_32117("SmaString_r1", class_5606.method_32108().method_32101(38, 0).method_32098(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		class_5610 TopperBoneMed = TopperBoneBase.method_32117("TopperBoneMed", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, 3.0F));

		TopperBoneMed.method_32117("MedString_r1", class_5606.method_32108().method_32101(38, 0).method_32098(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 0.7854F, 0.0F));
		// UV offsets above assume this 64x64 texture size.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

    /**
     * Rebuilds the animated angles from renderState on each call. Tube rotations, tube y offsets,
     * root poses and visibility are all rewritten, so no animated value depends on the previous
     * frame.
     */
    @Override
	public void method_2819(WindChimeRenderState renderState) {
		super.method_2819(renderState);
		float partialTicks = renderState.partialTick;
		final class_2680 blockstate = renderState.field_62674;
		// isUpper picks which half of the model is drawn at the end of this method.
		boolean isUpper = blockstate.method_11654(class_2741.field_12533) == class_2756.field_12609;
		final class_2338 pos = renderState.field_62673;
		// Only the four horizontal facings are handled below. Any other value leaves the rack yaw
		// from the last frame.
		final class_2350 facing = blockstate.method_11654(WindChimeBlock.FACING);
		float scale = 1F;
		float velocityScale = 1F;
		// Scales the sway amplitude by velocityTicks. Outside 0..2 it is a plain quarter per tick,
		// so velocityTicks 4 gives velocityScale 1.0. Inside 0..2 the block below replaces it.
		if (renderState.velocityTicks <= 0 || renderState.velocityTicks >= 2)
			velocityScale = (renderState.velocityTicks) * 0.25F;
		// Example with partialTick 0.5 and velocityTicks 1: not silenced gives (1 + 0.5) * 0.25 =
		// 0.375, silenced gives 0.125. The scale eases up or down between ticks. At exactly 0 or 2
		// both ifs run, and this block decides.
		if (renderState.velocityTicks >= 0 && renderState.velocityTicks <= 2) {
			if (Boolean.FALSE.equals(blockstate.method_11654(ChimesStates.SILENCED)))
				velocityScale = (renderState.velocityTicks + partialTicks) * 0.25F;
			if (Boolean.TRUE.equals(blockstate.method_11654(ChimesStates.SILENCED)))
				velocityScale = (renderState.velocityTicks - partialTicks) * 0.25F;
		}
		float silenceScale = 1F;
		if (renderState.silenceTicks <= 0 || renderState.silenceTicks >= 200)
			silenceScale = 0F;
		if (renderState.silenceTicks >= 0 && renderState.silenceTicks <= 200 && Boolean.TRUE.equals(blockstate.method_11654(ChimesStates.SILENCED)))
			silenceScale = renderState.silenceTicks + partialTicks;
		// animTime counts up from the last interaction and feeds the four damped swings below.
		float animTime = renderState.interactTicks + partialTicks;
		// The assert is checked only when assertions are enabled, and the next line reads the
		// player unconditionally.
		assert class_310.method_1551().field_1724 != null;
		// Offset by block position so neighbouring chimes don't sway in sync
		float ticks = class_310.method_1551().field_1724.field_6012 + partialTicks + pos.method_10263() * 7 + pos.method_10260() * 13;
		// Damped swings: the sine divided by a divisor that grows with animTime. For animstep1 the
		// divisor is 9 at animTime 0 and 19 at animTime 29, so the swing fades after an interaction.
		float animstep1 = class_3532.method_15374(animTime / (float) Math.PI) / (9.0F + animTime / 2.9F);
		// animstep2 turns 1.5 times faster than animstep1. Its divisor starts at 5 instead of 9,
		// so its first peaks are larger.
		float animstep2 = class_3532.method_15374(animTime * 1.5F / (float) Math.PI) / (5.0F + animTime / 2.9F);
		float animstep3 = class_3532.method_15374(animTime * 1.15F / (float) Math.PI) / (9.0F + animTime / 1.9F);
		float animstep4 = class_3532.method_15374(animTime * 1.25F / (float) Math.PI) / (10.0F + animTime / 5.9F);
		// xd varies between 0.9 - 0.5 = 0.4 and 0.9 + 0.5 = 1.4. It acts as a slow gust factor on
		// every sway amplitude.
		float xd = (float) (Math.sin(ticks * 0.0002) * 0.2F + Math.sin(ticks * 0.005F) * 0.3F + 0.9F);
		float bigyd = (float) Math.sin(ticks * 0.04) * 0.35F;
		float smayd = (float) Math.sin(ticks * 0.018) * 0.48F;
		// zpos and xpos use sin and cos of the same frequency, so together they trace a circle of
		// radius 0.05 * xd * velocityScale.
		float zpos = (float) Math.sin(ticks * 0.12) * (0.05F * xd) * velocityScale;
		float xpos = (float) Math.cos(ticks * 0.12) * (0.05F * xd) * velocityScale;
		// The tubes use frequencies 0.11, 0.13, 0.15 and 0.17 for Lar, Big, Med and Sma, so they
		// drift out of phase. The pos values use sine and the bpos values use cosine.
		float lpos = (float) (Math.sin(ticks * 0.11) * 0.02F * xd) * velocityScale;
		float bpos = (float) (Math.sin(ticks * 0.13) * 0.024F * xd) * velocityScale;
		float mpos = (float) (Math.sin(ticks * 0.15) * 0.028F * xd) * velocityScale;
		float spos = (float) (Math.sin(ticks * 0.17) * 0.04F * xd) * velocityScale;
		float lbpos = (float) (Math.cos(ticks * 0.11) * 0.02F * xd) * velocityScale;
		float bbpos = (float) (Math.cos(ticks * 0.13) * 0.014F * xd) * velocityScale;
		float mbpos = (float) (Math.cos(ticks * 0.15) * 0.028F * xd) * velocityScale;
		float sbpos = (float) (Math.cos(ticks * 0.17) * 0.04F * xd) * velocityScale;
		// All three roots get a half-turn of pi about x.
		this.MetalTopper.field_3654 = this.TopperBone.field_3654 = this.MetalLower.field_3654 = (float) Math.PI;
		this.MetalTopper.method_2851(8.0F, 16.0F, 8.0F);
		// MetalLower is placed 16 units further along y than the other two roots.
		this.MetalLower.method_2851(8.0F, 32.0F, 8.0F);
		this.TopperBone.method_2851(8.0F, 16.0F, 8.0F);
		// Turn the chime rack to match the block's facing
		if (facing.equals(class_2350.field_11043)) this.TopperBoneB.field_3675 = this.TopperBoneA.field_3675 = 0F;
		// 2.5 pi is 0.5 pi plus a full turn, so east and west end up a quarter turn from north and
		// south.
		if (facing.equals(class_2350.field_11034))  this.TopperBoneB.field_3675 = this.TopperBoneA.field_3675 = ((float) Math.PI*2.5F);
		if (facing.equals(class_2350.field_11035)) this.TopperBoneB.field_3675 = this.TopperBoneA.field_3675 = (float) Math.PI;
		if (facing.equals(class_2350.field_11039))  this.TopperBoneB.field_3675 = this.TopperBoneA.field_3675 = ((float) Math.PI*1.5F);
		// For north and south, the x angle takes the cosine term plus zpos, and the z angle takes
		// the sine term plus a fifth of xpos.
		float lpx = lbpos + zpos;
		float lpy = bigyd;
		float lpz = lpos + xpos/5F;
		float bpx = bbpos + zpos;
		float bpy = (float) Math.sin(ticks * 0.01) * 0.45F;
		float bpz = bpos + xpos/5F;
		float mpx = mbpos + zpos;
		float mpy = (float) Math.sin(ticks * 0.028) * 0.8F;
		float mpz = mpos + xpos/5F;
		float spx = sbpos + zpos;
		float spy = -smayd;
		float spz = spos + xpos/5F;
		// On east and west the rack is turned a quarter, so the x and z sway terms trade places to
		// carry the same motion onto the turned rack.
		if (facing.equals(class_2350.field_11034) || facing.equals(class_2350.field_11039)) {
			lpx = lpos + xpos/5F;
			lpz = lbpos + zpos;
			bpx = bpos + xpos/5F;
			bpz = bbpos + zpos;
			mpx = mpos + xpos/5F;
			mpz = mbpos + zpos;
			spx = spos + xpos/5F;
			spz = sbpos + zpos;
		}
		// Swinging overrides one axis per tube with a damped swing divided by 1.5. For example,
		// animstep2 never exceeds 1/5, so spz stays within about 0.13 rad.
		if (renderState.isSwinging && Boolean.FALSE.equals(blockstate.method_11654(ChimesStates.SILENCED))) {
			spz = animstep2/1.5F;
			lpz = -animstep1/1.5F;
			mpx = -animstep4/1.5F;
			bpx = animstep3/1.5F;
		}
		// A and B copies always receive identical angles. scale is 1, so the computed values pass
		// through unchanged.
		this.LarB.field_3654 = this.LarA.field_3654 = lpx * scale;
		this.LarB.field_3675 = this.LarA.field_3675 = lpy * scale;
		this.LarB.field_3674 = this.LarA.field_3674 = lpz * scale;
		this.BigB.field_3654 = this.BigA.field_3654 = bpx * scale;
		this.BigB.field_3675 = this.BigA.field_3675 = bpy * scale;
		this.BigB.field_3674 = this.BigA.field_3674 = bpz * scale;
		this.MedB.field_3654 = this.MedA.field_3654 = mpx * scale;
		this.MedB.field_3675 = this.MedA.field_3675 = mpy * scale;
		this.MedB.field_3674 = this.MedA.field_3674 = mpz * scale;
		this.SmaB.field_3654 = this.SmaA.field_3654 = spx * scale;
		this.SmaB.field_3675 = this.SmaA.field_3675 = spy * scale;
		this.SmaB.field_3674 = this.SmaA.field_3674 = spz * scale;
		// These y offsets restore the 1 and 2 offsets that createBodyLayer gives each tube.
		this.LarB.field_3656 = this.LarA.field_3656 = 1F;
		this.BigB.field_3656 = this.BigA.field_3656 = 2F;
		this.MedB.field_3656 = this.MedA.field_3656 = 2F;
		this.SmaB.field_3656 = this.SmaA.field_3656 = 1F;
		// The upper block shows the rack and topper, and the lower block shows only the B tubes.
		this.MetalTopper.field_3665 = isUpper;
		this.TopperBone.field_3665 = isUpper;
		this.MetalLower.field_3665 = !isUpper;
	}
}
