/*
 * When spawn-on-join is set, teleports a player who joins in an enabled world to the spawn point
 * of the world they joined in, not to the configured lobby location.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class SpawnOnJoin implements Listener {

    Plugin plugin;

    public SpawnOnJoin (Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    void onJoin (PlayerJoinEvent e) {
        if (!LobNote.EnabledWorlds.contains(e.getPlayer().getWorld().getName())) return;
        // The switch is read on every join, so a config reload turns this on or off at once.
        if (plugin.getConfig().getBoolean("spawn-on-join")) {
            e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
        }
    }
}
