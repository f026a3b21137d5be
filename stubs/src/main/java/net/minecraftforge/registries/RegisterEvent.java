// Stand-in for Forge's RegisterEvent: fired once per game registry, when that registry takes its entries.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class RegisterEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return this.registry.key();
    }

    /** Creates the value and puts it in the registry under {@code name}, if this event is for {@code key}'s registry. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier name, Supplier<? extends T> valueSupplier) {
        if (key.equals(this.registry.key())) {
            Registry.register((Registry<T>) this.registry, name, valueSupplier.get());
        }
    }
}
