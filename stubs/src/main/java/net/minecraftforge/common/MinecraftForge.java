// Stand-in for Forge's MinecraftForge: holds the game's event bus (EventBus 7's default BusGroup), where Forge fires the
// game's events and, since Minecraft 1.21.9, the client's registration events and the creative tab contents; a mod's
// lifecycle and registry events go on the mod's own bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class MinecraftForge {
    public static final BusGroup EVENT_BUS = new BusGroup();

    private MinecraftForge() {
    }
}
