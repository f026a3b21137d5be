/*
 * Runs client-side TestWorlds to check random display-tick effects by sampling them over many
 * calls: each block's ambient sound, the bell's wind sound scaled by sky light, and leaf particles
 * from bamboo chimes. It also renders every chime and the bell through their block entity
 * renderers, comparing the render state with the block entity fields and checking which model
 * parts show. Finally it drives LeafParticle through Minecraft's particle engine, reading the
 * particle's private fields by reflection. Each test builds its own client world; the leaf test
 * works on the one engine held by Minecraft.getInstance().
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.block.WindChimeTyableBlock;
import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.client.renderer.state.WindChimeRenderState;
import com.renvovan.chimes.component.ChimesComponents;
import com.renvovan.chimes.particle.ChimesParticles;
import com.renvovan.chimes.particle.LeafParticle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The client: ambient sounds, falling leaves, rendering and the leaf particle. */
@SuppressWarnings({"unchecked", "rawtypes"})
class ClientTest {
    // The sample size for the frequency checks. At 4000 calls, a 0.025 chance expects 100 sounds,
    // and the 30% tolerance accepts 70 to 130.
    private static final int CALLS = 4000;
    private static final BlockPos SUPPORT = new BlockPos(0, 70, 0);

    @Test
    void eachChimePlaysItsAmbientSoundAtItsChanceAndPitchButNotWhenTied() {
        // A NaN pitch marks a random pitch, accepted from 0.5 up to but not including 1.5.
        record Case(Block block, SoundEvent sound, double chance, float pitch) {
        }
        for (Case c : List.of(new Case(ChimesBlocks.BAMBOO_WIND_CHIME, ChimesSounds.BAMBOOCHIMING, 0.025, 1.2F),
                new Case(ChimesBlocks.CARVED_BAMBOO_WIND_CHIME, ChimesSounds.BAMBOOCHIMING, 0.025, 0.8F),
                new Case(ChimesBlocks.IRON_WIND_CHIME, ChimesSounds.IRONCHIMING, 0.025, 1.0F),
                new Case(ChimesBlocks.COPPER_WIND_CHIME, ChimesSounds.COPPERCHIMING, 0.01, 1.0F),
                new Case(ChimesBlocks.AMETHYST_WIND_CHIME, ChimesSounds.AMETHYSTTWINKLING, 0.015, Float.NaN),
                new Case(ChimesBlocks.GLASS_WIND_BELL, ChimesSounds.GLASSCHIME, 0.25, 1.0F))) {
            TestWorld world = TestWorld.client();
            // hangUnder returns the placed position, which for chimes is the upper half, and that
            // half's display ticks are sampled.
            BlockPos pos = world.hangUnder(SUPPORT, new ItemStack(c.block()), 180);
            var played = sounds(world.displayTicks(pos, CALLS), c.sound());
            assertEquals(c.chance(), played.size() / (double) CALLS, c.chance() * 0.3, c.block().toString());
            for (Level.PlayedSound sound : played) {
                float pitch = sound.pitch();
                // Every ambient sound must be played locally, at the expected pitch.
                assertTrue(sound.local() && (Float.isNaN(c.pitch()) ? pitch >= 0.5F && pitch < 1.5F : pitch == c.pitch()), c.block() + " " + pitch);
            }
            // For tyable chimes, setting SILENCED on the sampled half must mute its ambient sound
            // completely over the same number of calls.
            if (c.block() instanceof WindChimeTyableBlock) {
                world.level.setBlock(pos, world.level.getBlockState(pos).setValue(ChimesStates.SILENCED, true), 3);
                assertEquals(List.of(), sounds(world.displayTicks(pos, CALLS), c.sound()));
            }
        }
    }

