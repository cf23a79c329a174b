/*
 * Sets a custom server-list message and, for players who join in enabled worlds, a tab list header
 * and footer. Each of the two sits behind its own config switch and is read fresh on every event.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;

public class TablistAndMOTD implements Listener {

	Plugin plugin = LobNote.getPlugin(LobNote.class);

	@EventHandler
	void ServerListPing(ServerListPingEvent e) {
		if (!plugin.getConfig().getBoolean("custom-motd-enabled")) return;
		// The Motd text is used as stored, with no & code translation, unlike the tab list text
		// below.
		e.setMotd(plugin.getConfig().getString("Motd"));
	}

	@EventHandler
	void onJoin(PlayerJoinEvent e) {
		if (!plugin.getConfig().getBoolean("custom-tablist-enabled")) return;
		if (!LobNote.EnabledWorlds.contains(e.getPlayer().getWorld().getName())) return;
		String header = plugin.getConfig().getString("tablist.header");
		String footer = plugin.getConfig().getString("tablist.footer");
		// The header and footer both get & colour code translation and are then set together in
		// one call.
		e.getPlayer().setPlayerListHeaderFooter(
				ChatColor.translateAlternateColorCodes('&', header),
				ChatColor.translateAlternateColorCodes('&', footer)
		);
	}
}
