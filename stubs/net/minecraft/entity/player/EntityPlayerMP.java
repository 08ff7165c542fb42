// Stand-in for the game's EntityPlayerMP: a player on a server; its death message goes to chat.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public NetHandlerPlayServer field_71135_a;
    public boolean field_71136_j;

    public EntityPlayerMP(MinecraftServer server, World world) {
        super(world);
        field_71133_b = server;
    }

    /**
     * Unlike the game, this stub ignores the showDeathMessages rule, drops nothing, and sends raw
     * untranslated text.
     */
    @Override
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        field_71133_b.func_71203_ab().func_148539_a(new ChatComponentText("death.attack." + source.field_76373_n));
    }
}
