/*
 * Block-state properties used by the chime blocks.
 */
package com.renvovan.chimes;

import net.minecraft.class_2746;
import net.minecraft.class_2754;

public class ChimesStates {
    /**
     * Referred to as SILENCED in code, but the property is named "tied" in the block state.
     */
    public static final class_2746 SILENCED = class_2746.method_11825("tied");
    public static final class_2754<Placement> PLACEMENT = class_2754.method_11850("placement", Placement.class);
}
