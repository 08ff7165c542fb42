// Stand-in for the game's MobSpawnerBaseLogic: each update spawns a mob into its world.
package net.minecraft.tileentity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class MobSpawnerBaseLogic {
    public abstract World func_98271_a();

    public void updateSpawner() {
        World world = func_98271_a();
        // There is no delay or nearby-player check, unlike the game's spawner.
        if (!world.field_72995_K) world.spawnEntity(new EntityLiving(world));
    }
}
