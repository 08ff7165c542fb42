/*
 * Mixin accessor that writes EntityPigZombie's private field_70837_d, so outside code can reset
 * it, for instance to zero.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import net.minecraft.entity.monster.EntityPigZombie;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * 僵尸猪人的愤怒值是 private，外部只能通过访问器清零。
 */
@Mixin(EntityPigZombie.class)
public interface EntityPigZombieAccessor {

    @Accessor("field_70837_d")
    void gameruler$setAngerLevel(int angerLevel);
}
