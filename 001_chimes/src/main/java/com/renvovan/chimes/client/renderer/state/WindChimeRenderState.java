/*
 * Data passed to the wind chime renderer: three tick counters, a swing flag and the frame
 * fraction.
 */
package com.renvovan.chimes.client.renderer.state;

import net.minecraft.class_11954;

public class WindChimeRenderState extends class_11954 {
    public int interactTicks;
    public int velocityTicks;
    public int silenceTicks;
    public boolean isSwinging;
    public float partialTick;
}
