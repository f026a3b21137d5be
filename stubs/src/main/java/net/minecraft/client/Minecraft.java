// Stand-in for Minecraft's Minecraft: the one client instance with its player, level and particle engine.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The local player; null until one is set (the game's is a LocalPlayer). */
    public Player player;
    /** The level shown; null until one is set. */
    public ClientLevel level;
    public final ParticleEngine particleEngine = new ParticleEngine();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Shows the given level: it becomes the level particles are made in. */
    public void setLevel(ClientLevel level) {
        this.level = level;
        this.particleEngine.setLevel(level);
    }
}
