// Stand-in for the game's Block: solid blocks stop rain and snow.
package net.minecraft.block;

public class Block {
    public final boolean solid;

    public Block(boolean solid) { this.solid = solid; }
}
