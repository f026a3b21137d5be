// Stand-in for Minecraft's HolderLookup: access to the registries while (de)serializing.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
