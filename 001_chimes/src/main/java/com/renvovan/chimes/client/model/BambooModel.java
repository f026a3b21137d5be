/*
 * Builds and animates a two-block hanging wind chime in two variants, bamboo and carved. Each
 * variant has an upper tree and a lower tree, and a separate top plate carries four short strings.
 * createBodyLayer defines every part and its UV layout on a 64 by 64 texture. The constructor
 * fetches the same parts by name from the baked root. The per-frame pose method reads the block
 * state and render state, writes one set of rotations per chime size into all four trees, and then
 * shows only the tree that matches the block, so the part fields are shared state rewritten on
 * every call.
 */
package com.renvovan.chimes.client.model;

import com.renvovan.chimes.ChimesStates;
import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.client.renderer.state.WindChimeRenderState;

import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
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

/**
 * Keeps a direct handle to every part the pose method turns or hides. The render-state type
 * supplies the block state, position, tick counters and the swinging flag.
 */
public class BambooModel extends class_3879<WindChimeRenderState> {
    /**
     * Bamboo upper tree: a root, a hub under it, four string parts at the hub's corners and one
     * chime part under each string. The three trees that follow repeat this layout with Lo or Carv
     * names.
     */
    private final class_630 BambooUpper;
    private final class_630 BamBoneTopperUp;
    private final class_630 BamStringLarBoneUp;
    private final class_630 BamLarBoneUp;
    private final class_630 BamStringBigBoneUp;
    private final class_630 BamBigBoneUp;
    private final class_630 BamStringMedBoneUp;
    private final class_630 BamMedBoneUp;
    private final class_630 BamStringSmaBoneUp;
    private final class_630 BamSmaBoneUp;
    private final class_630 BambooLower;
    private final class_630 BamBoneTopperLo;
    private final class_630 BamStringLarBoneLo;
    private final class_630 BamLarBoneLo;
    private final class_630 BamStringBigBoneLo;
    private final class_630 BamBigBoneLo;
    private final class_630 BamStringMedBoneLo;
    private final class_630 BamMedBoneLo;
    private final class_630 BamStringSmaBoneLo;
    private final class_630 BamSmaBoneLo;
    private final class_630 CarvedUpper;
    private final class_630 CarvBoneTopperUp;
    private final class_630 CarvStringLarBoneUp;
    private final class_630 CarvLarBoneUp;
    private final class_630 CarvStringBigBoneUp;
    private final class_630 CarvBigBoneUp;
    private final class_630 CarvStringMedBoneUp;
    private final class_630 CarvMedBoneUp;
    private final class_630 CarvStringSmaBoneUp;
    private final class_630 CarvSmaBoneUp;
    private final class_630 CarvedLower;
    private final class_630 CarvBoneTopperLo;
    private final class_630 CarvStringLarBoneLo;
    private final class_630 CarvLarBoneLo;
    private final class_630 CarvStringBigBoneLo;
    private final class_630 CarvBigBoneLo;
    private final class_630 CarvStringMedBoneLo;
    private final class_630 CarvMedBoneLo;
    private final class_630 CarvStringSmaBoneLo;
    private final class_630 CarvSmaBoneLo;
    /**
     * The top plate tree is shown only on the upper block, and its string parts are held level
     * rather than swung.
     */
    private final class_630 Topper;
    private final class_630 TopperBaseBone;
    private final class_630 SmaStringBone;
    private final class_630 MedStringBone;
    private final class_630 BigStringBone;
    private final class_630 LarStringBone;

