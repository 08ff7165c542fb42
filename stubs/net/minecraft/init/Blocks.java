// Stand-in for the game's Blocks: air and the snow layer, neither of them solid.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block(false);
    public static final Block field_150431_aC = new Block(false);
}
