/*
 * Holds the rule names and numeric defaults that CommonProxy seeds at server start and the
 * handlers read back. It also offers two readers that go through the world's GameRules object:
 * getBool for switches and getInt for numbers with a caller-supplied fallback.
 */
package lornevik.dfcdvadstf.gameruler;

import net.minecraft.world.World;

/**
 * 游戏规则读取辅助类，提供类型安全的 GameRule 读取方法。
 */
public final class GameRuleHelper {

    // 雪积累
    // 控制雪层最大堆积层数，大于1时生效，上限为8
    public static final String MAX_SNOW_ACCUMULATION_HEIGHT = "maxSnowAccumulationHeight";

    // 挤压控制
    public static final String MAX_ENTITY_CRAMMING = "maxEntityCramming";

    // 伤害控制
    public static final String DROWNING_DAMAGE = "drowningDamage";
    public static final String FALL_DAMAGE = "fallDamage";
    public static final String FIRE_DAMAGE = "fireDamage";
    public static final String PVP = "pvp";

    // 方块控制
    public static final String SPAWNER_BLOCKS_WORK = "spawnerBlocksWork";
    public static final String SPREAD_VINES = "spreadVines";

    // 实用规则
    public static final String FORGIVE_DEAD_PLAYERS = "forgiveDeadPlayers";
    public static final String SHOW_DEATH_MESSAGES = "showDeathMessages";
    public static final String COMMAND_BLOCKS_WORK = "commandBlocksWork";
    public static final String IMMEDIATE_RESPAWN = "immediateRespawn";
    public static final String ENDER_PEARLS_VANISH_ON_DEATH = "enderPearlsVanishOnDeath";
    public static final String ALLOW_ENTERING_NETHER_USING_PORTALS = "allowEnteringNetherUsingPortals";
    public static final String DO_WEATHER_CYCLE = "doWeatherCycle";

    // 默认值
    public static final int DEFAULT_MAX_ENTITY_CRAMMING = 24;
    /**
     * A value of 1 leaves SnowAccumulationHandler inactive, since it only acts above 1.
     */
    public static final int DEFAULT_MAX_SNOW_HEIGHT = 1;

    private GameRuleHelper() {}

    public static boolean getBool(World world, String name) {
        return world.func_82736_K()
            .func_82766_b(name);
    }

    /**
     * The stored text is trimmed and parsed, so " 24 " gives 24, while "abc" or an empty string
     * makes parseInt throw NumberFormatException and the fallback is returned.
     */
    public static int getInt(World world, String name, int fallback) {
        try {
            return Integer.parseInt(
                world.func_82736_K()
                    .func_82767_a(name)
                    .trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
