/*
 * Data passed to the wind bell renderer: a chime timer, a swing flag, the frame fraction and two
 * colour strings.
 */
package com.renvovan.chimes.client.renderer.state;

import net.minecraft.class_11954;

public class WindBellRenderState extends class_11954 {
    public int chimeTicks;
    public boolean isSwinging;
    public float partialTick;
    public String baseColorString;
    public String tagColorString;
}
