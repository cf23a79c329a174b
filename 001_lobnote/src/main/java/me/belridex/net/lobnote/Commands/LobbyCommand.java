/*
 * Teleports a player holding lobnote.lobby to the lobby position saved in config, after a
 * configurable delay in ticks. The enabled-worlds check comes first, then the permission check,
 * then a scheduled task. That task reads the lobby coordinates and world when it runs, not when
 * the command is issued.
 */
package me.belridex.net.lobnote.Commands;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class LobbyCommand implements CommandExecutor {
    /**
     * Resolved through Bukkit's plugin lookup when the executor is constructed, so the LobNote
     * plugin must already be loaded.
     */
    Plugin plugin = LobNote.getPlugin(LobNote.class);
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (!LobNote.EnabledWorlds.contains(player.getWorld().getName())) {
                player.sendMessage(ChatColor.RED + "This command is disabled!");
                return false;
            }
            if (sender.hasPermission("lobnote.lobby")) {
                int lwt = plugin.getConfig().getInt("lobby-wait-time");
                // A wait of zero teleports on the next tick, so no wait message is shown.
                if (lwt > 0) {
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Waiting " + ChatColor.GRAY + plugin.getConfig().getInt("lobby-wait-time") + ChatColor.LIGHT_PURPLE + " Tick(s) before teleporting.");
                }
                Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> {
                    double x = plugin.getConfig().getDouble("lobby-location.x");
                    double y = plugin.getConfig().getDouble("lobby-location.y");
                    double z = plugin.getConfig().getDouble("lobby-location.z");
                    String cfgworld = plugin.getConfig().getString("lobby-location.world");
                    World world = plugin.getServer().getWorld(cfgworld);
                    // The saved Y is the block the player stood in, so adding one places them a
                    // block higher; for example, a stored y of 64 gives 65.
                    Location loc = new Location(world, x, y + 1, z);
                    player.teleport(loc);
                    }, plugin.getConfig().getInt("lobby-wait-time"));
            } else {
                sender.sendMessage(ChatColor.RED + "No permission.");
            }
        } else {
            System.out.println("[LobNote] This command can only be executed by a player!");
        }
        return true;
    }
}
