/*
 * Checks what a booted layer must have registered by comparing the paths of ids under the chimes
 * namespace in each built-in registry against fixed sets or counts. It then checks client tables
 * and that the leaf particle type produces a LeafParticle, so the client part must already have
 * been booted.
 */
package com.renvovan.chimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.renvovan.chimes.particle.ChimesParticles;
import com.renvovan.chimes.particle.LeafParticle;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/** What every loader layer's start must have registered, shared by the layers' tests. */
final class StartChecks {
    private StartChecks() {
    }

    static void assertCommonAndClientRegistrations() {
        // The same six ids are expected among blocks and items, so each block must come with an
        // item of the same name.
        Set<String> blocks = Set.of("bamboo_chimes", "carved_bamboo_chimes", "iron_chimes", "copper_chimes", "amethyst_chimes", "glass_bells");
        assertEquals(blocks, ids(BuiltInRegistries.BLOCK));
        assertEquals(blocks, ids(BuiltInRegistries.ITEM));
        assertEquals(Set.of("bamboo_wind_chime_block_entity", "iron_wind_chime_block_entity", "copper_wind_chime_block_entity",
                "crystal_wind_chime_block_entity", "glass_wind_bell_block_entity"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(Set.of("crafting_wind_bell_custom"), ids(BuiltInRegistries.RECIPE_SERIALIZER));
        // Only the number of sound ids is fixed here, not their names.
        assertEquals(13, ids(BuiltInRegistries.SOUND_EVENT).size());
        assertEquals(Set.of("leaf"), ids(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals(Set.of("glass_wind_bell_base_color", "glass_wind_bell_tag_color"), ids(BuiltInRegistries.DATA_COMPONENT_TYPE));
        // createRoots and registeredTypes are counted in full, not filtered by namespace, so each
        // five holds only while nothing else adds entries.
        assertEquals(5, LayerDefinitions.createRoots().size());
        assertEquals(5, BlockEntityRenderers.registeredTypes().size());
        // Sets a fresh client level before asking the particle engine for a particle, and expects
        // the provider registered for LEAF to build a LeafParticle.
        Minecraft.getInstance().setLevel(new ClientLevel(1L));
        assertInstanceOf(LeafParticle.class, Minecraft.getInstance().particleEngine.createParticle(ChimesParticles.LEAF, 0, 80, 0, 0, 0, 0));
    }

    private static Set<String> ids(Registry<?> registry) {
        // Keeps only ids in the chimes namespace and returns their paths as a set, so order and
        // duplicates don't count; for example, chimes:leaf gives leaf.
        return registry.keySet().stream().filter(id -> id.namespace().equals("chimes")).map(id -> id.path()).collect(Collectors.toSet());
    }
}
