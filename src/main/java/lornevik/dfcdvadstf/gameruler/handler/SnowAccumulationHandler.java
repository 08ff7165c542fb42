/*
 * At the end of each raining server world tick, picks 14 random columns around every player and
 * adds at most one snow layer to each qualifying column, so layers build up gradually over many
 * ticks.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.WorldServer;

/**
 * 雪积累增强处理器。
 * <ul>
 *   <li>仅在下雨且 maxSnowAccumulationHeight > 1 时启用</li>
 *   <li>在 WorldTick 末尾对每个玩家周围随机采样积雪位置</li>
 *   <li>调用 canSnowAtBody() 检查该位置是否可降雪</li>
 *   <li>最大层数不超过 8</li>
 * </ul>
 */
public class SnowAccumulationHandler {

    /** 每玩家每 tick 采样次数 */
    private static final int SAMPLES_PER_PLAYER = 14;
    /** 采样范围（格） */
    private static final int SAMPLE_RADIUS = 112;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.world instanceof WorldServer)) return;

        WorldServer world = (WorldServer) event.world;
        if (!world.func_72896_J()) return;

        // Capped at 8: a rule of 12 gives 8, while the default 1, a rule of 0 or a non-numeric
        // value (fallback 1) leaves the handler idle.
        int maxHeight = Math.min(GameRuleHelper.getInt(world, GameRuleHelper.MAX_SNOW_ACCUMULATION_HEIGHT, GameRuleHelper.DEFAULT_MAX_SNOW_HEIGHT), 8);
        if (maxHeight <= 1) return;

        Random rand = world.field_73012_v;

        for (Object obj : world.field_73010_i) {
            EntityPlayer player = (EntityPlayer) obj;
            int px = MathHelper.func_76128_c(player.field_70165_t);
            int pz = MathHelper.func_76128_c(player.field_70161_v);

            for (int i = 0; i < SAMPLES_PER_PLAYER; i++) {
                // nextInt(225) yields 0..224, so after subtracting 112 each offset is in -112..112
                // and the sampled square is 225 blocks wide, centred on the player.
                int x = px + rand.nextInt(SAMPLE_RADIUS * 2 + 1) - SAMPLE_RADIUS;
                int z = pz + rand.nextInt(SAMPLE_RADIUS * 2 + 1) - SAMPLE_RADIUS;

                // Columns rejected by func_72899_e at y 0 are skipped before any block is read.
                if (!world.func_72899_e(x, 0, z)) continue;

                tryThickenSnow(world, x, z, maxHeight);
            }
        }
    }

    /**
     * 尝试将一列顶部的雪层增厚一层，未达上限时生效。
     */
    private static void tryThickenSnow(WorldServer world, int x, int z, int maxHeight) {
        // 找到该列的降水高度
        int topY = world.func_72874_g(x, z);
        // A snow layer does not stop precipitation, so it lies at the precipitation height itself,
        // which must lie inside the 0..254 range checked here before reading it.
        if (topY < 0 || topY >= 255) return;

        // 检查顶部方块是否为雪覆盖层
        if (world.func_147439_a(x, topY, z) != Blocks.field_150431_aC) return;

        // 检查该位置是否可降雪
        if (!world.canSnowAtBody(x, topY, z, false)) return;

        // 方块光照 >= 10 时不积雪
        if (world.func_72972_b(EnumSkyBlock.Block, x, topY, z) >= 10) return;

        // 读取当前厚度
        int meta = world.func_72805_g(x, topY, z);
        int currentHeight = (meta & 7) + 1; // 低3位为层数减一

        // 未达上限时增厚
        if (currentHeight < maxHeight) {
            // Adding 1 to the metadata adds one layer: meta 2 means 3 layers, and with a limit of
            // 4 it is rewritten as 3. Because currentHeight must be below maxHeight, which is at
            // most 8, the highest meta written is 7.
            world.func_72921_c(x, topY, z, meta + 1, 2);
        }
    }
}
