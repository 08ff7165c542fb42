// Stand-in for the game's DamageSource: a damage type; sources of fire or caused by an entity
// override the two questions.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;

    protected DamageSource(String type) { field_76373_n = type; }
    public boolean func_76347_k() { return false; }
    public Entity func_76346_g() { return null; }
}
