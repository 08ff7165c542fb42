/*
 * Stops command blocks from running their command when commandBlocksWork is false, by cancelling
 * func_145755_a at its start on worlds where field_72995_K is false.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 禁用命令方块：当 {@code commandBlocksWork} 为 false 时，
 * 在 {@code func_145755_a} 开头将 {@code field_145764_b} 清零并取消执行。
 */
@Mixin(CommandBlockLogic.class)
public abstract class MixinCommandBlockLogic {

    @Shadow
    private int field_145764_b;

    @Inject(method = "func_145755_a", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkCommandBlockRule(World world, CallbackInfo ci) {
        if (world != null && !world.field_72995_K
            && !GameRuleHelper.getBool(world, GameRuleHelper.COMMAND_BLOCKS_WORK)) {
            // Resets the shadowed field_145764_b to 0 before cancelling, so a value left over from
            // an earlier run does not stay in place while the rule keeps the block disabled.
            field_145764_b = 0;
            ci.cancel();
        }
    }
}
