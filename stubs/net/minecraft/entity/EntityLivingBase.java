// Stand-in for the game's EntityLivingBase: health that attacks lower, death, a revenge target.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;
    private EntityLivingBase revengeTarget;

    public EntityLivingBase(World world) { super(world); }
    public float func_110143_aJ() { return health; }
    @Override
    public boolean func_70104_M() { return !field_70128_L; }

    // Forge posts the attack first: a canceled attack does no damage.
    public boolean func_70097_a(DamageSource source, float amount) {
        // Skips the game's invulnerability and hurt-time checks; only health and the attack event
        // decide.
        if (health <= 0 || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        health -= amount;
        if (health <= 0) func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource source) {
        // The death event's cancel result is ignored here; in the game a canceled death event
        // stops the death.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    public EntityLivingBase func_70643_av() { return revengeTarget; }
    public void func_70604_c(EntityLivingBase target) { revengeTarget = target; }
}
