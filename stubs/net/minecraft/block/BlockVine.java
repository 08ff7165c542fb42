// Stand-in for the game's BlockVine: a tick grows it down into the block below when that is free.
package net.minecraft.block;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import java.util.Random;

public class BlockVine extends Block {
    public BlockVine() { super(false); }

    public void updateTick(World world, int x, int y, int z, Random rand) {
        if (world.func_147439_a(x, y - 1, z) == Blocks.field_150350_a) world.setBlock(x, y - 1, z, this);
    }
}
