// Stand-in for Minecraft's DataComponentGetter: reads components by type.
package net.minecraft.core.component;

import org.jspecify.annotations.Nullable;

public interface DataComponentGetter {
    <T> @Nullable T get(DataComponentType<? extends T> type);
}
