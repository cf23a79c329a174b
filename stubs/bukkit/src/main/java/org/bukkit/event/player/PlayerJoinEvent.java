// Stand-in for the Bukkit API (the Minecraft server is not served here): a player joins; the server shows joinMessage afterwards.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
    private final Player player;
    public String joinMessage;

    public PlayerJoinEvent(Player player, String joinMessage) {
        this.player = player;
        this.joinMessage = joinMessage;
    }

    public Player getPlayer() { return player; }
    public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
