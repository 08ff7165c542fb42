// Stand-in for the game's ServerConfigurationManager: respawns players, and sends chat, keeping
// what the players receive.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigurationManager {
    public final List<IChatComponent> chat = new ArrayList<>();
    private final MinecraftServer server;

    public ServerConfigurationManager(MinecraftServer server) { this.server = server; }

    // A new player with full health takes the old one's place and connection.
    public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean fromEnd) {
        old.field_70170_p.removeEntity(old);
        // Ignores fromEnd and posts no FML respawn event, unlike the game.
        EntityPlayerMP player = new EntityPlayerMP(server, server.world(dimension));
        player.field_71135_a = old.field_71135_a;
        player.field_70170_p.spawnEntity(player);
        return player;
    }

    public void func_148539_a(IChatComponent message) { chat.add(message); }
}
