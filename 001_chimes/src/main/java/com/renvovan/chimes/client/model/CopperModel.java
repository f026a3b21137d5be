/*
 * Builds and animates a hanging chime model with two alternative skeletons, one shown for each
 * half of a two-block placement. createBodyLayer defines the part tree on a 64x64 texture, and the
 * constructor looks the same parts up by name, so the two must stay in step. Each frame,
 * method_2819 reads facing, silenced and half from the block state and tick counters from
 * WindChimeRenderState, and turns them into sine-based sway angles. It writes those angles onto
 * the strings and copper pieces, then flips, places and turns both roots and shows only the
 * skeleton matching the half.
 */
package com.renvovan.chimes.client.model;

import com.renvovan.chimes.ChimesStates;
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

public class CopperModel extends class_3879<WindChimeRenderState> {
	/**
	 * Up parts form the skeleton shown for one half and Lo parts the other; each set is a topper,
	 * four strings and one copper piece per string, nested under its string so it inherits that
	 * string's swing.
	 */
	private final class_630 CopperChimeBoneUp;
	private final class_630 TopperBoneUp;
	private final class_630 String1BoneUp;
	private final class_630 String2BoneUp;
	private final class_630 String3BoneUp;
	private final class_630 String4BoneUp;
	private final class_630 Copper1BoneUp;
	private final class_630 Copper2BoneUp;
	private final class_630 Copper3BoneUp;
	private final class_630 Copper4BoneUp;
	/**
	 * The Lo set repeats the Up nesting and pivots exactly but carries different geometry (see
	 * createBodyLayer).
	 */
	private final class_630 CopperChimeBoneLo;
	private final class_630 TopperBoneLo;
	private final class_630 String1BoneLo;
	private final class_630 String2BoneLo;
	private final class_630 String3BoneLo;
	private final class_630 String4BoneLo;
	private final class_630 Copper1BoneLo;
	private final class_630 Copper2BoneLo;
	private final class_630 Copper3BoneLo;
	private final class_630 Copper4BoneLo;

	/**
	 * Each lookup walks one level down from its parent, so a part renamed or re-parented in
	 * createBodyLayer must be changed here too; the _r children are not fetched because they only
	 * follow their parent's transform.
	 */
	public CopperModel(class_630 root) {
		super(root, class_12249::method_75990);
		this.CopperChimeBoneUp = root.method_32086("CopperChimeBoneUp");
		this.TopperBoneUp = CopperChimeBoneUp.method_32086("TopperBoneUp");
		this.String1BoneUp = TopperBoneUp.method_32086("String1BoneUp");
		this.Copper1BoneUp = String1BoneUp.method_32086("Copper1BoneUp");
		this.String2BoneUp = TopperBoneUp.method_32086("String2BoneUp");
		this.Copper2BoneUp = String2BoneUp.method_32086("Copper2BoneUp");
		this.String3BoneUp = TopperBoneUp.method_32086("String3BoneUp");
		this.Copper3BoneUp = String3BoneUp.method_32086("Copper3BoneUp");
		this.String4BoneUp = TopperBoneUp.method_32086("String4BoneUp");
		this.Copper4BoneUp = String4BoneUp.method_32086("Copper4BoneUp");
		this.CopperChimeBoneLo = root.method_32086("CopperChimeBoneLo");
		this.TopperBoneLo = CopperChimeBoneLo.method_32086("TopperBoneLo");
		this.String1BoneLo = TopperBoneLo.method_32086("String1BoneLo");
		this.Copper1BoneLo = String1BoneLo.method_32086("Copper1BoneLo");
		this.String2BoneLo = TopperBoneLo.method_32086("String2BoneLo");
		this.Copper2BoneLo = String2BoneLo.method_32086("Copper2BoneLo");
		this.String3BoneLo = TopperBoneLo.method_32086("String3BoneLo");
		this.Copper3BoneLo = String3BoneLo.method_32086("Copper3BoneLo");
		this.String4BoneLo = TopperBoneLo.method_32086("String4BoneLo");
		this.Copper4BoneLo = String4BoneLo.method_32086("Copper4BoneLo");
	}

