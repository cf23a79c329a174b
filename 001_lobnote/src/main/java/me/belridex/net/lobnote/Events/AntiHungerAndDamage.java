/*
 * In worlds listed in LobNote.EnabledWorlds, keeps players fed and unhurt while the config
 * switches disable-hunger and disable-damage are on. Both handlers read the config on every event,
 * so a config reload takes effect without registering the listener again.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.LobNote;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.plugin.Plugin;

public class AntiHungerAndDamage implements Listener {

    Plugin plugin;

    public AntiHungerAndDamage(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onHungerDeplete(FoodLevelChangeEvent e) {
        if (!LobNote.EnabledWorlds.contains(e.getEntity().getWorld().getName())) return;
        if (plugin.getConfig().getBoolean("disable-hunger")) {
            if (e.getEntity() instanceof Player) {
                // The food level is set to 20 instead of cancelling the event, so any change, up
                // or down, ends at that value.
                e.setFoodLevel(20);
            }
        }
    }

    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        if (!LobNote.EnabledWorlds.contains(e.getEntity().getWorld().getName())) return;
        if (plugin.getConfig().getBoolean("disable-damage")) {
            if (e.getEntity() instanceof Player) {
                // Cancelling stops this hit, and healing to max health also clears damage taken
                // before the switch was turned on.
                e.setCancelled(true);
                ((Player)e.getEntity()).setHealth(((Player)e.getEntity()).getMaxHealth());
            }
        }
    }
}
