// Stand-in for Minecraft's SubmitNodeCollector: takes what renderers submit for drawing; here it poses each model and records the submit.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class SubmitNodeCollector {
    private final List<ModelSubmit<?>> modelSubmits = new ArrayList<>();

    /**
     * The model is posed from the state (its setupAnim) as the game does when it draws the submit, and a copy of its
     * posed part tree is kept with the rest of the call. sprite and crumblingOverlay may be null.
     */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords,
                                int tintedColor, TextureAtlasSprite sprite, int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        model.setupAnim(state);
        this.modelSubmits.add(new ModelSubmit<>(model, state, model.root().copyPosed(), poseStack, renderType, lightCoords, overlayCoords,
                tintedColor, sprite, outlineColor, crumblingOverlay));
    }

    /** Every model submitted so far, in order. */
    public List<ModelSubmit<?>> getModelSubmits() {
        return Collections.unmodifiableList(this.modelSubmits);
    }

    /** One submitModel call; posedRoot is the model's part tree as it was posed for this draw. */
    public record ModelSubmit<S>(Model<? super S> model, S state, ModelPart posedRoot, PoseStack poseStack, RenderType renderType,
                                 int lightCoords, int overlayCoords, int tintedColor, TextureAtlasSprite sprite, int outlineColor,
                                 ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
    }
}
