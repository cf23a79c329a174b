/*
 * Sends a player who takes void damage to one block above the configured lobby point. This happens
 * only in an enabled world that is also the world named in lobby-location.world. The coordinates
 * and the world name are read again from lobby-location.* on every such event, so config edits
 * apply after a reload without restarting.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.Plugin;

public class AntiVoid implements Listener {
    Plugin plugin;

    public AntiVoid(Plugin plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player) {
            if (!LobNote.EnabledWorlds.contains(e.getEntity().getWorld().getName())) return;
            // Without a configured world there is no target, and the equals call below needs a
            // non-null string to run on.
            if (plugin.getConfig().getString("lobby-location.world") == null) return;


            if (
                    plugin
                    .getConfig()
                    .getString("lobby-location.world")
                    .equals(e.getEntity().getWorld().getName())) {
                        // Only the VOID cause leads to a teleport; any other damage in the lobby
                        // world is left alone here.
                        if (e.getCause() == EntityDamageEvent.DamageCause.VOID) {
                            try {
                                double x = plugin.getConfig().getDouble("lobby-location.x");
                                double y = plugin.getConfig().getDouble("lobby-location.y");
                                double z = plugin.getConfig().getDouble("lobby-location.z");
                                String cfgworld = plugin.getConfig().getString("lobby-location.world");

                                // The world is looked up by the same name that was just matched
                                // against the player's world, so the target is the player's
                                // current world.
                                World world = plugin.getServer().getWorld(cfgworld);

                                // One is added to the saved y, so a stored y of 64.0 puts the
                                // player at 65.0, above the saved point.
                                Location loc = new Location(world, x, y+1, z);
                                e.getEntity().teleport(loc);
                            } catch (NullPointerException ignored) {
                            }
                        }
            } else {
                return;
            }

        }
    }
}