    @Test
    void windPlaysAtSkyLightOverTenCappedAtOneAndNeverInTheDark() {
        // Three sky light levels: 14 in the open, 5 under a 19 by 19 stone roof centred on the
        // support, and 0 with stone on the bell's bottom and four sides and the support closing
        // its top.
        for (int light : new int[] {14, 5, 0}) {
            TestWorld world = TestWorld.client();
            BlockPos bell = world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.GLASS_WIND_BELL), 180);
            for (int i = 0; i < 19 * 19 && light == 5; i++) {
                world.level.setBlock(SUPPORT.offset(i / 19 - 9, 0, i % 19 - 9), Blocks.STONE.defaultBlockState(), 3);
            }
            for (Direction side : light == 0 ? List.of(Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST) : List.<Direction>of()) {
                world.level.setBlock(bell.relative(side), Blocks.STONE.defaultBlockState(), 3);
            }
            assertEquals(light, world.level.getBrightness(LightLayer.SKY, bell));
            // Over 800 display ticks, the wind sound DRY_GRASS must play at volume min(1, light /
            // 10), which is 1.0 at light 14 and 0.5 at light 5, and never at light 0. The bell's
            // own chime still plays in all three cases.
            var wind = sounds(world.displayTicks(bell, 800), SoundEvents.DRY_GRASS);
            assertFalse(sounds(world, ChimesSounds.GLASSCHIME).isEmpty());
            assertEquals(light == 0, wind.isEmpty(), "light " + light);
            wind.forEach(sound -> assertEquals(Math.min(1F, light / 10F), sound.volume(), 1e-6));
        }
    }

    @Test
    void leavesFallUnderTheLowerBambooHalfDriftingByFacingWhenDirectional() {
        for (boolean directional : new boolean[] {true, false}) {
            TestWorld world = TestWorld.client();
            world.player.setShiftKeyDown(directional);
            // Facing 90 turns the chime west, so directional leaves drift toward negative x, while
            // natural leaves share one fixed velocity.
            BlockPos lower = world.hangUnder(SUPPORT, new ItemStack(ChimesBlocks.BAMBOO_WIND_CHIME), 90).below();
            var leaves = world.displayTicks(lower, CALLS).level.particles;
            // About 35% of display ticks on the lower half spawn a leaf, within 0.05.
            assertEquals(0.35, leaves.size() / (double) CALLS, 0.05);
            // Directional leaves spawn within half a block in x and z and between y 68.5 and
            // 68.75. Natural leaves spread over the whole block and fall from y 68 to 68.5, the
            // lower half's block.
            double spread = directional ? 0.5 : 1.0;
            for (Level.AddedParticle leaf : leaves) {
                assertEquals(ChimesParticles.LEAF, leaf.options());
                assertTrue(leaf.x() >= 0 && leaf.x() < spread && leaf.z() >= 0 && leaf.z() < spread, leaf.toString());
                assertTrue(directional ? leaf.y() >= 68.5 && leaf.y() < 68.75 : leaf.y() > 68 && leaf.y() <= 68.5, leaf.toString());
                assertEquals(List.of(directional ? -0.02F : 0.01F, -0.02F, directional ? -0.01F : -0.02F), List.of((float) leaf.xd(), (float) leaf.yd(), (float) leaf.zd()));
            }
        }
    }

    @Test
    void noLeavesFromTheUpperHalfNorATiedWetOrCarvedChime() {
        // Setup 0 samples the upper half, 1 a tied lower half, 2 a lower half placed into water at
        // y 68, and 3 the carved bamboo chime; none of them may spawn particles.
        for (int setup = 0; setup < 4; setup++) {
            TestWorld world = TestWorld.client();
            if (setup == 2) {
                world.level.setBlock(SUPPORT.below(2), Blocks.WATER.defaultBlockState(), 3);
            }
            BlockPos upper = world.hangUnder(SUPPORT, new ItemStack(setup == 3 ? ChimesBlocks.CARVED_BAMBOO_WIND_CHIME : ChimesBlocks.BAMBOO_WIND_CHIME), 90);
            if (setup == 1) {
                world.level.setBlock(upper, world.level.getBlockState(upper).setValue(ChimesStates.SILENCED, true), 3);
            }
            assertEquals(List.of(), world.displayTicks(setup == 0 ? upper : upper.below(), CALLS).level.particles, "setup " + setup);
        }
    }

    @Test
    void chimeRenderersSubmitTheirModelPosedFromTheBlockEntity() {
        // Each line is: block path, parts shown on the upper half, parts shown on the lower half,
        // parts hidden on both, separated by colons. A limit of -1 keeps empty trailing fields, so
        // parts[3] always exists.
        for (String line : List.of("bamboo_chimes:Topper BambooUpper:BambooLower:CarvedUpper CarvedLower", "iron_chimes:MetalTopper TopperBone:MetalLower:",
                "carved_bamboo_chimes:Topper CarvedUpper:CarvedLower:BambooUpper BambooLower", "copper_chimes:CopperChimeBoneUp:CopperChimeBoneLo:",
                "amethyst_chimes:AmethystUpper:AmethystLower:")) {
            String[] parts = line.split(":", -1);
            Block chime = BuiltInRegistries.BLOCK.getOptional(Identifier.fromNamespaceAndPath("chimes", parts[0])).orElseThrow();
            TestWorld world = TestWorld.client();
            BlockPos upper = world.hangUnder(SUPPORT, new ItemStack(chime), 180);
            // Queues block event 1 with parameter 0, the event a use queues, on the upper half; 30
            // ticks later the upper half must have interactTicks 30 and still be swinging.
            world.level.blockEvent(upper, chime, 1, 0);
            world.ticks(30);
            for (BlockPos pos : List.of(upper, upper.below())) {
                WindChimeBE be = (WindChimeBE) world.level.getBlockEntity(pos);
                BlockEntityRenderer renderer = BlockEntityRenderers.createRenderer(be.getType());
                // The render state, extracted at partial tick 0.5, must copy all four swing fields
                // from the block entity.
                var state = (WindChimeRenderState) extract(renderer, be);
                assertEquals(List.of(be.interactTicks, be.velocityTicks, be.silenceTicks, be.isSwinging),
                        List.of(state.interactTicks, state.velocityTicks, state.silenceTicks, state.isSwinging));
                var submit = submit(renderer, state).get(0);
                // The carved chime's texture name differs from its block path, hence the special
                // case.
                assertEquals(texture(chime == ChimesBlocks.CARVED_BAMBOO_WIND_CHIME ? "bamboo_chimes_carved" : parts[0]), submit.renderType().texture());
                assertEquals(List.of(state.lightCoords, OverlayTexture.NO_OVERLAY), List.of(submit.lightCoords(), submit.overlayCoords()));
                boolean isUpper = pos.equals(upper);
                // Each half shows its own parts and hides the other half's parts plus the fourth
                // field's.
                assertShown(submit.posedRoot(), parts[isUpper ? 1 : 2], parts[isUpper ? 2 : 1] + " " + parts[3]);
                // Only the upper half is posed again. Clearing the swing must change at least one
                // rotation, and setting the facing to east must turn at least one part by exactly
                // +π/2, modulo 2π, against the still pose.
                if (isUpper) {
                    assertTrue(be.isSwinging && be.interactTicks == 30);
                    state.isSwinging = false;
                    state.interactTicks = 0;
                    List<ModelPart> still = submit(renderer, state).get(0).posedRoot().getAllParts();
                    assertNotEquals(rotations(submit.posedRoot().getAllParts()), rotations(still), parts[0]);
                    state.blockState = state.blockState.setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST);
                    List<ModelPart> east = submit(renderer, state).get(0).posedRoot().getAllParts();
                    assertTrue(IntStream.range(0, still.size()).anyMatch(i -> isQuarterTurn(east.get(i).yRot - still.get(i).yRot)), parts[0]);
                }
            }
        }
    }

    @Test
    void bellRendererSubmitsTagThenBaseEachInTheColourTheBellCarries() {
        // An undyed bell, and then one with a red base and a blue tag.
        for (String base : new String[] {null, "red"}) {
            ItemStack item = new ItemStack(ChimesBlocks.GLASS_WIND_BELL);
            item.set(ChimesComponents.GLASS_BELL_BASE_COLOR, base);
            item.set(ChimesComponents.GLASS_BELL_TAG_COLOR, base == null ? null : "blue");
            TestWorld world = TestWorld.client();
            BlockEntity be = world.level.getBlockEntity(world.hangUnder(SUPPORT, item, 180));
            BlockEntityRenderer renderer = BlockEntityRenderers.createRenderer(be.getType());
            var submits = submit(renderer, extract(renderer, be));
            // Two submits, tag first and base second: glass_bells_blue then glass_bells_red when
            // dyed, glass_bells twice when not. The first submit shows only SmallGlassWindBell and
            // the second only SmallGlassWindBellB.
            assertEquals(List.of(texture(base == null ? "glass_bells" : "glass_bells_blue"), texture(base == null ? "glass_bells" : "glass_bells_red")),
                    submits.stream().map(s -> s.renderType().texture()).toList());
            assertShown(submits.get(0).posedRoot(), "SmallGlassWindBell", "SmallGlassWindBellB");
            assertShown(submits.get(1).posedRoot(), "SmallGlassWindBellB", "SmallGlassWindBell");
        }
    }

    @Test
    void leafFallsDriftsAndTurnsSettlesOnGroundOrWaterAndDies() throws Exception {
        // Lays stone at y 64 over x 0 to 7 and z 0 to 3, so its top at y 65 catches the ground
        // leaf, and water at z 10 to 13 for the water leaf.
        TestWorld world = TestWorld.client();
        for (int i = 0; i < 32; i++) {
            world.level.setBlock(new BlockPos(i / 4, 64, i % 4), Blocks.STONE.defaultBlockState(), 3);
            world.level.setBlock(new BlockPos(i / 4, 64, i % 4 + 10), Blocks.WATER.defaultBlockState(), 3);
        }
        // A bell hung under a block at y 71 sits at (20, 70, 0), where the onBell leaf is spawned
        // with no drift.
        world.hangUnder(new BlockPos(20, 71, 0), new ItemStack(ChimesBlocks.GLASS_WIND_BELL), 180);
        Particle air = leaf(world, 0.5, 90, 0.5, 0.05);
        Particle ground = leaf(world, 0.5, 65.03, 0.5, 0.05);
        Particle water = leaf(world, 0.5, 64.5, 10.5, 0.05);
        Particle onBell = leaf(world, 20.5, 70.9, 0.5, 0);
        List<Double> airStart = pose(air);
        List<Double> waterStart = pose(water);
        // A lifetime of 500 keeps these three leaves alive through the 100 ticks below.
        for (Particle particle : List.of(air, ground, water)) {
            field(particle, "lifetime").setInt(particle, 500);
        }
        var engine = Minecraft.getInstance().particleEngine;
        double[] steps = new double[101];
        int stills = 0;
        // Each tick records the ground leaf's step in x and counts the ticks on which its roll
        // equals its previous roll.
        for (int tick = 1; tick <= 100; tick++) {
            double x = pose(ground).get(0);
            engine.tick();
            steps[tick] = pose(ground).get(0) - x;
            stills += pose(ground).get(3) == field(ground, "oRoll").getFloat(ground) ? 1 : 0;
        }
        List<Double> a = pose(air);
        // The air leaf must have moved toward positive x and z, fallen and turned, aged exactly
        // 100, while the ground leaf rests at y 65.
        assertTrue(a.get(0) > airStart.get(0) && a.get(1) < airStart.get(1) && a.get(2) > airStart.get(2) && !a.get(3).equals(airStart.get(3)), a.toString());
        assertEquals(List.of(100.0, 65.0), List.of(a.get(4), pose(ground).get(1)));
        // Once settled, the ground leaf slows, its step at tick 100 smaller than at tick 3, and it
        // stops turning on at least 49 of the 100 ticks.
        assertTrue(steps[100] < steps[3] && stills >= 49, stills + " " + steps[3] + " " + steps[100]);
        List<Double> w = pose(water);
        // The water leaf keeps its starting height and roll.
        assertEquals(List.of(waterStart.get(1), waterStart.get(3)), List.of(w.get(1), w.get(3)));
        // Both settled leaves have aged more than 100 in 100 ticks.
        assertTrue(pose(ground).get(4) > 100 && pose(water).get(4) > 100);
        // Only the three leaves remain; the one spawned inside the bell is already dead.
        assertEquals(List.of(air, ground, water), engine.getParticles());
        assertFalse(onBell.isAlive());
        // With lifetime 101 and age 100, the leaf survives one more tick and is gone from the
        // engine after the next.
        field(air, "lifetime").setInt(air, 101);
        engine.tick();
        assertTrue(air.isAlive());
        engine.tick();
        assertFalse(engine.getParticles().contains(air));
    }

    private static List<Level.PlayedSound> sounds(TestWorld world, SoundEvent sound) {
        return world.level.sounds.stream().filter(s -> s.sound() == sound).toList();
    }

    // Spawns a LEAF with a downward speed of 0.02 and the given x drift, then returns the newest
    // particle in the engine, failing unless it is a LeafParticle.
    private static Particle leaf(TestWorld world, double x, double y, double z, double xd) {
        world.level.addParticle(ChimesParticles.LEAF, x, y, z, xd, -0.02, 0);
        List<Particle> particles = Minecraft.getInstance().particleEngine.getParticles();
        return assertInstanceOf(LeafParticle.class, particles.get(particles.size() - 1));
    }

    // Reads x, y, z, roll and age by name, all as doubles.
    private static List<Double> pose(Particle particle) throws ReflectiveOperationException {
        List<Double> pose = new ArrayList<>();
        for (String name : List.of("x", "y", "z", "roll", "age")) {
            pose.add(((Number) field(particle, name).get(particle)).doubleValue());
        }
        return pose;
    }

    // Walks up from the particle's class until a class declares the field, then makes it
    // accessible. If no class has it, the assertion fails with the field name once no superclass
    // remains.
    private static Field field(Particle particle, String name) {
        for (Class<?> type = particle.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                assertNotNull(type.getSuperclass(), name);
            }
        }
    }

    // Extracts at partial tick 0.5 with the camera at the origin and a null final argument.
    private static BlockEntityRenderState extract(BlockEntityRenderer renderer, BlockEntity be) {
        BlockEntityRenderState state = renderer.createRenderState();
        renderer.extractRenderState(be, state, 0.5F, new Vec3(0, 0, 0), null);
        return state;
    }

    // Each call uses a fresh collector, so the returned submits come from this call only.
    private static List<SubmitNodeCollector.ModelSubmit<?>> submit(BlockEntityRenderer renderer, BlockEntityRenderState state) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector.getModelSubmits();
    }

    // Each named child must be visible exactly when it is listed in shown. trim and a split on one
    // or more spaces absorb the extra spaces an empty field leaves, as in "MetalLower " for the
    // iron upper half.
    private static void assertShown(ModelPart root, String shown, String hidden) {
        for (String name : (shown + " " + hidden).trim().split(" +")) {
            assertEquals(List.of(shown.split(" ")).contains(name), root.getChild(name).visible, name);
        }
    }

    // One string per part, so two poses compare as lists.
    private static List<String> rotations(List<ModelPart> parts) {
        return parts.stream().map(p -> p.xRot + " " + p.yRot + " " + p.zRot).toList();
    }

    // Brings the angle into [0, 2π) and checks that it lies within 1e-4 of π/2. For example, -3π/2
    // becomes π/2 and passes, while -π/2 becomes 3π/2 and fails.
    private static boolean isQuarterTurn(double turn) {
        return Math.abs(((turn % (2 * Math.PI)) + 2 * Math.PI) % (2 * Math.PI) - Math.PI / 2) < 1e-4;
    }

    // Builds a texture path in the chimes namespace, such as textures/block/glass_bells_red.png.
    private static Identifier texture(String name) {
        return Identifier.fromNamespaceAndPath("chimes", "textures/block/" + name + ".png");
    }
}
