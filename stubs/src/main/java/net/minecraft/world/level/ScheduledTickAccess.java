// Stand-in for Minecraft's ScheduledTickAccess: where blocks would schedule ticks (none are scheduled by the mod).
package net.minecraft.world.level;

public interface ScheduledTickAccess {
}
