// Stand-in for the game's MinecraftServer: its worlds by dimension, its configuration manager, and
// the tick that posts FML's tick events around each world's update.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;

import java.util.Map;
import java.util.TreeMap;

public class MinecraftServer {
    private final Map<Integer, WorldServer> worlds = new TreeMap<>();
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);

    public MinecraftServer() { worlds.put(0, new WorldServer(0, new GameRules())); }
    public WorldServer func_130014_f_() { return worlds.get(0); }

    // Made on first use; every dimension reads the overworld's game rules.
    public WorldServer world(int dimension) {
        if (!worlds.containsKey(dimension)) {
            worlds.put(dimension, new WorldServer(dimension, func_130014_f_().func_82736_K()));
        }
        return worlds.get(dimension);
    }

    public ServerConfigurationManager func_71203_ab() { return configurationManager; }

    public void tick() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.ServerTickEvent(Phase.START));
        for (WorldServer world : worlds.values()) {
            bus.post(new TickEvent.WorldTickEvent(Phase.START, world));
            world.tick();
            bus.post(new TickEvent.WorldTickEvent(Phase.END, world));
        }
        bus.post(new TickEvent.ServerTickEvent(Phase.END));
    }
}
