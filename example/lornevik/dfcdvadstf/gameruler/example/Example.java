package lornevik.dfcdvadstf.gameruler.example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lornevik.dfcdvadstf.gameruler.GameRuler;

import net.minecraft.server.MinecraftServer;

/**
 * Does the host's part in the stand-in game, as FML does: loads GameRuler once, then starts a
 * server with it. Run through the stand-in Launch with Mixin's tweaker (see README).
 */
public final class Example {

    /** FML constructs the mod and runs pre-init and init once per game. */
    public static final GameRuler MOD = new GameRuler();

    static {
        // The mod id comes from GameRuler's @Mod annotation, so that class must carry it. Without
        // it getAnnotation gives null and this static block throws.
        MOD.preInit(new FMLPreInitializationEvent(GameRuler.class.getAnnotation(Mod.class).modid()));
        MOD.init(new FMLInitializationEvent());
    }

    private Example() {}

    public static void main(String[] args) {
        MinecraftServer server = startServer(new MinecraftServer());
        System.out.println("Overworld game rules: " + server.func_130014_f_().func_82736_K());
    }

    /** FML posts the server-starting event for every server, once its worlds are loaded. */
    public static MinecraftServer startServer(MinecraftServer server) {
        // Each call posts the event again, so a server passed in twice gets the mod's start-up
        // work twice.
        MOD.onServerStarting(new FMLServerStartingEvent(server));
        return server;
    }
}
