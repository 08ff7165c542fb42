// Stand-in for the game's Entity: its world and dimension, a position with its box, and death.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public int field_71093_bK;
    public boolean field_70128_L;
    public double field_70165_t;
    public double field_70161_v;
    public AxisAlignedBB field_70121_D;
    public boolean inPortal;

    public Entity(World world) {
        field_70170_p = world;
        field_71093_bK = world.field_73011_w.field_76574_g;
        setPosition(0, 0, 0);
    }

    // The box is 0.6 wide and 1.8 high, centred on x and z.
    public void setPosition(double x, double y, double z) {
        field_70165_t = x;
        field_70161_v = z;
        field_70121_D = new AxisAlignedBB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean func_70104_M() { return false; }
    public void func_70106_y() { field_70128_L = true; }
}
