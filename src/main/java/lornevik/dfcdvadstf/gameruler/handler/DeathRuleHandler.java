/*
 * Applies three rules when a player dies on the server. enderPearlsVanishOnDeath removes pearls
 * whose func_85052_h is that player, forgiveDeadPlayers resets pig zombies and angry wolves aimed
 * at the player, and immediateRespawn queues the player. The queue is drained at the end of the
 * next server tick, which is why one instance must receive both the Forge death event and the FML
 * tick event.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;
import lornevik.dfcdvadstf.gameruler.mixin.EntityCreatureAccessor;
import lornevik.dfcdvadstf.gameruler.mixin.EntityPigZombieAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * 死亡规则处理器，管理即时重生、仇恨清除、末影珍珠消失等逻辑。
 */
public class DeathRuleHandler {

    /**
     * Players waiting for immediate respawn, filled by onLivingDeath and emptied each server tick
     * by onServerTick.
     */
    private final List<EntityPlayerMP> pendingRespawn = new ArrayList<>();

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.entityLiving.field_70170_p.field_72995_K) return;
        if (!(event.entityLiving instanceof EntityPlayerMP)) return;

        EntityPlayerMP player = (EntityPlayerMP) event.entityLiving;
        World world = player.field_70170_p;

        // 末影珍珠消失
        if (GameRuleHelper.getBool(world, GameRuleHelper.ENDER_PEARLS_VANISH_ON_DEATH)) {
            vanishEnderPearls(world, player);
        }

        // 清除仇恨
        if (GameRuleHelper.getBool(world, GameRuleHelper.FORGIVE_DEAD_PLAYERS)) {
            forgiveDeadPlayer(world, player);
        }

        // 加入即时重生队列
        if (GameRuleHelper.getBool(world, GameRuleHelper.IMMEDIATE_RESPAWN)
            && !world.func_72912_H().func_76093_s()
            && !player.field_71136_j) {
            pendingRespawn.add(player);
        }
    }

    private static void vanishEnderPearls(World world, EntityPlayerMP player) {
        // Iterates over a copy of field_72996_f, so the loop walks a snapshot rather than the live
        // list while pearls are marked with func_70106_y.
        List<?> entities = new ArrayList<>(world.field_72996_f);
        for (Object obj : entities) {
            if (obj instanceof EntityEnderPearl) {
                EntityEnderPearl pearl = (EntityEnderPearl) obj;
                if (pearl.func_85052_h() == player) {
                    pearl.func_70106_y();
                }
            }
        }
    }

    private static void forgiveDeadPlayer(World world, EntityPlayer player) {
        for (Object obj : world.field_72996_f) {
            if (obj instanceof EntityPigZombie) {
                EntityPigZombie pig = (EntityPigZombie) obj;
                // A pig zombie is reset when either func_70777_m or func_70643_av is the player:
                // the attack target is cleared and the anger level set to 0 through the mixin
                // accessors, and func_70604_c is given null.
                if (pig.func_70777_m() == player || pig.func_70643_av() == player) {
                    ((EntityCreatureAccessor) pig).gameruler$setEntityToAttack(null);
                    ((EntityPigZombieAccessor) pig).gameruler$setAngerLevel(0);
                    pig.func_70604_c(null);
                }
            } else if (obj instanceof EntityWolf) {
                EntityWolf wolf = (EntityWolf) obj;
                // Only wolves for which func_70919_bu returns true are reset; others are left
                // alone even if they target the player.
                if (wolf.func_70919_bu() && (wolf.func_70638_az() == player || wolf.func_70643_av() == player)) {
                    wolf.func_70916_h(false);
                    wolf.func_70624_b(null);
                    wolf.func_70604_c(null);
                }
            }
        }
    }

    /**
     * 每服务端 tick 处理即时重生队列。
     */
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (pendingRespawn.isEmpty()) return;

        // Copying and then clearing means a death queued while this batch runs waits for the next
        // tick instead of changing the list under iteration.
        List<EntityPlayerMP> batch = new ArrayList<>(pendingRespawn);
        pendingRespawn.clear();

        for (EntityPlayerMP player : batch) {
            // Entries whose field_71135_a is null or whose func_110143_aJ is above 0 are dropped
            // and not queued again.
            if (player.field_71135_a == null) continue;
            if (player.func_110143_aJ() > 0) continue;
            player.field_71135_a.field_147369_b = player.field_71133_b.func_71203_ab()
                .func_72368_a(player, player.field_71093_bK, false);
        }
    }
}
