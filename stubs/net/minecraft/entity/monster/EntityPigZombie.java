// Stand-in for the game's EntityPigZombie: a creature whose anger keeps it after an entity.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityCreature {
    private int field_70837_d;

    public EntityPigZombie(World world) { super(world); }

    // As when it is hit: it goes after the entity and stays angry for a while.
    public void becomeAngryAt(Entity entity) {
        field_70789_a = entity;
        // Fixed at 400, where the game adds a random 0 to 399.
        field_70837_d = 400;
    }
}
