/*
 * Teleports a player holding lobnote.spawn to the spawn point of the world they are in, after the
 * number of ticks set by spawn-wait-time. It checks enabled worlds first and the permission
 * second, and schedules the teleport rather than doing it at once.
 */
package me.belridex.net.lobnote.Commands;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SpawnCommand implements CommandExecutor {
    Plugin plugin;

        public SpawnCommand(Plugin plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (!LobNote.EnabledWorlds.contains(player.getWorld().getName())) {
                player.sendMessage(ChatColor.RED + "This command is disabled!");
                return false;
            }
            if (sender.hasPermission("lobnote.spawn")) {
                int swt = plugin.getConfig().getInt("spawn-wait-time");
                // A wait of zero gives no message and a teleport on the next tick.
                if (swt > 0) {
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Waiting " + ChatColor.GRAY + plugin.getConfig().getInt("spawn-wait-time") + ChatColor.LIGHT_PURPLE + " Tick(s) before teleporting.");
                }
                Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> {
                    // The world is read when the task runs, so a player who changed worlds during
                    // the wait goes to the new world's spawn.
                    player.teleport(player.getWorld().getSpawnLocation());
                    }, plugin.getConfig().getInt("spawn-wait-time"));
            } else {
                sender.sendMessage(ChatColor.RED + "No permission.");
            }
        } else {
            System.out.println("[LobNote] This command can only be executed by a player!");
        }
        return true;
    }
}
