/*
 * Static lifecycle steps that GameRuler forwards its FML events to. preInit only logs, init
 * registers the CrWUI integration when the side is client and IntegrationBase reports it loaded,
 * and onServerStart seeds the GameRules of the server's func_130014_f_() world with each rule name
 * from GameRuleHelper plus a default value. Seeding goes through addIfAbsent, so only names not
 * yet reported by func_82765_e receive the listed defaults.
 */
package lornevik.dfcdvadstf.gameruler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lornevik.dfcdvadstf.gameruler.integrate.CrWUIIntegration;
import lornevik.dfcdvadstf.gameruler.integrate.IntegrationBase;

import net.minecraft.world.GameRules;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommonProxy {
    public static final Logger logger = LogManager.getLogger(GameRuler.class.getSimpleName());

    public static void preInit(FMLPreInitializationEvent pEvent) {
        // replaceAll treats "%s" as a regex and the version as a replacement string; with VERSION
        // 1.0.0 the message becomes Pre-Initialized1.0.0'sGameRuler.
        GameRuler.logger.info("Pre-Initialized%s'sGameRuler".replaceAll("%s", Tags.VERSION));
    }

    public static void init(FMLInitializationEvent pEvent) {
        GameRuler.logger.info("Initializing...");
        // The side test comes first, so on a server side IntegrationBase.isCrWUILoaded is not even
        // evaluated.
        if (FMLCommonHandler.instance().getSide()
            .isClient() && IntegrationBase.isCrWUILoaded()) {
            CrWUIIntegration.register();
        }
    }

    public static void postInit(FMLPostInitializationEvent pEvent) {

    }

    public static void onServerStart(FMLServerStartingEvent event) {
        GameRules rules = event.getServer().func_130014_f_()
            .func_82736_K();

        // 雪积累
        addIfAbsent(rules, GameRuleHelper.MAX_SNOW_ACCUMULATION_HEIGHT, String.valueOf(GameRuleHelper.DEFAULT_MAX_SNOW_HEIGHT));
        // 挤压
        addIfAbsent(rules, GameRuleHelper.MAX_ENTITY_CRAMMING, String.valueOf(GameRuleHelper.DEFAULT_MAX_ENTITY_CRAMMING));
        // 伤害控制
        addIfAbsent(rules, GameRuleHelper.DROWNING_DAMAGE, "true");
        addIfAbsent(rules, GameRuleHelper.FALL_DAMAGE, "true");
        addIfAbsent(rules, GameRuleHelper.FIRE_DAMAGE, "true");
        addIfAbsent(rules, GameRuleHelper.PVP, "true");
        // 方块控制
        addIfAbsent(rules, GameRuleHelper.SPAWNER_BLOCKS_WORK, "true");
        addIfAbsent(rules, GameRuleHelper.SPREAD_VINES, "true");
        // 实用规则
        addIfAbsent(rules, GameRuleHelper.FORGIVE_DEAD_PLAYERS, "true");
        addIfAbsent(rules, GameRuleHelper.SHOW_DEATH_MESSAGES, "true");
        addIfAbsent(rules, GameRuleHelper.COMMAND_BLOCKS_WORK, "true");
        addIfAbsent(rules, GameRuleHelper.IMMEDIATE_RESPAWN, "true");
        addIfAbsent(rules, GameRuleHelper.ENDER_PEARLS_VANISH_ON_DEATH, "true");
        addIfAbsent(rules, GameRuleHelper.ALLOW_ENTERING_NETHER_USING_PORTALS, "true");
        // 天气循环
        addIfAbsent(rules, GameRuleHelper.DO_WEATHER_CYCLE, "true");
    }

    /**
     * Writes value through func_82769_a only when func_82765_e(name) returns false. onServerStart
     * runs at every server start, so this guard is what lets a name for which func_82765_e returns
     * true keep whatever value it already holds instead of being reset to the default listed
     * above.
     */
    private static void addIfAbsent(GameRules rules, String name, String value) {
        if (!rules.func_82765_e(name)) {
            rules.func_82769_a(name, value);
        }
    }
}
