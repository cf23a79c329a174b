/*
 * Command executor that sends a player each line of the 'help' string list from the plugin config,
 * with '&' colour codes translated, but only in enabled worlds. Non-player senders get a console
 * notice instead.
 */
package me.belridex.net.lobnote.Commands;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class HelpCommand implements CommandExecutor {
    Plugin plugin;
    public HelpCommand (Plugin plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (!LobNote.EnabledWorlds.contains(player.getWorld().getName())) {
                player.sendMessage(ChatColor.RED + "This command is disabled!");
                // Returning false makes Bukkit also show the command's usage text after the
                // refusal.
                return false;
            }
            // A missing key yields an empty list, so nothing is sent.
            for (String s : plugin.getConfig().getStringList("help")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
            }
        } else {
            System.out.println("[LobNote] This command can only be executed by a player!");
        }
        return true;
    }
}
