package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * 隐藏死亡消息：当 {@code showDeathMessages} 为 false 时，
 * 玩家死亡时不向聊天栏发送死亡消息。
 */
@Mixin(EntityPlayerMP.class)
public abstract class MixinEntityPlayerMP {

    /**
     * Only the send inside the death method is redirected, so other chat still reaches players.
     */
    @Redirect(method = "func_70645_a", at = @At(value = "INVOKE",
        target = "Lnet/minecraft/server/management/ServerConfigurationManager;func_148539_a(Lnet/minecraft/util/IChatComponent;)V"))
    private void gameruler$checkDeathMessageRule(ServerConfigurationManager manager, IChatComponent message) {
        // The rule is read from the dying player's own world on each death. When it is false the
        // message is dropped, so nobody receives it.
        if (GameRuleHelper.getBool(((EntityPlayerMP) (Object) this).field_70170_p, GameRuleHelper.SHOW_DEATH_MESSAGES)) {
            manager.func_148539_a(message);
        }
    }
}
