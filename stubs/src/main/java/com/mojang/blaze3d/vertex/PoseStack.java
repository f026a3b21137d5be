// Stand-in for Blaze3D's PoseStack: the transform stack renderers draw under; the mod's renderers pass it on untouched, so it holds nothing here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
