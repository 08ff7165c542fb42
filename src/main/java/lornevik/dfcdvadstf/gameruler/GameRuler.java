/*
 * Forge mod entry point that wires the rule handlers into the event buses and forwards lifecycle
 * events to CommonProxy. preInit registers the damage and cramming handlers on the Forge bus and
 * the snow and weather handlers on the FML bus. A single DeathRuleHandler goes on both buses,
 * because its respawn queue is filled from a death event and drained on server ticks, so both
 * subscriptions must share one instance.
 */
package lornevik.dfcdvadstf.gameruler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lornevik.dfcdvadstf.gameruler.handler.CrammingHandler;
import lornevik.dfcdvadstf.gameruler.handler.DamageRuleHandler;
import lornevik.dfcdvadstf.gameruler.handler.DeathRuleHandler;
import lornevik.dfcdvadstf.gameruler.handler.SnowAccumulationHandler;
import lornevik.dfcdvadstf.gameruler.handler.WeatherCycleHandler;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
    modid = Tags.MODID,
    name = Tags.NAME,
    version = Tags.VERSION,
    useMetadata = true)
public class GameRuler {
    public static Logger logger = LogManager.getLogger(GameRuler.class.getSimpleName());
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent pEvent) {
        // Until this point logger is the log4j one named GameRuler; from here on, messages go to
        // the mod log supplied by FML.
        logger = pEvent.getModLog();
        MinecraftForge.EVENT_BUS.register(new DamageRuleHandler());
        MinecraftForge.EVENT_BUS.register(new CrammingHandler());
        DeathRuleHandler deathRuleHandler = new DeathRuleHandler();
        MinecraftForge.EVENT_BUS.register(deathRuleHandler);
        FMLCommonHandler.instance().bus().register(deathRuleHandler);
        FMLCommonHandler.instance().bus().register(new SnowAccumulationHandler());
        FMLCommonHandler.instance().bus().register(new WeatherCycleHandler());
        CommonProxy.preInit(pEvent);
    }
    @Mod.EventHandler
    public void init(FMLInitializationEvent pEvent) {
        CommonProxy.init(pEvent);
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        CommonProxy.onServerStart(event);
    }
}
