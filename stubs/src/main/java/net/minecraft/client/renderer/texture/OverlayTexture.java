// Stand-in for Minecraft's OverlayTexture: packed coordinates into the hurt/flash overlay texture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** Column 0 (no white flash), row 10 (not hurt). */
    public static final int NO_OVERLAY = pack(0, 10);

    public static int pack(int u, int v) {
        return u | v << 16;
    }
}
