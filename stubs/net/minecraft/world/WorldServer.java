// Stand-in for the game's WorldServer: a server's world of one dimension.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
    public WorldServer(int dimension, GameRules rules) { super(dimension, rules); }

    // The weather part of a world's tick: each timer counts down, and past zero the weather turns.
    public void tick() {
        WorldInfo info = func_72912_H();
        if (info.func_76083_p() > 0) {
            info.func_76080_g(info.func_76083_p() - 1);
        } else {
            info.raining = !info.raining;
            // Fixed here, where the game picks a random time.
            info.func_76080_g(12000);
        }
        if (info.func_76071_n() > 0) {
            info.func_76090_f(info.func_76071_n() - 1);
        } else {
            info.thundering = !info.thundering;
            info.func_76090_f(12000);
        }
    }
}
