// Stand-in for Fabric API's ModelLayerRegistry (the Mojang-named successor of EntityModelLayerRegistry): adds model layer definitions.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private ModelLayerRegistry() {
    }

    public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
        LayerDefinitions.register(location, provider::createLayerDefinition);
    }

    @FunctionalInterface
    public interface TexturedLayerDefinitionProvider {
        LayerDefinition createLayerDefinition();
    }
}
