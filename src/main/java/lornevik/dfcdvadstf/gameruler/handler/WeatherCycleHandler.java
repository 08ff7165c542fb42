/*
 * Holds rain and thunder timing in the dimension whose field_76574_g is 0 while doWeatherCycle is
 * false, raising each positive countdown by one at the start of every tick.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

/**
 * 天气循环处理器。
 * <p>
 * 当 doWeatherCycle 为 false 时，阻止主世界自动切换天气状态：
 * 每 tick 将雨和雷暴的剩余时长加一，抵消其递减。
 */
public class WeatherCycleHandler {

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        World world = event.world;
        if (world.field_72995_K) return;
        if (world.field_73011_w.field_76574_g != 0) return;
        if (GameRuleHelper.getBool(world, GameRuleHelper.DO_WEATHER_CYCLE)) return;

        WorldInfo info = world.func_72912_H();

        int rainTime = info.func_76083_p();
        // A count of 0 is left as it is, so it is never raised above 0 here.
        if (rainTime > 0) {
            info.func_76080_g(rainTime + 1);
        }

        int thunderTime = info.func_76071_n();
        if (thunderTime > 0) {
            info.func_76090_f(thunderTime + 1);
        }
    }
}
