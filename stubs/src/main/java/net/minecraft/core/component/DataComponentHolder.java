// Stand-in for Minecraft's DataComponentHolder: something that carries a component map.
package net.minecraft.core.component;

import org.jspecify.annotations.Nullable;

public interface DataComponentHolder extends DataComponentGetter {
    DataComponentMap getComponents();

    @Override
    default <T> @Nullable T get(DataComponentType<? extends T> type) {
        return getComponents().get(type);
    }

    default boolean has(DataComponentType<?> type) {
        return getComponents().has(type);
    }
}
