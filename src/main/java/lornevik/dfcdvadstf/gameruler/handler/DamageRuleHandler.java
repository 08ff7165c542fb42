/*
 * Cancels attacks on players according to four rules: fall, fire and drowning damage, and damage
 * caused by another player. The checks run in that order, and the first rule that is off cancels
 * the event and stops; other attacks and non-player targets pass unchanged.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * 伤害控制处理器，拦截跌落、火焰、溺水、PVP 伤害。
 */
public class DamageRuleHandler {

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        EntityLivingBase target = event.entityLiving;
        World world = target.field_70170_p;
        if (world.field_72995_K) return;
        if (!(target instanceof EntityPlayer)) return;

        DamageSource src = event.source;

        // Fall and drowning are matched by the damage type string in field_76373_n, fire by
        // func_76347_k.
        if ("fall".equals(src.field_76373_n) && !GameRuleHelper.getBool(world, GameRuleHelper.FALL_DAMAGE)) {
            event.setCanceled(true);
            return;
        }
        if (src.func_76347_k() && !GameRuleHelper.getBool(world, GameRuleHelper.FIRE_DAMAGE)) {
            event.setCanceled(true);
            return;
        }
        if ("drown".equals(src.field_76373_n) && !GameRuleHelper.getBool(world, GameRuleHelper.DROWNING_DAMAGE)) {
            event.setCanceled(true);
            return;
        }
        // Requiring the source entity to differ from the target keeps damage a player causes to
        // themselves outside the pvp rule.
        if (src.func_76346_g() instanceof EntityPlayer && src.func_76346_g() != target
            && !GameRuleHelper.getBool(world, GameRuleHelper.PVP)) {
            event.setCanceled(true);
        }
    }
}
