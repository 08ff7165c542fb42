/*
 * Mixin accessor that writes EntityCreature's protected field_70789_a from outside the class;
 * passing null clears it.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * EntityCreature 的目标字段是 protected，外部只能通过访问器清除。
 */
@Mixin(EntityCreature.class)
public interface EntityCreatureAccessor {

    @Accessor("field_70789_a")
    void gameruler$setEntityToAttack(Entity entity);
}
