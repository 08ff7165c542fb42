/*
 * Base of the rule tests: a started server per test instance, plus helpers to set a rule, add a
 * player with a net handler, and build damage sources.
 */
package lornevik.dfcdvadstf.gameruler;

import lornevik.dfcdvadstf.gameruler.example.Example;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.runner.RunWith;

/**
 * Each test gets a new server that the mod has started, as the example starts one.
 */
@RunWith(LaunchRunner.class)
public abstract class GameTest {
    /**
     * JUnit makes a new instance for each test method, so these fields give every test default
     * rules on a world no other test touched.
     */
    protected final MinecraftServer server = Example.startServer(new MinecraftServer());
    protected final WorldServer world = server.func_130014_f_();
    protected final GameRules rules = world.func_82736_K();

    protected void set(String rule, String value) {
        rules.func_82769_a(rule, value);
    }

    protected EntityPlayerMP player(World in) {
        EntityPlayerMP player = new EntityPlayerMP(server, in);
        // The handler is not kept here; tests reach it later through player.field_71135_a.
        new NetHandlerPlayServer(player);
        in.spawnEntity(player);
        return player;
    }

    /**
     * Overrides the fire flag (func_76347_k) and the attacker (func_76346_g), the two things the
     * fire and PvP tests vary.
     */
    protected static DamageSource source(String type, Entity by, boolean fire) {
        return new DamageSource(type) {
            @Override
            public boolean func_76347_k() { return fire; }

            @Override
            public Entity func_76346_g() { return by; }
        };
    }

    protected static DamageSource source(String type) {
        return source(type, null, false);
    }
}
