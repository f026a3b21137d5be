// Stand-in for Minecraft's CameraRenderState: the camera as captured for a frame; the mod's renderers do not read it.
package net.minecraft.client.renderer.state;

public class CameraRenderState {
}
