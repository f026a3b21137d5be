/*
 * Draws the amethyst wind chime with AmethystModel in two steps that the caller drives. First,
 * method_74331 copies the swing timers and the partial tick from a WindChimeBE.AmethystBE into a
 * WindChimeRenderState. Then method_3569 submits the model using only that state, so drawing never
 * touches the block entity. The model is built once in the constructor, and every submission binds
 * the fixed amethyst_chimes texture.
 */
package com.renvovan.chimes.client.renderer;

import com.renvovan.chimes.block.entity.WindChimeBE;
import com.renvovan.chimes.client.model.AmethystModel;
import com.renvovan.chimes.client.renderer.state.WindChimeRenderState;

import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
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

public class AmethystBERenderer implements class_827<WindChimeBE.AmethystBE, WindChimeRenderState> {
    public static final class_4730 AMETHYST= class_4722.field_61760.method_67273(class_2960.method_60655("chimes", "block/amethyst_chimes"));
    public static class_5601 AMETHYST_CHIMES_LAYER = new class_5601(class_2960.method_60655("chimes", "block/amethyst_chimes"), "Chimes");

    private final AmethystModel model;
    public AmethystBERenderer(class_5614.class_5615 context) {
        // Fetches the part for AMETHYST_CHIMES_LAYER from the context a single time, and every
        // frame reuses this one model instance.
        this.model = new AmethystModel(context.method_32140(AMETHYST_CHIMES_LAYER));
    }

    public WindChimeRenderState method_74335() {
        // Returns a new, empty state that method_74331 fills before method_3569 reads it.
        return new WindChimeRenderState();
    }

    public void method_74331(WindChimeBE.AmethystBE blockEntity, WindChimeRenderState renderState, float partialTick, class_243 cameraPosition, class_11683.@Nullable class_11792 crumblingOverlayCommand) {
        // The super call runs first so the state also holds field_62676 and field_62677, which
        // method_3569 passes on. The four chime fields are then copied directly from the block
        // entity.
        class_827.super.method_74331(blockEntity, renderState, partialTick, cameraPosition, crumblingOverlayCommand);
        renderState.velocityTicks = blockEntity.velocityTicks;
        renderState.silenceTicks = blockEntity.silenceTicks;
        renderState.isSwinging = blockEntity.isSwinging;
        renderState.interactTicks = blockEntity.interactTicks;

        // The partial tick is stored on the state because method_3569 receives no block entity, so
        // any smoothing between ticks must read it from here.
        renderState.partialTick = partialTick;
    }

    @Override
    public void method_3569(WindChimeRenderState windChimeRenderState, class_4587 poseStack, class_11659 submitNodeCollector, class_12075 cameraRenderState) {
        // The render type is rebuilt from the texture path on every call rather than cached in a
        // field.
        class_1921 rendertype = class_12249.method_75990(class_2960.method_60655("chimes", "textures/block/amethyst_chimes.png"));
        submitNodeCollector.method_73490(this.model, windChimeRenderState, poseStack, rendertype, windChimeRenderState.field_62676, class_4608.field_21444, -1, null, 0, windChimeRenderState.field_62677);
    }

    public int method_33893() {
        // Returns a fixed 100, the same value in all five renderers of this package.
        return 100;
    }
}
