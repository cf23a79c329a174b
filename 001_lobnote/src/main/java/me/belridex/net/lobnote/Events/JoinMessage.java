/*
 * Two join handlers. One replaces the broadcast join line and sends the player a welcome plus the
 * website, IP and store values from the config; it runs only in enabled worlds with join-message
 * on. The other tells operators the plugin version on every join, in any world.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class JoinMessage implements Listener {
	/**
	 * The LobNote instance is fetched at construction through the plugin class lookup, so this
	 * listener needs no constructor argument.
	 */
	Plugin plugin = LobNote.getPlugin(LobNote.class);

	@EventHandler
	void joinMessage (PlayerJoinEvent event) {
		if (!LobNote.EnabledWorlds.contains(event.getPlayer().getWorld().getName())) return;
		boolean joinmessage = plugin.getConfig().getBoolean("join-message");
		if (joinmessage) {
			Player player = event.getPlayer();
			event.setJoinMessage(ChatColor.LIGHT_PURPLE + "Welcome " + ChatColor.GRAY + player.getDisplayName() + ChatColor.LIGHT_PURPLE + " to the server!");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Welcome to the server!");
			// If one of these config keys is missing, string concatenation prints the word null in
			// its place.
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Server website: " + ChatColor.AQUA + plugin.getConfig().getString("server-website"));
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Server IP: " + ChatColor.AQUA + plugin.getConfig().getString("server-ip"));
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Server store: " + ChatColor.AQUA + plugin.getConfig().getString("server-store"));
		}
	}

	@EventHandler
	void UpdateMessage (PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// This runs without the enabled-world check, so operators see the message wherever they
		// join.
		if (player.isOp()) {
			player.sendMessage(ChatColor.LIGHT_PURPLE + "This server is running LobNote Version " + ChatColor.GRAY + plugin.getDescription().getVersion());
		}
	}
}