	/**
	 * Both roots start at pivot (0, 8, 0), with a topper 4 units below and four strings around it
	 * at x/z (-3.5, 0.5), (0.5, 3.5), (3.5, -0.5) and (-0.5, -3.5), one toward each side.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		class_5610 CopperChimeBoneUp = partdefinition.method_32117("CopperChimeBoneUp", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

		// Two crossed zero-depth planes, turned by plus and minus 0.7854 radians (45 degrees)
		// about Y, sit above the topper; a zero-depth box renders as a flat textured quad.
		CopperChimeBoneUp.method_32117("String1_r1", class_5606.method_32108().method_32101(34, 12).method_32098(-6.0F, -2.0F, 0.35F, 11.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.5F, 2.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		CopperChimeBoneUp.method_32117("String2_r1", class_5606.method_32108().method_32101(34, 12).method_32098(-5.5F, -2.0F, 0.0F, 11.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-0.101F, 2.0F, -0.1061F, 0.0F, 0.7854F, 0.0F));

		// The 10x2x10 topper box exists only in the Up skeleton; TopperBoneLo has no geometry of
		// its own.
		class_5610 TopperBoneUp = CopperChimeBoneUp.method_32117("TopperBoneUp", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, 0.0F, -5.0F, 10.0F, 2.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 0.0F));

		class_5610 String1BoneUp = TopperBoneUp.method_32117("String1BoneUp", class_5606.method_32108(), class_5603.method_32090(-3.5F, 2.0F, 0.5F));

		// Strings 1 and 3 draw their planes on a child turned 1.5708 radians (90 degrees) about Y,
		// while strings 2 and 4 carry the plane directly, so neighbouring strings face across each
		// other.
		String1BoneUp.method_32117("String1_r2", class_5606.method_32108().method_32101(24, 18).method_32098(-2.5F, -3.0F, 0.0F, 5.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 3.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Copper pieces hang at 3.5, 5.5, 7.5 and 9.5 units down for strings 1 to 4, just inside
		// plane spans of 0..4, 0..6, 0..8 and 0..10, so the pieces end at staggered lengths.
		String1BoneUp.method_32117("Copper1BoneUp", class_5606.method_32108().method_32101(12, 12).method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 3.5F, 0.0F));

		class_5610 String2BoneUp = TopperBoneUp.method_32117("String2BoneUp", class_5606.method_32108().method_32101(24, 16).method_32098(-2.5F, 0.0F, 0.0F, 5.0F, 6.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, 2.0F, 3.5F));

		String2BoneUp.method_32117("Copper2BoneUp", class_5606.method_32108().method_32101(12, 12).method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 5.5F, 0.0F));

		class_5610 String3BoneUp = TopperBoneUp.method_32117("String3BoneUp", class_5606.method_32108(), class_5603.method_32090(3.5F, 2.0F, -0.5F));

		String3BoneUp.method_32117("String3_r1", class_5606.method_32108().method_32101(24, 14).method_32098(-2.5F, -3.0F, 0.0F, 5.0F, 8.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 3.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		String3BoneUp.method_32117("Copper3BoneUp", class_5606.method_32108().method_32101(12, 12).method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 7.5F, 0.0F));

		class_5610 String4BoneUp = TopperBoneUp.method_32117("String4BoneUp", class_5606.method_32108().method_32101(24, 12).method_32098(-2.5F, 0.0F, 0.0F, 5.0F, 10.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, 2.0F, -3.5F));

		String4BoneUp.method_32117("Copper4BoneUp", class_5606.method_32108().method_32101(12, 12).method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 9.5F, 0.0F));

		// The Lo skeleton repeats the Up pivots but gives no geometry to its roof planes, topper
		// or strings; only its four copper pieces are drawn, as 3x18x3 bars starting 0.5 below
		// their pivot, from texture offset (24, 22).
		class_5610 CopperChimeBoneLo = partdefinition.method_32117("CopperChimeBoneLo", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

		class_5610 TopperBoneLo = CopperChimeBoneLo.method_32117("TopperBoneLo", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

		class_5610 String1BoneLo = TopperBoneLo.method_32117("String1BoneLo", class_5606.method_32108(), class_5603.method_32090(-3.5F, 2.0F, 0.5F));

		String1BoneLo.method_32117("Copper1BoneLo", class_5606.method_32108().method_32101(24, 22).method_32098(-1.5F, 0.5F, -1.5F, 3.0F, 18.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 3.5F, 0.0F));

		class_5610 String2BoneLo = TopperBoneLo.method_32117("String2BoneLo", class_5606.method_32108(), class_5603.method_32090(0.5F, 2.0F, 3.5F));

		String2BoneLo.method_32117("Copper2BoneLo", class_5606.method_32108().method_32101(24, 22).method_32098(-1.5F, 0.5F, -1.5F, 3.0F, 18.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 5.5F, 0.0F));

		class_5610 String3BoneLo = TopperBoneLo.method_32117("String3BoneLo", class_5606.method_32108(), class_5603.method_32090(3.5F, 2.0F, -0.5F));

		String3BoneLo.method_32117("Copper3BoneLo", class_5606.method_32108().method_32101(24, 22).method_32098(-1.5F, 0.5F, -1.5F, 3.0F, 18.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 7.5F, 0.0F));

		class_5610 String4BoneLo = TopperBoneLo.method_32117("String4BoneLo", class_5606.method_32108(), class_5603.method_32090(-0.5F, 2.0F, -3.5F));

		String4BoneLo.method_32117("Copper4BoneLo", class_5606.method_32108().method_32101(24, 22).method_32098(-1.5F, 0.5F, -1.5F, 3.0F, 18.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 9.5F, 0.0F));

		// All UV offsets above are texel positions within this 64x64 texture size.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_2819(WindChimeRenderState renderState) {
		// Runs first so that the angle and pivot assignments below override anything the base
		// class set on these parts.
		super.method_2819(renderState);
		class_2680 blockState = renderState.field_62674;
		class_2338 blockPos = renderState.field_62673;

		class_2350 facing = blockState.method_11654(class_2741.field_12481);
		Boolean silenced = blockState.method_11654(ChimesStates.SILENCED);
		class_2756 half = blockState.method_11654(class_2741.field_12533);

		// Decides visibility at the end: true shows the Up skeleton and hides the Lo one, false
		// the reverse.
		boolean isUpper = blockState.method_11654(class_2741.field_12533) == class_2756.field_12609;

		// mod multiplies every sway term; at 1.0 it leaves them unchanged.
		float mod = 1.0f;
		float dec = 1.0f;

		// windTicks drives the fading swing used while isSwinging, and windPhase drives the idle
		// sway. windPhase adds the player's tick age, the partial tick for smooth motion, and x*7
		// + z*13, so chimes at different positions are out of phase; for example, a chime at x=2,
		// z=1 runs 27 ticks ahead of one at the origin.
		float windTicks = (renderState.interactTicks + renderState.partialTick);
		float windPhase = class_310.method_1551().field_1724.field_6012 + renderState.partialTick + blockPos.method_10263() * 7 + blockPos.method_10260() * 13;

		float velocityScale = 1.0f;
		// velocityScale scales stringY1 and the idle string tilts. Outside 0..2 it is
		// velocityTicks/4, e.g. 4 gives 1.0. Inside 0..2 the next block overrides it, adding the
		// partial tick when not silenced and subtracting it when silenced: velocityTicks 1 with
		// partial 0.5 gives 0.375 or 0.125. At exactly 0 or 2 both blocks run and the second wins.
		if (renderState.velocityTicks <= 0.0f || renderState.velocityTicks >= 2.0f) {
			velocityScale = renderState.velocityTicks * 0.25f;
		}

		if (renderState.velocityTicks >= 0.0f && renderState.velocityTicks <= 2.0f) {
			if(!silenced) velocityScale = (renderState.velocityTicks + renderState.partialTick) * 0.25f;
			if(silenced) velocityScale = (renderState.velocityTicks - renderState.partialTick) * 0.25f;
		}

		float silenceScale = 1.0f;
		if (renderState.silenceTicks <= 0 || renderState.silenceTicks >= 200) {
			silenceScale = 0.0f;
		}
		if (renderState.silenceTicks >= 0 && renderState.silenceTicks <= 200) {
			if(silenced) silenceScale = renderState.silenceTicks + renderState.partialTick;
		}

		// class_3532.method_15374 and Math.sin both yield a sine. Dividing by PI only slows a
		// term, the phase multiplier sets how fast it cycles, and the trailing constant sets its
		// peak in radians; for example, stringWindRotZ1 peaks at 0.055 times velocityScale.
		float breezeRotX = class_3532.method_15374(windPhase * 2.151f / (float) Math.PI) * (0.048f) * mod;
		// The amplitude is 1/(5 + windTicks/2.9), so the swing fades as interactTicks grows: 0.2
		// at the start and 1/15 at 29 ticks. windSwingX2 uses base 10, so it starts half as
		// strong.
		float windSwingX = class_3532.method_15374(windTicks * 0.59f / (float) Math.PI) / (5.0f + windTicks / 2.9f) * mod;
		float windSwingX2 = class_3532.method_15374(windTicks * 0.59f / (float) Math.PI) / (10f + windTicks / 2.9f) * mod;
		float stringWindRotX = (float) Math.sin(windPhase * 0.1f) * (0.025f) * mod;
		float CopperWindRotX = class_3532.method_15374(windPhase * 0.8f / (float) Math.PI) * mod;
		float stringWindSwingX = (float) Math.sin(windPhase * 0.052f) * (0.25f) * mod;
		float stringWindSwingX2 = (float) Math.sin(windPhase * 0.05f) * (0.25f) * mod;
		float stringY1 = (float) (Math.sin(windPhase * 0.02f) * 0.01f) * velocityScale * mod;
		float stringY2 = (float) Math.sin(windPhase * 0.0f) * (0.25f) * mod;
		float stringWindRotZ1 = (float) Math.sin(windPhase * 0.08f) * (0.055f) * velocityScale * mod;
		float stringWindRotZ2 = (float) Math.sin(windPhase * 0.095f) * (0.055f) * velocityScale * mod;
		float stringWindRotZ3 = (float) Math.sin(windPhase * 0.09f) * (0.055f) * velocityScale * mod;
		float stringWindRotZ4 = (float) Math.sin(windPhase * 0.08f) * (0.055f) * velocityScale * mod;

		// While swinging, the fading swing scaled by 0.45 replaces the idle tilts and stringY1;
		// the Y twist set further down still applies.
		if (renderState.isSwinging) {
			stringY1 = windSwingX * 0.45f * mod;
			stringWindRotZ1 = windSwingX2 * 0.45f * mod;
			stringWindRotZ2 = windSwingX2 * 0.45f * mod;
			stringWindRotZ3 = windSwingX2 * 0.45f * mod;
			stringWindRotZ4 = windSwingX2 * 0.45f * mod;
		}
		// For east and west the strings tilt about Z and their X tilt is cleared; for the other
		// facings the axes swap, so the tilt stays about the same world axis after the Y turn
		// applied below. In both branches, copper 2 and 4 take stringY1 on X and copper 1 and 3 on
		// Z.
		if (facing.equals(class_2350.field_11034) || facing.equals(class_2350.field_11039)) {
			Copper2BoneUp.field_3654 = stringY1;
			String1BoneUp.field_3674 = stringWindRotZ1;
			String1BoneUp.field_3654 = 0.0f;
			Copper2BoneLo.field_3654 = stringY1;
			String2BoneUp.field_3674 = stringWindRotZ2;
			String2BoneUp.field_3654 = 0.0f;
			Copper4BoneUp.field_3654 = stringY1;
			String3BoneUp.field_3674 = stringWindRotZ3;
			String3BoneUp.field_3654 = 0.0f;
			Copper4BoneLo.field_3654 = stringY1;
			String4BoneUp.field_3674 = stringWindRotZ4;
			String4BoneUp.field_3654 = 0.0f;
			Copper1BoneUp.field_3674 = stringY1;
			String1BoneLo.field_3674 = stringWindRotZ1;
			String1BoneLo.field_3654 = 0.0f;
			Copper3BoneUp.field_3674 = stringY1;
			String3BoneLo.field_3674 = stringWindRotZ3;
			String3BoneLo.field_3654 = 0.0f;
			Copper1BoneLo.field_3674 = stringY1;
			String2BoneLo.field_3674 = stringWindRotZ2;
			String2BoneLo.field_3654 = 0.0f;
			Copper3BoneLo.field_3674 = stringY1;
			String4BoneLo.field_3674 = stringWindRotZ4;
			String4BoneLo.field_3654 = 0.0f;
		} else {
			Copper2BoneUp.field_3654 = stringY1;
			String1BoneUp.field_3654 = stringWindRotZ1;
			String1BoneUp.field_3674 = 0.0f;
			Copper2BoneLo.field_3654 = stringY1;
			String2BoneUp.field_3654 = stringWindRotZ2;
			String2BoneUp.field_3674 = 0.0f;
			Copper4BoneUp.field_3654 = stringY1;
			String3BoneUp.field_3654 = stringWindRotZ3;
			String3BoneUp.field_3674 = 0.0f;
			Copper4BoneLo.field_3654 = stringY1;
			String4BoneUp.field_3654 = stringWindRotZ4;
			String4BoneUp.field_3674 = 0.0f;
			Copper1BoneUp.field_3674 = stringY1;
			String1BoneLo.field_3654 = stringWindRotZ1;
			String1BoneLo.field_3674 = 0.0f;
			Copper1BoneLo.field_3674 = stringY1;
			String2BoneLo.field_3654 = stringWindRotZ2;
			String2BoneLo.field_3674 = 0.0f;
			Copper3BoneUp.field_3674 = stringY1;
			String3BoneLo.field_3654 = stringWindRotZ3;
			String3BoneLo.field_3674 = 0.0f;
			Copper3BoneLo.field_3674 = stringY1;
			String4BoneLo.field_3654 = stringWindRotZ4;
			String4BoneLo.field_3674 = 0.0f;
		}
		// Strings 1 and 3 twist about Y by opposite signs of one sway, and strings 2 and 4 share
		// another; Up and Lo take identical values, so both skeletons move alike.
		String1BoneUp.field_3675 = String1BoneLo.field_3675 = -stringWindSwingX;
		String2BoneUp.field_3675 = String2BoneLo.field_3675 = stringWindSwingX2;
		String3BoneUp.field_3675 = String3BoneLo.field_3675 = stringWindSwingX;
		String4BoneUp.field_3675 = String4BoneLo.field_3675 = stringWindSwingX2;
		// Rolling both roots by PI about Z flips the built tree. The pivots set next replace the
		// (0, 8, 0) from createBodyLayer, and the Lo root sits 16 units further along Y than the
		// Up root.
		CopperChimeBoneUp.field_3674 = CopperChimeBoneLo.field_3674 = (float) Math.PI;
		CopperChimeBoneUp.method_2851(8, 16, 8);
		CopperChimeBoneLo.method_2851(8, 32, 8);
		// Y turn per facing: north PI, east 3PI/2, south 2PI (same as none), west 5PI/2 (same as
		// PI/2).
		if (facing.equals(class_2350.field_11043)) {
			CopperChimeBoneLo.field_3675 = (float) Math.PI;
			CopperChimeBoneUp.field_3675 = (float) Math.PI;
		}
		if (facing.equals(class_2350.field_11034)) {
			CopperChimeBoneLo.field_3675 = 4.712389F;
			CopperChimeBoneUp.field_3675 = 4.712389F;
		}
		if (facing.equals(class_2350.field_11035)) {
			CopperChimeBoneLo.field_3675 = 6.2831855F;
			CopperChimeBoneUp.field_3675 = 6.2831855F;
		}
		if (facing.equals(class_2350.field_11039)) {
			CopperChimeBoneLo.field_3675 = 7.853982F;
			CopperChimeBoneUp.field_3675 = 7.853982F;
		}
		// Exactly one skeleton is drawn per block, so the same model serves both halves.
		CopperChimeBoneUp.field_3665 = isUpper;
		CopperChimeBoneLo.field_3665 = !isUpper;
	}
}
