// Stand-in for Fabric API's EntityModelLayerRegistry: adds model layer definitions to the client's layer set.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class EntityModelLayerRegistry {
    private EntityModelLayerRegistry() {
    }

    public static void registerModelLayer(ModelLayerLocation location, TexturedModelDataProvider provider) {
        LayerDefinitions.register(location, provider::createModelData);
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        LayerDefinition createModelData();
    }
}
