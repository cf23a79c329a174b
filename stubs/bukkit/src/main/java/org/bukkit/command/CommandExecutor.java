// Stand-in for the Bukkit API (the Minecraft server is not served here): what a command runs.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
