// Stand-in for Minecraft's Model: a baked part tree posed from a render state before it is drawn.
package net.minecraft.client.model;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class Model<S> {
    protected final ModelPart root;
    private final List<ModelPart> allParts;

    /** The render type factory is the model's default; the mod's renderers always pass their own, so it is not kept. */
    public Model(ModelPart root, Function<Identifier, RenderType> renderType) {
        this.root = root;
        this.allParts = root.getAllParts();
    }

    public final ModelPart root() {
        return this.root;
    }

    /** Puts every part back to its baked pose; subclasses then pose the parts from the state. */
    public void setupAnim(S state) {
        this.allParts.forEach(ModelPart::resetPose);
    }
}
