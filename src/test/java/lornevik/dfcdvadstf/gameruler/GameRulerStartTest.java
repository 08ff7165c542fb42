/*
 * Checks the server-starting handler: a new world gets all fifteen defaults and a value saved
 * before start survives it; then the damage and weather rules are tried on that server.
 */
package lornevik.dfcdvadstf.gameruler;

import lornevik.dfcdvadstf.gameruler.example.Example;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameRules;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GameRulerStartTest extends GameTest {

    @Test
    public void serverStartAddsDefaultsKeepsSavedValuesAndHandlersAnswer() {
        assertEquals("{allowEnteringNetherUsingPortals=true, commandBlocksWork=true, doWeatherCycle=true, "
            + "drowningDamage=true, enderPearlsVanishOnDeath=true, fallDamage=true, fireDamage=true, "
            + "forgiveDeadPlayers=true, immediateRespawn=true, maxEntityCramming=24, "
            + "maxSnowAccumulationHeight=1, pvp=true, showDeathMessages=true, spawnerBlocksWork=true, "
            + "spreadVines=true}", rules.toString());

        MinecraftServer saved = new MinecraftServer();
        GameRules savedRules = saved.func_130014_f_().func_82736_K();
        // Set before startServer, so reading false afterwards shows the handler fills in only
        // rules that are missing.
        savedRules.func_82769_a(GameRuleHelper.FALL_DAMAGE, "false");
        Example.startServer(saved);
        assertEquals("false", savedRules.func_82767_a(GameRuleHelper.FALL_DAMAGE));

        // The Forge bus reaches the damage handler, the FML bus the weather handler.
        EntityPlayerMP player = player(saved.func_130014_f_());
        assertFalse(player.func_70097_a(source("fall"), 1));
        savedRules.func_82769_a(GameRuleHelper.DO_WEATHER_CYCLE, "false");
        saved.func_130014_f_().func_72912_H().func_76080_g(100);
        saved.tick();
        // With the cycle off the tick leaves the rain time at 100; with it on one tick would make
        // it 99.
        assertEquals(100, saved.func_130014_f_().func_72912_H().func_76083_p());
    }
}
