// Stand-in for the game's WorldInfo: hardcore, and the rain and thunder with their timers.
package net.minecraft.world.storage;

public class WorldInfo {
    public boolean hardcore;
    public boolean raining;
    public boolean thundering;
    private int rainTime;
    private int thunderTime;

    public boolean func_76093_s() { return hardcore; }
    public int func_76083_p() { return rainTime; }
    public void func_76080_g(int time) { rainTime = time; }
    public int func_76071_n() { return thunderTime; }
    public void func_76090_f(int time) { thunderTime = time; }
}
