// Stand-in for the game's BlockPortal: an entity that touches it is put in the portal.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class BlockPortal extends Block {
    public BlockPortal() { super(false); }

    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {
        entity.inPortal = true;
    }
}
