// Stand-in for the game's EnumSkyBlock: the kinds of light.
package net.minecraft.world;

public enum EnumSkyBlock {
    Sky, Block
}
