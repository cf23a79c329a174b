/*
 * Handles right-clicks with the two join items. The getPH item toggles whether the clicker sees
 * other online players. The getSI item prints each line of server-info-message-config with &
 * colour codes translated. Toggle state is kept in isToggled on this listener instance, so it
 * lasts only as long as that instance.
 */
package me.belridex.net.lobnote.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.belridex.net.lobnote.API.ItemAPI;
import me.belridex.net.lobnote.LobNote;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class OnInteractOnItems implements Listener {

    private ArrayList<ItemStack> SSItemstacks = new ArrayList<>();
    private ArrayList<String> SSItems = new ArrayList<>();
    Plugin plugin;

    public OnInteractOnItems(Plugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Holds the players who currently have others hidden; whether a player is in it decides which
     * way their next click toggles.
     */
    protected ArrayList<Player> isToggled = new ArrayList<>();

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (!LobNote.EnabledWorlds.contains(e.getPlayer().getWorld().getName())) return;

        // Only right-clicks, on air or on a block, count; left-clicks do nothing here.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            try {
                // With an empty hand, requireNonNull throws, and the catch below turns that into a
                // silent no-op.
                if (Objects.requireNonNull(e.getItem()).isSimilar(ItemAPI.getPH())) {
                    if (!isToggled.contains(e.getPlayer())) {
                        // Hiding covers only the players online at click time, so anyone who joins
                        // later stays visible to this player.
                        for (Player onlineplayers : Bukkit.getOnlinePlayers()) {
                            e.getPlayer().hidePlayer(onlineplayers);
                        }
                        e.getPlayer().sendMessage(ChatColor.RED + "You can now not see players.");
                        isToggled.add(e.getPlayer());
                    } else {
                        for (Player onlineplayers : Bukkit.getOnlinePlayers()) {
                            e.getPlayer().showPlayer(onlineplayers);
                        }
                        e.getPlayer().sendMessage(ChatColor.GREEN + "You can now see players.");
                        isToggled.remove(e.getPlayer());
                    }
                } else if (e.getItem().isSimilar(ItemAPI.getSI())) {
                    // The list is read from the config on each click, so edits show after a
                    // reload. A missing key gives an empty list, and then nothing is sent.
                    List<String> messages = plugin.getConfig().getStringList("server-info-message-config");
                    for (String s : messages) {
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', s));
                    }
                }
            } catch (NullPointerException ignored) {}
        }
    }
}
