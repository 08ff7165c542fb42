/*
 * Skips the whole vine update tick, including spreading, when spreadVines is false. This is
 * checked on every tick where field_72995_K is false.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import java.util.Random;

import net.minecraft.block.BlockVine;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 禁用藤蔓蔓延：当 {@code spreadVines} 为 false 时，
 * 取消 {@link BlockVine#updateTick} 的蔓延传播。
 */
@Mixin(BlockVine.class)
public class MixinBlockVine {

    @Inject(method = "updateTick", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkVineSpreadRule(World world, int x, int y, int z, Random rand,
                                               CallbackInfo ci) {
        // When field_72995_K is true the rule is never read and the tick runs as usual. Cancelling
        // at HEAD stops all of the original tick, not just the spreading step.
        if (!world.field_72995_K && !GameRuleHelper.getBool(world, GameRuleHelper.SPREAD_VINES)) {
            ci.cancel();
        }
    }
}
