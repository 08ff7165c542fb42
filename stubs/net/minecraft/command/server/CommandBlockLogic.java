// Stand-in for the game's CommandBlockLogic: running its command records it, and the success
// count tells how many commands succeeded.
package net.minecraft.command.server;

import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.List;

public class CommandBlockLogic {
    public String command = "";
    public final List<String> commandsRun = new ArrayList<>();
    private int field_145764_b;

    public void func_145755_a(World world) {
        if (world.field_72995_K) return;
        commandsRun.add(command);
        field_145764_b = 1;
    }

    public int getSuccessCount() { return field_145764_b; }
}
