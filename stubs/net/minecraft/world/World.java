// Stand-in for the game's World: entity lists, blocks with metadata and light in loaded chunks,
// game rules, and weather through WorldInfo.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.storage.WorldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class World {
    public boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final WorldProvider field_73011_w = new WorldProvider();
    public Random field_73012_v = new Random();

    // The temperature of the world's one biome; snow forms below 0.15.
    public float temperature = 0.8F;
    private final GameRules rules;
    private final WorldInfo info = new WorldInfo();
    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metadata = new HashMap<>();
    private final Map<Long, Integer> light = new HashMap<>();
    private final Set<Long> loadedChunks = new HashSet<>();

    public World(int dimension, GameRules rules) {
        field_73011_w.field_76574_g = dimension;
        this.rules = rules;
    }

    public GameRules func_82736_K() { return rules; }
    public WorldInfo func_72912_H() { return info; }
    public boolean func_72896_J() { return info.raining; }

    public void spawnEntity(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
    }

    public void removeEntity(Entity entity) {
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (entity != except && entity.field_70121_D.intersects(box)) found.add(entity);
        }
        return found;
    }

    private static long pos(int x, int y, int z) {
        return (x & 0xFFFFFFL) << 32 | (z & 0xFFFFFFL) << 8 | y & 0xFF;
    }

    private static long chunk(int x, int z) {
        return (long) (x >> 4) << 32 | (z >> 4) & 0xFFFFFFFFL;
    }

    // Setting a block loads its chunk.
    public void setBlock(int x, int y, int z, Block block) {
        blocks.put(pos(x, y, z), block);
        metadata.remove(pos(x, y, z));
        loadedChunks.add(chunk(x, z));
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(pos(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256 && loadedChunks.contains(chunk(x, z));
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * Unlike the game, which rejects positions out of range, keeps four bits and reports whether
     * anything changed, this stub stores any value, ignores the flags and always returns true.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(pos(x, y, z), meta);
        return true;
    }

    public int func_72874_g(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (func_147439_a(x, y, z).solid) return y + 1;
        }
        return -1;
    }

    public void setLight(EnumSkyBlock kind, int x, int y, int z, int value) {
        light.put(pos(x, y, z) * 2 + kind.ordinal(), value);
    }

    public int func_72972_b(EnumSkyBlock kind, int x, int y, int z) {
        Integer value = light.get(pos(x, y, z) * 2 + kind.ordinal());
        return value == null ? 0 : value;
    }

    /**
     * Unlike the game, a temperature of exactly 0.15 blocks snow here, and nothing checks that a
     * snow layer could rest on the block below.
     */
    public boolean canSnowAtBody(int x, int y, int z, boolean checkLight) {
        return temperature < 0.15F && (!checkLight || y >= 0 && y < 256
            && func_72972_b(EnumSkyBlock.Block, x, y, z) < 10 && func_147439_a(x, y, z) == Blocks.field_150350_a);
    }
}
