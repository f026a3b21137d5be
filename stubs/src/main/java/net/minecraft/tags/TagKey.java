// Stand-in for Minecraft's TagKey: a named set of registry entries, with the members the game's tag data gives it.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location, Set<T> members) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location, new HashSet<>());
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