    /**
     * Each lookup goes through the parent that createBodyLayer attached the child to, so a parent
     * field is filled before its children. Every name here must match the name added there
     * exactly, or the lookup fails. The String*_r1 planes are never fetched, so they move only
     * with their parents.
     */
    public BambooModel(class_630 root) {
        super(root, class_12249::method_75990);
        this.BambooUpper = root.method_32086("BambooUpper");
        this.BamBoneTopperUp = BambooUpper.method_32086("BamBoneTopperUp");
        this.BamStringLarBoneUp = BamBoneTopperUp.method_32086("BamStringLarBoneUp");
        this.BamStringBigBoneUp = BamBoneTopperUp.method_32086("BamStringBigBoneUp");
        this.BamStringMedBoneUp = BamBoneTopperUp.method_32086("BamStringMedBoneUp");
        this.BamStringSmaBoneUp = BamBoneTopperUp.method_32086("BamStringSmaBoneUp");
        this.BamLarBoneUp = BamStringLarBoneUp.method_32086("BamLarBoneUp");
        this.BamBigBoneUp = BamStringBigBoneUp.method_32086("BamBigBoneUp");
        this.BamMedBoneUp = BamStringMedBoneUp.method_32086("BamMedBoneUp");
        this.BamSmaBoneUp = BamStringSmaBoneUp.method_32086("BamSmaBoneUp");
        this.BambooLower = root.method_32086("BambooLower");
        this.BamBoneTopperLo = BambooLower.method_32086("BamBoneTopperLo");
        this.BamStringLarBoneLo = BamBoneTopperLo.method_32086("BamStringLarBoneLo");
        this.BamStringBigBoneLo = BamBoneTopperLo.method_32086("BamStringBigBoneLo");
        this.BamStringMedBoneLo = BamBoneTopperLo.method_32086("BamStringMedBoneLo");
        this.BamStringSmaBoneLo = BamBoneTopperLo.method_32086("BamStringSmaBoneLo");
        this.BamLarBoneLo = BamStringLarBoneLo.method_32086("BamLarBoneLo");
        this.BamBigBoneLo = BamStringBigBoneLo.method_32086("BamBigBoneLo");
        this.BamMedBoneLo = BamStringMedBoneLo.method_32086("BamMedBoneLo");
        this.BamSmaBoneLo = BamStringSmaBoneLo.method_32086("BamSmaBoneLo");
        this.CarvedUpper = root.method_32086("CarvedUpper");
        this.CarvBoneTopperUp = CarvedUpper.method_32086("CarvBoneTopperUp");
        this.CarvStringLarBoneUp = CarvBoneTopperUp.method_32086("CarvStringLarBoneUp");
        this.CarvStringBigBoneUp = CarvBoneTopperUp.method_32086("CarvStringBigBoneUp");
        this.CarvStringMedBoneUp = CarvBoneTopperUp.method_32086("CarvStringMedBoneUp");
        this.CarvStringSmaBoneUp = CarvBoneTopperUp.method_32086("CarvStringSmaBoneUp");
        this.CarvLarBoneUp = CarvStringLarBoneUp.method_32086("CarvLarBoneUp");
        this.CarvBigBoneUp = CarvStringBigBoneUp.method_32086("CarvBigBoneUp");
        this.CarvMedBoneUp = CarvStringMedBoneUp.method_32086("CarvMedBoneUp");
        this.CarvSmaBoneUp = CarvStringSmaBoneUp.method_32086("CarvSmaBoneUp");
        this.CarvedLower = root.method_32086("CarvedLower");
        this.CarvBoneTopperLo = CarvedLower.method_32086("CarvBoneTopperLo");
        this.CarvStringLarBoneLo = CarvBoneTopperLo.method_32086("CarvStringLarBoneLo");
        this.CarvStringBigBoneLo = CarvBoneTopperLo.method_32086("CarvStringBigBoneLo");
        this.CarvStringMedBoneLo = CarvBoneTopperLo.method_32086("CarvStringMedBoneLo");
        this.CarvStringSmaBoneLo = CarvBoneTopperLo.method_32086("CarvStringSmaBoneLo");
        this.CarvLarBoneLo = CarvStringLarBoneLo.method_32086("CarvLarBoneLo");
        this.CarvBigBoneLo = CarvStringBigBoneLo.method_32086("CarvBigBoneLo");
        this.CarvMedBoneLo = CarvStringMedBoneLo.method_32086("CarvMedBoneLo");
        this.CarvSmaBoneLo = CarvStringSmaBoneLo.method_32086("CarvSmaBoneLo");
        this.Topper = root.method_32086("Topper");
        this.TopperBaseBone = Topper.method_32086("TopperBaseBone");
        this.SmaStringBone = TopperBaseBone.method_32086("SmaStringBone");
        this.MedStringBone = TopperBaseBone.method_32086("MedStringBone");
        this.BigStringBone = TopperBaseBone.method_32086("BigStringBone");
        this.LarStringBone = TopperBaseBone.method_32086("LarStringBone");
    }

