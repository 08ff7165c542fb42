// Stand-in for the game's EntityEnderPearl: a thrown pearl that knows its thrower.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityEnderPearl extends Entity {
    private final EntityLivingBase thrower;

    public EntityEnderPearl(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
    }

    public EntityLivingBase func_85052_h() { return thrower; }
}
