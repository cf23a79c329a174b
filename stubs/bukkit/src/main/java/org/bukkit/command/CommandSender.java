// Stand-in for the Bukkit API (the Minecraft server is not served here): who runs a command: a player or the console.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