    /**
     * Every root sits at (0, 8, 0), each hub 4 below its root, and the string parts 2 below the
     * hub. Each chime part hangs 1 below its string. Upper chimes start at y 0, while lower chimes
     * start at y 9 so they continue past the 9-unit upper pieces. Nothing is rotated here except
     * the string planes; the pose method sets all other angles.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Carved upper tree. Large and big chimes are single 3 by 9 by 3 boxes, while medium and
        // small chimes end in two narrower boxes.
        class_5610 CarvedUpper = partdefinition.method_32117("CarvedUpper", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        class_5610 CarvBoneTopperUp = CarvedUpper.method_32117("CarvBoneTopperUp", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        // The corner of a string part decides which chime hangs where: large at (2.5, -2.5), big
        // at (2.5, 2.5), medium at (-2.5, 2.5) and small at (-2.5, -2.5). The bamboo trees and the
        // top plate strings reuse the same corners.
        class_5610 CarvStringLarBoneUp = CarvBoneTopperUp.method_32117("CarvStringLarBoneUp", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, -2.5F));

        CarvStringLarBoneUp.method_32117("CarvLarBoneUp", class_5606.method_32108().method_32101(12, 12).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvStringBigBoneUp = CarvBoneTopperUp.method_32117("CarvStringBigBoneUp", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, 2.5F));

        CarvStringBigBoneUp.method_32117("CarvBigBoneUp", class_5606.method_32108().method_32101(24, 24).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvStringMedBoneUp = CarvBoneTopperUp.method_32117("CarvStringMedBoneUp", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, 2.5F));

        // The medium chime is a 3 by 7 by 3 block from y 0 to 7, followed by a 2 by 2 by 1 box and
        // a 1 by 2 by 3 box from y 7 to 9, which together leave an L-shaped end.
        CarvStringMedBoneUp.method_32117("CarvMedBoneUp", class_5606.method_32108().method_32101(33, 46).method_32098(-1.5F, 7.0F, -1.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)).method_32101(32, 49).method_32098(0.5F, 7.0F, -1.5F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32101(9, 35).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvStringSmaBoneUp = CarvBoneTopperUp.method_32117("CarvStringSmaBoneUp", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, -2.5F));

        // The small chime is a 3 by 5 by 3 block from y 0 to 5, then a 2 by 4 by 1 box and a 1 by
        // 4 by 3 box down to y 9, forming the same L-shaped cut as the medium one.
        CarvStringSmaBoneUp.method_32117("CarvSmaBoneUp", class_5606.method_32108().method_32101(0, 12).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F)).method_32101(23, 53).method_32098(-1.5F, 5.0F, 0.5F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32101(23, 46).method_32098(0.5F, 5.0F, -1.5F, 1.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvedLower = partdefinition.method_32117("CarvedLower", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        class_5610 CarvBoneTopperLo = CarvedLower.method_32117("CarvBoneTopperLo", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 CarvStringLarBoneLo = CarvBoneTopperLo.method_32117("CarvStringLarBoneLo", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, -2.5F));

        // The lower large chime starts with a full 3 by 2 by 3 collar at y 9 to 11, then two thin
        // boxes run from 11 to 20, so it reaches furthest of the carved lower chimes.
        CarvStringLarBoneLo.method_32117("CarvLarBoneLo", class_5606.method_32108().method_32101(52, 33).method_32098(-1.5F, 11.0F, -1.5F, 1.0F, 9.0F, 3.0F, new class_5605(0.0F)).method_32101(46, 36).method_32098(-0.5F, 11.0F, 0.5F, 2.0F, 9.0F, 1.0F, new class_5605(0.0F)).method_32101(40, 31).method_32098(-1.5F, 9.0F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvStringBigBoneLo = CarvBoneTopperLo.method_32117("CarvStringBigBoneLo", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, 2.5F));

        // The lower big, medium and small carved chimes have no collar; each is made of two thin
        // boxes from y 9, ending at 18, 16 and 14 respectively.
        CarvStringBigBoneLo.method_32117("CarvBigBoneLo", class_5606.method_32108().method_32101(52, 18).method_32098(-0.5F, 9.0F, -1.5F, 2.0F, 9.0F, 1.0F, new class_5605(0.0F)).method_32101(44, 16).method_32098(-1.5F, 9.0F, -1.5F, 1.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvStringMedBoneLo = CarvBoneTopperLo.method_32117("CarvStringMedBoneLo", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, 2.5F));

        CarvStringMedBoneLo.method_32117("CarvMedBoneLo", class_5606.method_32108().method_32101(50, 56).method_32098(-1.5F, 9.0F, -1.5F, 2.0F, 7.0F, 1.0F, new class_5605(0.0F)).method_32101(50, 46).method_32098(0.5F, 9.0F, -1.5F, 1.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 CarvStringSmaBoneLo = CarvBoneTopperLo.method_32117("CarvStringSmaBoneLo", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, -2.5F));

        CarvStringSmaBoneLo.method_32117("CarvSmaBoneLo", class_5606.method_32108().method_32101(41, 46).method_32098(0.5F, 9.0F, -1.5F, 1.0F, 5.0F, 3.0F, new class_5605(0.0F)).method_32101(41, 54).method_32098(-1.5F, 9.0F, 0.5F, 2.0F, 5.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        // Bamboo upper tree: all four chimes are identical 3 by 9 by 3 boxes, differing only in UV
        // offset.
        class_5610 BambooUpper = partdefinition.method_32117("BambooUpper", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        class_5610 BamBoneTopperUp = BambooUpper.method_32117("BamBoneTopperUp", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 BamStringLarBoneUp = BamBoneTopperUp.method_32117("BamStringLarBoneUp", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, -2.5F));

        BamStringLarBoneUp.method_32117("BamLarBoneUp", class_5606.method_32108().method_32101(12, 26).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 BamStringBigBoneUp = BamBoneTopperUp.method_32117("BamStringBigBoneUp", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, 2.5F));

        BamStringBigBoneUp.method_32117("BamBigBoneUp", class_5606.method_32108().method_32101(24, 36).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 BamStringMedBoneUp = BamBoneTopperUp.method_32117("BamStringMedBoneUp", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, 2.5F));

        BamStringMedBoneUp.method_32117("BamMedBoneUp", class_5606.method_32108().method_32101(9, 48).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 BamStringSmaBoneUp = BamBoneTopperUp.method_32117("BamStringSmaBoneUp", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, -2.5F));

        BamStringSmaBoneUp.method_32117("BamSmaBoneUp", class_5606.method_32108().method_32101(0, 28).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        // Bamboo lower tree: the chimes run from y 9 with heights 11, 9, 7 and 5, ending at 20,
        // 18, 16 and 14 for large, big, medium and small.
        class_5610 BambooLower = partdefinition.method_32117("BambooLower", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        class_5610 BamBoneTopperLo = BambooLower.method_32117("BamBoneTopperLo", class_5606.method_32108(), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 BamStringLarBoneLo = BamBoneTopperLo.method_32117("BamStringLarBoneLo", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, -2.5F));

        BamStringLarBoneLo.method_32117("BamLarBoneLo", class_5606.method_32108().method_32101(12, 12).method_32098(-1.5F, 9.0F, -1.5F, 3.0F, 11.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 BamStringBigBoneLo = BamBoneTopperLo.method_32117("BamStringBigBoneLo", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, 2.5F));

        BamStringBigBoneLo.method_32117("BamBigBoneLo", class_5606.method_32108().method_32101(24, 24).method_32098(-1.5F, 9.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 BamStringMedBoneLo = BamBoneTopperLo.method_32117("BamStringMedBoneLo", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, 2.5F));

        BamStringMedBoneLo.method_32117("BamMedBoneLo", class_5606.method_32108().method_32101(9, 38).method_32098(-1.5F, 9.0F, -1.5F, 3.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 BamStringSmaBoneLo = BamBoneTopperLo.method_32117("BamStringSmaBoneLo", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, -2.5F));

        BamStringSmaBoneLo.method_32117("BamSmaBoneLo", class_5606.method_32108().method_32101(0, 12).method_32098(-1.5F, 9.0F, -1.5F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 1.0F, 0.0F));

        class_5610 Topper = partdefinition.method_32117("Topper", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.0F, 0.0F));

        // The plate is a 10 by 2 by 10 slab centred on its pivot, plus a 2 by 4 by 2 post reaching
        // 4 units above it. Both boxes read from UV (0, 0).
        class_5610 TopperBaseBone = Topper.method_32117("TopperBaseBone", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, 0.0F, -5.0F, 10.0F, 2.0F, 10.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)),
        class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 SmaStringBone = TopperBaseBone.method_32117("SmaStringBone", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, -2.5F));

        // Each string is a zero-width 1 by 1 plane pivoted 0.5 below its string part and turned
        // -0.7854 rad, about -45 degrees, around y. The same shape and UV repeat at all four
        // corners.
        SmaStringBone.method_32117("String5_r1", class_5606.method_32108().method_32101(33, 0).method_32098(0.0F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.5F, 0.0F, 0.0F, -0.7854F, 0.0F));

        class_5610 MedStringBone = TopperBaseBone.method_32117("MedStringBone", class_5606.method_32108(), class_5603.method_32090(-2.5F, 2.0F, 2.5F));

        MedStringBone.method_32117("String4_r1", class_5606.method_32108().method_32101(33, 0).method_32098(0.0F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.5F, 0.0F, 0.0F, -0.7854F, 0.0F));

        class_5610 BigStringBone = TopperBaseBone.method_32117("BigStringBone", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, 2.5F));

        BigStringBone.method_32117("String3_r1", class_5606.method_32108().method_32101(33, 0).method_32098(0.0F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.5F, 0.0F, 0.0F, -0.7854F, 0.0F));

        class_5610 LarStringBone = TopperBaseBone.method_32117("LarStringBone", class_5606.method_32108(), class_5603.method_32090(2.5F, 2.0F, -2.5F));

        LarStringBone.method_32117("String2_r1", class_5606.method_32108().method_32101(33, 0).method_32098(0.0F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.5F, 0.0F, 0.0F, -0.7854F, 0.0F));
        // The 64 by 64 size must match the texture that all the UV offsets above were laid out on.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    /**
     * Runs once per frame. It derives the time bases, computes idle and sway angles per chime
     * size, and maps the idle ones onto the x and z axes by facing. While swinging and not
     * silenced, it replaces those angles with decaying swing curves. It then copies every angle to
     * all four trees and finally sets which trees are visible.
     */
    @Override
    public void method_2819(WindChimeRenderState renderState) {
        // The base call runs first, and everything below writes on top of it.
        super.method_2819(renderState);

        class_2680 blockstate = renderState.field_62674;
        class_2338 pos = renderState.field_62673;

        // Both property reads require the block to carry a horizontal facing and the SILENCED
        // property. The half read below needs the double-block half property as well.
        class_2350 facing = blockstate.method_11654(class_2741.field_12481);
        Boolean silenced = blockstate.method_11654(ChimesStates.SILENCED);

        // The variant is chosen by block identity: only the carved chime block counts as carved,
        // and any other block uses the bamboo trees.
        boolean isCarved = blockstate.method_27852(ChimesBlocks.CARVED_BAMBOO_WIND_CHIME);
        // Lower is simply "not upper", so every block state maps to exactly one half.
        boolean isUpper = blockstate.method_11654(class_2741.field_12533) == class_2756.field_12609;

        // A uniform multiplier for all idle, sway and swing angles. At 1 it leaves them unchanged.
        float scale = 1f;

        float partialTick = renderState.partialTick;
        // Adding the partial tick makes the swing curves move smoothly between ticks. At animTime
        // 0 every swing curve is sin(0) = 0, so a swing starts from rest.
        float animTime = renderState.interactTicks + partialTick;
        // Reads the local player's tick age, so a client player must be loaded. The position term
        // offsets neighbouring chimes: a chime at x 1, z 2 runs 7 + 26 = 33 ticks ahead of one at
        // the origin, so they do not sway in step.
        float phase = class_310.method_1551().field_1724.field_6012 + partialTick + (pos.method_10263() * 7) + (pos.method_10260() * 13);

        // Outside 0 to 2, the factor is velocityTicks × 0.25, so 4 gives 1.0. Inside 0 to 2,
        // including both ends, the block below overrides it and moves by the partial tick. For
        // example, at 1 with partialTick 0.5, it becomes 1.5 × 0.25 = 0.375 when ringing, or 0.5 ×
        // 0.25 = 0.125 when silenced. At 0 this factor scales the idle pitch and roll to zero.
        float velocityScale = 1.0F;
        if (renderState.velocityTicks <= 0.0F || renderState.velocityTicks >= 2.0F)
            velocityScale = renderState.velocityTicks * 0.25f;

        if (renderState.velocityTicks >= 0.0F && renderState.velocityTicks <= 2.0F) {
            if (!silenced)
                velocityScale = (renderState.velocityTicks + partialTick) * 0.25f;
            else
                velocityScale = (renderState.velocityTicks - partialTick) * 0.25f;
        }

        float silenceScale = 1.0F;

        if (renderState.silenceTicks <= 0 || renderState.silenceTicks >= 200)
            silenceScale = 0.0F; //Max ingame length of silence animation is 200 ticks

        if (renderState.silenceTicks >= 0 && renderState.silenceTicks <= 200)
            if (silenced)
                silenceScale = renderState.silenceTicks + partialTick;

        // This choice decides whether the idle X or Z wave drives the x rotation; east and west
        // facings swap them.
        boolean northSouth = facing.equals(class_2350.field_11043) || facing.equals(class_2350.field_11035);

        // Each curve is a sine whose divisor grows with animTime, so the swing fades out. For
        // example, at animTime ≈ 4.93 the primary curve gives sin(π/2) / (9 + 4.93 / 2.9) ≈ 1 /
        // 10.70 ≈ 0.093 rad. The four curves differ in frequency and fade rate so the chime sizes
        // fall out of step.
        double swingPrimary = Math.sin(animTime/(float) Math.PI) / (9 + animTime/2.9F);
        double swingSecondary = Math.sin(animTime*1.5F/(float) Math.PI) / (5 + animTime/2.9F);
        double swingTertiary = Math.sin(animTime*1.15F/(float) Math.PI) / (9 + animTime/1.9F);
        double swingQuaternary = Math.sin(animTime*1.25F/(float) Math.PI) / (10 + animTime/(5.9F));

        /* WIND */
        float windSmall = (float) (3 * Math.sin(phase * 5.0E-11));
        float windMedium = (float) (1.5 * Math.sin(phase * 1.9E-9));
        float windBig = (float) (2 * Math.sin(phase * 1.5E-6));
        float windLarge = (float) (1 * Math.sin(phase * 1.5E-3));
        float windTotal = windSmall + windMedium + windBig + windLarge;

        /* IDLE */
        float idleFOV = 0;

        float silenceRotation = (float) ((Math.sin(silenceScale * 0.25f)) / (silenceScale + 10));
        // Yaw sways with an amplitude of 0.75 rad. At a rate of 0.017 per tick, the period is
        // about 2π / 0.017 ≈ 370 ticks; the stronger one at 0.025 repeats in about 251 ticks.
        // Phase offsets of 0, 8 and 4 keep the three slower ones apart.
        double swayWeaker = (Math.sin(phase * 0.017f)) * 0.75;
        double swayWeak = (Math.sin(phase * 0.017f + 2 * 4)) * 0.75;
        double swayStrong = (Math.sin(phase * 0.017f + (2 * 2))) * 0.75;
        double swayStronger = (Math.sin(phase * 0.025f + 2)) * 0.75;

        // Every X wave adds the same 0.058 × sin(0.14 × phase) term to its own 0.05 wave. For the
        // small chime the two terms share one argument, giving a single 0.108 amplitude wave; the
        // others shift their own wave by 1, 2 or 3 rad so the sizes drift together but not
        // identically.
        double idleSmnX = ((Math.sin(phase * 0.14f)) * 0.05f + ((Math.sin(phase * 0.14f)) * 0.058F)); // X
        double idleMedX = ((Math.sin((phase * 0.13f) + 1)) * 0.05f + ((Math.sin(phase * 0.14f)) * 0.058F));
        double idleBigX = ((Math.sin((phase * 0.13f) + 2)) * 0.05f + ((Math.sin(phase * 0.14f)) * 0.058F));
        double idleLrgX = ((Math.sin((phase * 0.12f) + 3)) * 0.05f + ((Math.sin(phase * 0.14f)) * 0.058F));

        // The Z waves are smaller: a 0.025 cosine per size plus a shared 0.015 sine, so sideways
        // motion stays below the forward-back motion.
        double idleSmnZ = ((Math.cos(phase * 0.14f)) * 0.025f + ((Math.sin(phase * 0.14f)) * 0.015F)); // Z
        double idleMedZ = ((Math.cos((phase * 0.13f) + 1)) * 0.025f + ((Math.sin(phase * 0.14f)) * 0.015F));
        double idleBigZ = ((Math.cos((phase * 0.13f) + 2)) * 0.025f + ((Math.sin(phase * 0.14f)) * 0.015F));
        double idleLrgZ = ((Math.cos((phase * 0.12f) + 3)) * 0.025f + ((Math.sin(phase * 0.14f)) * 0.015F));

        // Facing east or west, the Z wave drives the x rotation and the negated X wave drives the
        // z rotation; facing north or south, X drives the x rotation and Z drives the z rotation.
        // Every term is scaled by velocityScale.
        double idleSmnNS = velocityScale * (!northSouth ? idleSmnZ : idleSmnX) * scale;
        double idleSmnEW = velocityScale * (!northSouth ? -idleSmnX : idleSmnZ) * scale;
        double idleMedNS = velocityScale * (!northSouth ? idleMedZ : idleMedX) * scale;
        double idleMedEW = velocityScale * (!northSouth ? -idleMedX : idleMedZ) * scale;
        double idleBigNS = velocityScale * (!northSouth ? idleBigZ : idleBigX) * scale;
        double idleBigEW = velocityScale * (!northSouth ? -idleBigX : idleBigZ) * scale;
        double idleLrgNS = velocityScale * (!northSouth ? idleLrgZ : idleLrgX) * scale;
        double idleLrgEW = velocityScale * (!northSouth ? -idleLrgX : idleLrgZ) * scale;

        // The medium and large yaw sways are negated, so neighbouring corners turn in opposite
        // directions.
        double smallIndex = swayWeaker * scale;
        double mediumIndex = -swayWeak * scale;
        double bigIndex = swayStrong * scale;
        double largeIndex = -swayStronger * scale;


        // Turning each root π around z flips its tree over. Because this is set on every call,
        // nothing else needs to keep the flip.
        CarvedUpper.field_3674 = (float) Math.PI;
        CarvedLower.field_3674 = (float) Math.PI;
        BambooUpper.field_3674 = (float) Math.PI;
        BambooLower.field_3674 = (float) Math.PI;
        Topper.field_3674 = (float) Math.PI;

        // The lower trees pivot 16 units, one block, past the upper trees so the two halves line
        // up. The top plate shares the upper pivot.
        CarvedUpper.method_2851(8.0f, 16.0f, 8.0F);
        CarvedLower.method_2851(8.0f, 32.0f, 8.0F);
        BambooUpper.method_2851(8.0f, 16.0f, 8.0F);
        BambooLower.method_2851(8.0f, 32.0f, 8.0F);
        Topper.method_2851(8.0f, 16.0f, 8.0F);

        // Facing yaw: north π, east 3π/2, south 2π (the same pose as 0) and west 5π/2 (the same as
        // π/2). The top plate gets no facing yaw. Any other facing writes nothing here.
        if (facing.equals(class_2350.field_11043)) {
            BambooUpper.field_3675 = (float) Math.PI;
            BambooLower.field_3675 = (float) Math.PI;
            CarvedUpper.field_3675 = (float) Math.PI;
            CarvedLower.field_3675 = (float) Math.PI;
        }

        if (facing.equals(class_2350.field_11034)) {
            BambooUpper.field_3675 = 4.712389f;
            BambooLower.field_3675 = 4.712389f;
            CarvedUpper.field_3675 = 4.712389f;
            CarvedLower.field_3675 = 4.712389f;
        }

        if (facing.equals(class_2350.field_11035)) {
            BambooUpper.field_3675 = 6.2831855f;
            BambooLower.field_3675 = 6.2831855f;
            CarvedUpper.field_3675 = 6.2831855f;
            CarvedLower.field_3675 = 6.2831855f;
        }

        if (facing.equals(class_2350.field_11039)) {
            BambooUpper.field_3675 = 7.853982f;
            BambooLower.field_3675 = 7.853982f;
            CarvedUpper.field_3675 = 7.853982f;
            CarvedLower.field_3675 = 7.853982f;
        }

        // While swinging and not silenced, the idle pitch and roll are replaced outright, so
        // velocityScale and facing no longer affect them; the yaw sway still applies. Factors such
        // as 1.15 / 1.5 ≈ 0.77 set each size's strength. For the large chime's x rotation the two
        // negatives cancel, leaving +0.67 × swingPrimary.
        if (renderState.isSwinging && !silenced) {
            idleSmnEW = -swingSecondary * (1.15F / 1.5F) * scale;
            idleSmnNS = swingPrimary * (1.15F / 1.5F) * scale;
            idleMedEW = -swingPrimary * (1.1F / 1.5F) * scale;
            idleMedNS = swingPrimary * (-1.05F / 1.5F) * scale;
            idleBigEW = swingQuaternary * (1.12F / 1.5F) * scale;
            idleBigNS = -swingPrimary * (1.15F / 1.5F) * scale;
            idleLrgEW = swingTertiary * (1.08F / 1.5F) * scale;
            idleLrgNS = -swingPrimary * (-1.01F / 1.5F) * scale;
        }

        // Each size's x, y and z rotations are written to the matching chime in all four trees,
        // including hidden ones. Switching variant or half therefore shows an already-posed tree.
        BamLarBoneUp.field_3654 = (float) idleLrgNS;
        BamLarBoneLo.field_3654 = (float) idleLrgNS;
        CarvLarBoneUp.field_3654 = (float) idleLrgNS;
        CarvLarBoneLo.field_3654 = (float) idleLrgNS;
        BamLarBoneUp.field_3675 = (float) largeIndex;
        BamLarBoneLo.field_3675 = (float) largeIndex;
        CarvLarBoneUp.field_3675 = (float) largeIndex;
        CarvLarBoneLo.field_3675 = (float) largeIndex;
        BamLarBoneUp.field_3674 = (float) idleLrgEW;
        BamLarBoneLo.field_3674 = (float) idleLrgEW;
        CarvLarBoneUp.field_3674 = (float) idleLrgEW;
        CarvLarBoneLo.field_3674 = (float) idleLrgEW;

        BamBigBoneUp.field_3654 = (float) idleBigNS;
        BamBigBoneLo.field_3654 = (float) idleBigNS;
        CarvBigBoneUp.field_3654 = (float) idleBigNS;
        CarvBigBoneLo.field_3654 = (float) idleBigNS;
        BamBigBoneUp.field_3675 = (float) bigIndex;
        BamBigBoneLo.field_3675 = (float) bigIndex;
        CarvBigBoneUp.field_3675 = (float) bigIndex;
        CarvBigBoneLo.field_3675 = (float) bigIndex;
        BamBigBoneUp.field_3674 = (float) idleBigEW;
        BamBigBoneLo.field_3674 = (float) idleBigEW;
        CarvBigBoneUp.field_3674 = (float) idleBigEW;
        CarvBigBoneLo.field_3674 = (float) idleBigEW;

        BamMedBoneUp.field_3654 = (float) idleMedNS;
        BamMedBoneLo.field_3654 = (float) idleMedNS;
        CarvMedBoneUp.field_3654 = (float) idleMedNS;
        CarvMedBoneLo.field_3654 = (float) idleMedNS;
        BamMedBoneUp.field_3675 = (float) mediumIndex;
        BamMedBoneLo.field_3675 = (float) mediumIndex;
        CarvMedBoneUp.field_3675 = (float) mediumIndex;
        CarvMedBoneLo.field_3675 = (float) mediumIndex;
        BamMedBoneUp.field_3674 = (float) idleMedEW;
        BamMedBoneLo.field_3674 = (float) idleMedEW;
        CarvMedBoneUp.field_3674 = (float) idleMedEW;
        CarvMedBoneLo.field_3674 = (float) idleMedEW;

        BamSmaBoneUp.field_3654 = (float) idleSmnNS;
        BamSmaBoneLo.field_3654 = (float) idleSmnNS;
        CarvSmaBoneUp.field_3654 = (float) idleSmnNS;
        CarvSmaBoneLo.field_3654 = (float) idleSmnNS;
        BamSmaBoneUp.field_3675 = (float) smallIndex;
        BamSmaBoneLo.field_3675 = (float) smallIndex;
        CarvSmaBoneUp.field_3675 = (float) smallIndex;
        CarvSmaBoneLo.field_3675 = (float) smallIndex;
        BamSmaBoneUp.field_3674 = (float) idleSmnEW;
        BamSmaBoneLo.field_3674 = (float) idleSmnEW;
        CarvSmaBoneUp.field_3674 = (float) idleSmnEW;
        CarvSmaBoneLo.field_3674 = (float) idleSmnEW;

        // Clears the x rotation on the top plate, its four strings and the bamboo string parts
        // every frame, so these parts stay level.
        BigStringBone.field_3654 = 0.0F;
        MedStringBone.field_3654 = 0.0F;
        SmaStringBone.field_3654 = 0.0F;
        LarStringBone.field_3654 = 0.0F;
        BamStringBigBoneUp.field_3654 = 0.0F;
        BamStringMedBoneUp.field_3654 = 0.0F;
        BamStringSmaBoneUp.field_3654 = 0.0F;
        BamStringLarBoneUp.field_3654 = 0.0F;
        BamStringBigBoneLo.field_3654 = 0.0F;
        BamStringMedBoneLo.field_3654 = 0.0F;
        BamStringSmaBoneLo.field_3654 = 0.0F;
        BamStringLarBoneLo.field_3654 = 0.0F;
        TopperBaseBone.field_3654 = 0.0F;
        // Exactly one of the four chime trees is visible: upper or lower by half, bamboo or carved
        // by block. The top plate appears only on the upper block.
        Topper.field_3665 = isUpper;
        BambooUpper.field_3665 = isUpper && !isCarved;
        BambooLower.field_3665 = !isUpper && !isCarved;
        CarvedUpper.field_3665 = isUpper && isCarved;
        CarvedLower.field_3665 = !isUpper && isCarved;
    }
}
