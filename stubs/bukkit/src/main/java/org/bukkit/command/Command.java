// Stand-in for the Bukkit API (the Minecraft server is not served here): a command of a plugin.yml, with the executor the plug-in sets.
package org.bukkit.command;

public class Command {
    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
