/*
 * Cancels the portal block's collision handler before any of its own code runs when
 * allowEnteringNetherUsingPortals is false. The exceptions are a null world, a true field_72995_K,
 * or a field_73011_w.field_76574_g of -1.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.block.BlockPortal;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 限制下界传送门：当 {@code allowEnteringNetherUsingPortals} 为 false 时，
 * 禁止实体从下界以外的维度通过传送门进入下界。
 * 下界内的传送门不受影响。
 * <p>
 * 方案：在 {@code onEntityCollidedWithBlock} HEAD 注入取消，阻止传送触发链。
 */
@Mixin(BlockPortal.class)
public abstract class MixinBlockPortal {

    @Inject(method = "onEntityCollidedWithBlock", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkNetherPortalRule(World world, int x, int y, int z, Entity entity,
                                                 CallbackInfo ci) {
        // The rule is tested last, so it is only looked up for a non-null world where the other
        // two tests have already passed; otherwise the original collision logic runs unchanged.
        if (world != null && !world.field_72995_K
            && world.field_73011_w.field_76574_g != -1
            && !GameRuleHelper.getBool(world, GameRuleHelper.ALLOW_ENTERING_NETHER_USING_PORTALS)) {
            ci.cancel();
        }
    }
}
