// Stand-in for FML's tick events.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.World;

/**
 * Holds only the phase; FML's tick events also hold a type and a side.
 */
public class TickEvent extends Event {
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase {
        START, END
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) { super(phase); }
    }

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }
}
