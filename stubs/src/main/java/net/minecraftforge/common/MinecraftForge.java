// Stand-in for Forge's MinecraftForge: holds the game's event bus. Here it is the one bus for game and mod events alike.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class MinecraftForge {
    public static final BusGroup EVENT_BUS = new BusGroup();

    private MinecraftForge() {
    }
}
