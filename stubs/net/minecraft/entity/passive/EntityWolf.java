// Stand-in for the game's EntityWolf: a creature that can be angry.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityWolf extends EntityCreature {
    private boolean angry;

    public EntityWolf(World world) { super(world); }
    public boolean func_70919_bu() { return angry; }
    public void func_70916_h(boolean angry) { this.angry = angry; }
}
