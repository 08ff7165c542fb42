/*
 * Freezes mob spawner logic when spawnerBlocksWork is false, by cancelling updateSpawner before
 * its body runs.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 禁用刷怪笼：当 {@code spawnerBlocksWork} 为 false 时，
 * 阻止 {@link MobSpawnerBaseLogic#updateSpawner} 的执行。
 */
@Mixin(MobSpawnerBaseLogic.class)
public abstract class MixinMobSpawnerBaseLogic {

    /**
     * Shadowed so the hook can get a World, since updateSpawner itself receives no parameters.
     */
    @Shadow
    public abstract World func_98271_a();

    @Inject(method = "updateSpawner", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkSpawnerRule(CallbackInfo ci) {
        World world = func_98271_a();
        // A null world or a true field_72995_K lets the update run unchanged, and in those cases
        // the rule is not read.
        if (world != null && !world.field_72995_K
            && !GameRuleHelper.getBool(world, GameRuleHelper.SPAWNER_BLOCKS_WORK)) {
            ci.cancel();
        }
    }
}
