/*
 * On join in an enabled world, adds the items from ItemAPI.getPH and ItemAPI.getSI to the player's
 * inventory, but gives neither if the inventory already holds either one, so rejoining does not
 * stack copies.
 */
package me.belridex.net.lobnote.Events;

import me.belridex.net.lobnote.API.ItemAPI;
import me.belridex.net.lobnote.LobNote;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class GiveItemsOnJoin implements Listener {
    @EventHandler
    public void onJoin (PlayerJoinEvent e) {
        if (!LobNote.EnabledWorlds.contains(e.getPlayer().getWorld().getName())) return;
        if (e.getPlayer().getInventory().contains(ItemAPI.getPH())) return;
        if (e.getPlayer().getInventory().contains(ItemAPI.getSI())) return;
        e.getPlayer().getInventory().addItem(ItemAPI.getPH());
        e.getPlayer().getInventory().addItem(ItemAPI.getSI());
    }
}
