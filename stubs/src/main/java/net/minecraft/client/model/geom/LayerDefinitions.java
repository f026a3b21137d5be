// Stand-in for Minecraft's LayerDefinitions: every model layer the client knows, here only those the loaders register.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new LinkedHashMap<>();

    /** Where a loader's model layer registration puts a layer (Fabric's registerModelLayer, Forge's registerLayerDefinition). */
    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        REGISTERED.put(location, definition);
    }

    /** Builds every registered layer, as the client does when it (re)loads its models. */
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        REGISTERED.forEach((location, definition) -> roots.put(location, definition.get()));
        return roots;
    }
}
