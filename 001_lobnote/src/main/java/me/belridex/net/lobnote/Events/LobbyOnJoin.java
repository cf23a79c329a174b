/*
 * On join in an enabled world, calls GamemodeAPI.gma on the player and teleports them one block
 * above the configured lobby point. Each of the two steps sits behind its own config switch, and
 * the config is read on every join.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.API.GamemodeAPI;
import me.belridex.net.lobnote.LobNote;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class LobbyOnJoin implements Listener {
	Plugin plugin = LobNote.getPlugin(LobNote.class);

	@EventHandler
	void onPlayerJoin (PlayerJoinEvent e) {
		if (!LobNote.EnabledWorlds.contains(e.getPlayer().getWorld().getName())) return;
		// The gma call depends on the blocks-in-lobby-unbreakable switch, not on lobby-on-join.
		if (plugin.getConfig().getBoolean("blocks-in-lobby-unbreakable")) {
			GamemodeAPI.gma(e.getPlayer());
		}
		boolean lobbyOnJoin = plugin.getConfig().getBoolean("lobby-on-join");
		if (lobbyOnJoin) {
			try {
				double x = plugin.getConfig().getDouble("lobby-location.x");
				double y = plugin.getConfig().getDouble("lobby-location.y");
				double z = plugin.getConfig().getDouble("lobby-location.z");

				String cfgworld = plugin.getConfig().getString("lobby-location.world");
				// The assert runs only when assertions are enabled. A teleport that fails with
				// either of the caught exceptions is skipped without any message.
				assert cfgworld != null;
				// As in AntiVoid, one is added to y, so a saved y of 64 gives 65.
				Location loc = new Location(Bukkit.getWorld(cfgworld), x, y+1, z);
				e.getPlayer().teleport(loc);
			} catch (NullPointerException | IllegalArgumentException ignored) {
			}
		}
	}
}
