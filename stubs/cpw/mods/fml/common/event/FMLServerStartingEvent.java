// Stand-in for FML's server-starting event.
package cpw.mods.fml.common.event;

import net.minecraft.server.MinecraftServer;

/**
 * Lacks FML's registerServerCommand.
 */
public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
}
