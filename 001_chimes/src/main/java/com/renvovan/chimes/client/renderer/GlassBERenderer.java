/*
 * Draws glass wind bells as two layers of GlassModel, a base and a tag, each of which can take its
 * own colored texture. method_74331 copies the chime timer, the swing flag, the partial tick and
 * two color strings, read from the block entity's data components, into a WindBellRenderState.
 * method_3569 turns each color string into a texture path, falls back to the plain glass_bells
 * texture when a string or path is missing, and submits the tag layer and then the base layer.
 * getRenderBoundingBox gives a box reaching from two blocks below the bell's position to one above
 * it.
 */
package com.renvovan.chimes.client.renderer;

import com.renvovan.chimes.block.entity.WindBellBE;
import com.renvovan.chimes.client.model.GlassModel;
import com.renvovan.chimes.client.renderer.state.WindBellRenderState;
import com.renvovan.chimes.component.ChimesComponents;

import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_5601;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import org.jspecify.annotations.Nullable;

public class GlassBERenderer implements class_827<WindBellBE, WindBellRenderState> {

    public static final class_4730 GLASS= class_4722.field_61760.method_67273(class_2960.method_60655("chimes", "block/glass_bells"));
    public static class_5601 GLASS_BELLS_LAYER = new class_5601(class_2960.method_60655("chimes", "block/glass_bells"), "Chimes");

    private final GlassModel modelGlassBase;
    private final GlassModel modelGlassTag;
    public GlassBERenderer(class_5614.class_5615 context) {
        // Both models come from the same GLASS_BELLS_LAYER part, and only the boolean differs:
        // false makes the base model and true makes the tag model.
        this.modelGlassBase = new GlassModel(context.method_32140(GLASS_BELLS_LAYER), false);
        this.modelGlassTag = new GlassModel(context.method_32140(GLASS_BELLS_LAYER), true);
    }

    public WindBellRenderState method_74335() {
        // Returns a new, empty state that method_74331 fills.
        return new WindBellRenderState();
    }

    public void method_74331(WindBellBE blockEntity, WindBellRenderState renderState, float partialTick, class_243 cameraPosition, class_11683.@Nullable class_11792 crumblingOverlayCommand) {
        // The super call fills the generic state fields before the bell-specific ones are added.
        class_827.super.method_74331(blockEntity, renderState, partialTick, cameraPosition, crumblingOverlayCommand);
        renderState.chimeTicks = blockEntity.chimeTicks;
        renderState.isSwinging = blockEntity.isSwinging;

        renderState.partialTick = partialTick;

        // Either lookup can give null when the component is absent, and method_3569 handles that
        // by keeping the default texture.
        renderState.baseColorString = blockEntity.method_57590().method_58694(ChimesComponents.GLASS_BELL_BASE_COLOR);
        renderState.tagColorString = blockEntity.method_57590().method_58694(ChimesComponents.GLASS_BELL_TAG_COLOR);
    }

    @Override
    public void method_3569(WindBellRenderState renderState, class_4587 poseStack, class_11659 submitNodeCollector, class_12075 cameraRenderState) {
        // The base and tag layers use different render type factories (method_75998 and
        // method_75990), even though their default texture is the same.
        class_1921 renderTypeBase = class_12249.method_75998(class_2960.method_60655("chimes", "textures/block/glass_bells.png"));
        class_1921 renderTypeTag = class_12249.method_75990(class_2960.method_60655("chimes", "textures/block/glass_bells.png"));

        // A present color is spliced into the file name. For example, "red" gives
        // textures/block/glass_bells_red.png.
        if (renderState.baseColorString != null) {
            class_2960 baseTexture = class_2960.method_43902("chimes", "textures/block/glass_bells_" + renderState.baseColorString + ".png");

            // method_43902 can return null for a path it rejects, and in that case the base keeps
            // the plain glass_bells texture.
            if (baseTexture != null) {
                renderTypeBase = class_12249.method_75998(baseTexture);
            }
        }

        // The tag texture is resolved the same way as the base, but it is wrapped with the tag
        // layer's factory.
        if (renderState.tagColorString != null) {
            class_2960 tagTexture = class_2960.method_43902("chimes", "textures/block/glass_bells_" + renderState.tagColorString + ".png");

            if (tagTexture != null) {
                renderTypeTag = class_12249.method_75990(tagTexture);
            }
        }

        // The tag model is submitted before the base model. Both use the light and crumbling
        // values set by the super call.
        submitNodeCollector.method_73490(this.modelGlassTag, renderState, poseStack, renderTypeTag, renderState.field_62676, class_4608.field_21444, -1, null, 0, renderState.field_62677);
        submitNodeCollector.method_73490(this.modelGlassBase, renderState, poseStack, renderTypeBase, renderState.field_62676, class_4608.field_21444, -1, null, 0, renderState.field_62677);
    }

    /**
     * For a bell at (10, 64, 5), the corners are (10, 65, 5) and (11, 62, 6). That makes a
     * one-block-wide column covering y from 62 to 65.
     */
    public class_238 getRenderBoundingBox(WindBellBE blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        return new class_238(pos.method_10263(), pos.method_10264() + 1, pos.method_10260(), pos.method_10263() + 1, pos.method_10264() - 2, pos.method_10260() + 1);
    }

    public int method_33893() {
        // Returns the same fixed 100 used by the chime renderers.
        return 100;
    }
}
