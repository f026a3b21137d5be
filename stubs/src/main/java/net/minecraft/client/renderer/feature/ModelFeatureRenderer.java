// Stand-in for Minecraft's ModelFeatureRenderer: here only its CrumblingOverlay, the block-breaking progress drawn over a model.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    /** progress: the breaking stage, 0 to 9. */
    public record CrumblingOverlay(int progress) {
    }
}
