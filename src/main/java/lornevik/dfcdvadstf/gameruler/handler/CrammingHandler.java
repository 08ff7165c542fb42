/*
 * Damages a living entity on each update when too many pushable living entities overlap it, with
 * the limit taken from the maxEntityCramming rule.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * 挤压伤害处理器，监听 LivingUpdateEvent 检测实体挤压。
 */
public class CrammingHandler {

    public static final DamageSource CRAMMING = new DamageSource("cramming") {};

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase entity = event.entityLiving;
        World world = entity.field_70170_p;

        if (world.field_72995_K || entity.field_70128_L) return;

        int maxCram = GameRuleHelper.getInt(world, GameRuleHelper.MAX_ENTITY_CRAMMING, GameRuleHelper.DEFAULT_MAX_ENTITY_CRAMMING);
        // A limit of 0 or below turns the check off; a non-numeric rule value falls back to 24.
        if (maxCram <= 0) return;

        List<?> nearby = world.func_72839_b(entity, entity.field_70121_D);
        int count = 0;
        for (Object obj : nearby) {
            Entity other = (Entity) obj;
            if (other instanceof EntityLivingBase && other.func_70104_M()) {
                // Only others that are EntityLivingBase and pass func_70104_M count. With the
                // limit at 24, the 24th such neighbour triggers 6 damage from CRAMMING and the
                // method returns, so damage is applied at most once per update.
                if (++count >= maxCram) {
                    entity.func_70097_a(CRAMMING, 6.0f);
                    return;
                }
            }
        }
    }
}
