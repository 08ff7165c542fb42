// Stand-in for the game's EntityCreature: a mob that goes after the entity it attacks.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityCreature extends EntityLiving {
    protected Entity field_70789_a;

    public EntityCreature(World world) { super(world); }
    public Entity func_70777_m() { return field_70789_a; }
}
