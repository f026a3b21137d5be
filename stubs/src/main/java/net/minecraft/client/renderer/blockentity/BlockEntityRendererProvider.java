// Stand-in for Minecraft's BlockEntityRendererProvider: makes a block entity renderer from what the client hands it.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.resources.model.MaterialSet;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {
    BlockEntityRenderer<T, S> create(Context context);

    /**
     * Minecraft's Context gives renderers more than this one, which holds only the model set and
     * the materials.
     */
    class Context {
        private final EntityModelSet modelSet;
        private final MaterialSet materials;

        public Context(EntityModelSet modelSet, MaterialSet materials) {
            this.modelSet = modelSet;
            this.materials = materials;
        }

        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return this.modelSet.bakeLayer(layer);
        }

        public MaterialSet materials() {
            return this.materials;
        }
    }
}
