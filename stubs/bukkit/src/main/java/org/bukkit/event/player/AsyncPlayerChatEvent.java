// Stand-in for the Bukkit API (the Minecraft server is not served here): a chat message; the server shows String.format(format, display name, message).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private final String message;
    public String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() { return player; }
    public String getMessage() { return message; }
    /**
     * Bukkit throws on a bad format.
     */
    public void setFormat(String format) { this.format = format; }
}
