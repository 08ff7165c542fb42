// Stand-in for the game's ChatComponentText: a chat message of plain text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    public final String text;

    public ChatComponentText(String text) { this.text = text; }
}
