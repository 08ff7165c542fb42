package lornevik.dfcdvadstf.gameruler;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class HandlerRulesTest extends GameTest {

    /**
     * Spawns the entity plus neighbours others, all at the origin, in a world on the test's rules,
     * posts one living update and returns the entity's health, 20 at the start.
     */
    private float crammedHealth(String limit, int neighbours) {
        set(GameRuleHelper.MAX_ENTITY_CRAMMING, limit);
        World crowd = new World(0, rules);
        EntityLiving entity = new EntityLiving(crowd);
        for (int i = 0; i <= neighbours; i++) crowd.spawnEntity(i == 0 ? entity : new EntityLiving(crowd));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
        return entity.func_110143_aJ();
    }

    @Test
    public void maxEntityCramming() {
        // Limit 3 with 3 others costs 6 health, 20 to 14, and with 2 others nothing, so damage
        // begins when the neighbour count reaches the limit; a limit of 0 turns cramming off.
        assertEquals(14, crammedHealth("3", 3), 0);
        assertEquals(20, crammedHealth("3", 2), 0);
        assertEquals(20, crammedHealth("0", 3), 0);
        // An unparsable limit acts as 24: 23 neighbours are spared, 24 cost the same 6.
        assertEquals(20, crammedHealth("abc", 23), 0);
        assertEquals(14, crammedHealth("abc", 24), 0);
    }

    @Test
    public void damageRules() {
        EntityPlayerMP player = player(world);
        EntityPlayerMP other = player(world);
        for (String rule : new String[] {"fallDamage", "fireDamage", "drowningDamage", "pvp"}) {
            set(rule, "false");
        }
        assertFalse(player.func_70097_a(source("fall"), 1));
        assertFalse(player.func_70097_a(source("inFire", null, true), 1));
        assertFalse(player.func_70097_a(source("drown"), 1));
        assertFalse(player.func_70097_a(source("player", other, false), 1));
        // A hit the player deals itself is not PvP, so it goes through with pvp off.
        assertTrue(player.func_70097_a(source("player", player, false), 1));
        assertTrue(new EntityLiving(world).func_70097_a(source("fall"), 1));
        set("fallDamage", "true");
        set("pvp", "true");
        assertTrue(player.func_70097_a(source("fall"), 1));
        assertTrue(player.func_70097_a(source("player", other, false), 1));
        // 20 less the three 1-point hits that went through: the self hit, then fall and PvP once
        // re-enabled.
        assertEquals(17, player.func_110143_aJ(), 0);
    }

    @Test
    public void enderPearlsVanishOnDeath() {
        EntityPlayerMP player = player(world);
        EntityPlayerMP other = player(world);
        EntityEnderPearl own = new EntityEnderPearl(world, player);
        EntityEnderPearl others = new EntityEnderPearl(world, other);
        world.spawnEntity(own);
        world.spawnEntity(others);
        // 20 damage empties the stub's 20 health, so the player dies and its own pearls are killed
        // while the other player's stay.
        player.func_70097_a(source("generic"), 20);
        assertTrue(own.field_70128_L);
        assertFalse(others.field_70128_L);

        set(GameRuleHelper.ENDER_PEARLS_VANISH_ON_DEATH, "false");
        other.func_70097_a(source("generic"), 20);
        assertFalse(others.field_70128_L);
    }

    @Test
    public void forgiveDeadPlayers() throws Exception {
        EntityPlayerMP player = player(world);
        EntityPlayerMP other = player(world);
        EntityPigZombie pigman = new EntityPigZombie(world);
        EntityPigZombie otherPigman = new EntityPigZombie(world);
        EntityWolf wolf = new EntityWolf(world);
        pigman.becomeAngryAt(player);
        otherPigman.becomeAngryAt(other);
        wolf.func_70916_h(true);
        wolf.func_70624_b(player);
        world.spawnEntity(pigman);
        world.spawnEntity(otherPigman);
        world.spawnEntity(wolf);
        player.func_70097_a(source("generic"), 20);

        // Read by reflection because the accessor only writes this private field.
        java.lang.reflect.Field anger = EntityPigZombie.class.getDeclaredField("field_70837_d");
        anger.setAccessible(true);
        assertNull(pigman.func_70777_m());
        assertEquals(0, anger.get(pigman));
        assertFalse(wolf.func_70919_bu());
        assertNull(wolf.func_70638_az());
        assertSame(other, otherPigman.func_70777_m());

        set(GameRuleHelper.FORGIVE_DEAD_PLAYERS, "false");
        other.func_70097_a(source("generic"), 20);
        assertSame(other, otherPigman.func_70777_m());
        // With the rule off the death changes nothing: the target stays and anger keeps 400.
        assertEquals(400, anger.get(otherPigman));
    }

    /**
     * Kills a new player under the given settings, ticks once and tells whether the net handler
     * now holds a different player, which must then have full health and have replaced the old one
     * in the world.
     */
    private boolean respawned(boolean hardcore, boolean conqueredEnd, String rule) {
        set(GameRuleHelper.IMMEDIATE_RESPAWN, rule);
        world.func_72912_H().hardcore = hardcore;
        EntityPlayerMP player = player(world);
        player.field_71136_j = conqueredEnd;
        player.func_70097_a(source("generic"), 20);
        assertSame(player, player.field_71135_a.field_147369_b);
        server.tick();
        EntityPlayerMP now = player.field_71135_a.field_147369_b;
        if (now == player) return false;
        assertEquals(20, now.func_110143_aJ(), 0);
        assertTrue(world.field_73010_i.contains(now) && !world.field_73010_i.contains(player));
        return true;
    }

    @Test
    public void immediateRespawn() {
        // Only the plain case respawns at once: hardcore, conqueredEnd or the rule off each keep
        // the dead player.
        assertTrue(respawned(false, false, "true"));
        assertFalse(respawned(true, false, "true"));
        assertFalse(respawned(false, true, "true"));
        assertFalse(respawned(false, false, "false"));
    }

    /**
     * Lays ground and one snow layer over a 225 by 225 square, sets rain at temperature 0, runs
     * 2000 ticks and returns the tallest stack in layers.
     */
    private int snowLayersAfterRain(String limit, boolean raining) {
        set(GameRuleHelper.MAX_SNOW_ACCUMULATION_HEIGHT, limit);
        WorldInfo info = world.func_72912_H();
        info.raining = raining;
        // The doWeatherCycle test shows this value drops by one a tick, so 100000 keeps the
        // weather unchanged through the 2000 ticks.
        info.func_76080_g(100000);
        world.temperature = 0;
        player(world);
        Block ground = new Block(true);
        for (int x = -112; x <= 112; x++) {
            for (int z = -112; z <= 112; z++) {
                world.setBlock(x, 63, z, ground);
                world.setBlock(x, 64, z, Blocks.field_150431_aC);
            }
        }
        for (int i = 0; i < 2000; i++) server.tick();
        int most = 0;
        for (int x = -112; x <= 112; x++) {
            // Metadata counts layers from 0, so +1 gives layers: metadata 2 means 3.
            for (int z = -112; z <= 112; z++) most = Math.max(most, world.func_72805_g(x, 64, z) + 1);
        }
        return most;
    }

    @Test
    public void maxSnowAccumulationHeight() {
        assertEquals(3, snowLayersAfterRain("3", true));
        assertEquals(1, snowLayersAfterRain("1", true));
        assertEquals(1, snowLayersAfterRain("3", false));
    }

    @Test
    public void doWeatherCycle() {
        World nether = server.world(-1);
        set(GameRuleHelper.DO_WEATHER_CYCLE, "false");
        world.func_72912_H().func_76080_g(100);
        world.func_72912_H().func_76090_f(50);
        nether.func_72912_H().func_76080_g(100);
        server.tick();
        server.tick();
        // Two ticks leave the overworld's 100 and 50 as they were, while the nether's value still
        // goes from 100 to 98.
        assertEquals(100, world.func_72912_H().func_76083_p());
        assertEquals(50, world.func_72912_H().func_76071_n());
        assertEquals(98, nether.func_72912_H().func_76083_p());
        set(GameRuleHelper.DO_WEATHER_CYCLE, "true");
        server.tick();
        assertEquals(99, world.func_72912_H().func_76083_p());
    }

    @Test
    public void showDeathMessages() {
        player(world).func_70097_a(source("fall"), 20);
        set(GameRuleHelper.SHOW_DEATH_MESSAGES, "false");
        player(world).func_70097_a(source("fall"), 20);
        // Each 20-point fall kills a new player; only the first death, with the rule on, reaches
        // the chat list.
        assertEquals(1, server.func_71203_ab().chat.size());
    }
}
