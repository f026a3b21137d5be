// Stand-in for Minecraft's Identifier: a namespace:path id.
package net.minecraft.resources;

import org.jspecify.annotations.Nullable;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        Identifier id = tryBuild(namespace, path);
        if (id == null) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id: " + namespace + ":" + path);
        }
        return id;
    }

    public static @Nullable Identifier tryBuild(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new Identifier(namespace, path) : null;
    }

    public static Identifier parse(String id) {
        int colon = id.indexOf(':');
        // A leading colon, as in ":stone", throws here; the game reads it as minecraft:stone.
        return colon < 0 ? fromNamespaceAndPath("minecraft", id) : fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1));
    }

    public static Identifier withDefaultNamespace(String path) {
        return fromNamespaceAndPath("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
