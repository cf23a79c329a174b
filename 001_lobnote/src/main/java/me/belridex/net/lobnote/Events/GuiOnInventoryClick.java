/*
 * Runs three chest menus that are told apart only by their colour-translated window titles: a main
 * menu, a management menu and an enabled-worlds menu. Clicking a recognised item in one menu
 * builds the next menu and opens it. Clicks in the worlds menu move a world name into or out of
 * LobNote.EnabledWorlds, the collection that the other listeners check before acting. Drags in any
 * of the three menus are cancelled. The worlds menu lists the static AllWorlds, which this class
 * only reads.
 */
package me.belridex.net.lobnote.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import me.belridex.net.lobnote.API.GuiAPI;
import me.belridex.net.lobnote.API.ItemAPI;
import me.belridex.net.lobnote.API.MiscellaneousAPI;
import me.belridex.net.lobnote.LobNote;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class GuiOnInventoryClick implements Listener {

    /**
     * Static, so it is shared by every instance; its order sets which slot each world gets in the
     * worlds menu.
     */
    public static ArrayList<World> AllWorlds = new ArrayList<>();

    Plugin plugin;

    public GuiOnInventoryClick (Plugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Each title is passed through miscAPI.translateColorCode before comparison, so the strings
     * match the titles the menus were created with.
     */
    private final GuiAPI guiAPI = new GuiAPI();

    private final MiscellaneousAPI miscAPI = new MiscellaneousAPI();

    @EventHandler
    void onClick (InventoryClickEvent e) {
        // The menu actions below cast the clicker to Player, so clicks by anything else are
        // dropped first.
        if (!(e.getWhoClicked() instanceof Player)) return;

        // The title is the only marker of which menu is open, so renaming a menu means changing
        // the string both where it is created and where it is compared.
        if (e.getView().getTitle().equals(miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA]"))) { // Gui Main Menu
            // Empty slots and air hold no item to match, and an empty slot would leave isSimilar
            // nothing to be called on.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;

            // The management menu gets the worlds item at slot 19 and the reload item at slot 25.
            // Slots count from 0 across the 54-slot grid, so both items sit in the third row.
            if (e.getCurrentItem().isSimilar(ItemAPI.getGuiMMClayBall())) {
                e.setCancelled(true);
                Inventory newGui = guiAPI.createGUI((Player)e.getWhoClicked(), 54, miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA] &cMANAGMENT"));
                guiAPI.addItem(19, ItemAPI.getGuiEnabledWorldsWool(), newGui);
                guiAPI.addItem(25, ItemAPI.getGuiReloadRSBlock(), newGui);
                // The current menu is closed before the new one is opened.
                e.getWhoClicked().closeInventory();
                e.getWhoClicked().openInventory(newGui);
            } else if (e.getCurrentItem().isSimilar(ItemAPI.getGuiMMWool())) {
                // For this item the click is only cancelled and nothing opens.
                e.setCancelled(true);
            }
        } else if (e.getView().getTitle().equals(miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA] &cMANAGMENT"))) {
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
            // Every click on an item in this menu is cancelled, so nothing can be taken out of it.
            e.setCancelled(true);

            if (e.getCurrentItem().isSimilar(ItemAPI.getGuiReloadRSBlock())) {
                // The permission is checked at click time, so anyone can open this menu, but only
                // holders of lobnote.reload can reload from it.
                if (!e.getWhoClicked().hasPermission("lobnote.reload")) {
                    e.getWhoClicked().closeInventory();
                    e.getWhoClicked().sendMessage(ChatColor.RED + "No permission");
                    return;
                }
                e.getWhoClicked().closeInventory();
                e.getWhoClicked().sendMessage(ChatColor.GREEN + "[LobNote] Reloading config...");
                // Reloads the config that the other listeners read on each event, so their
                // switches change at once.
                plugin.reloadConfig();
                e.getWhoClicked().sendMessage(ChatColor.GREEN + "[LobNote] Config reloaded!");

            } else if (e.getCurrentItem().getType() == Material.PURPLE_WOOL) {
                Inventory newGui = guiAPI.createGUI((Player)e.getWhoClicked(), 54, miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA] &dEnabled Worlds"));
                // Each world takes the next slot, green wool if its name is in EnabledWorlds and
                // red wool if not. The world name becomes the display name, so a later click can
                // find that world again.
                int index = 0;
                for (World w : AllWorlds) {
                    if (LobNote.EnabledWorlds.contains(w.getName())) {
                        ItemStack item = new ItemStack(Material.GREEN_WOOL);
                        ItemMeta itemMeta = item.getItemMeta();
                        itemMeta.setDisplayName(w.getName());
                        itemMeta.setLore(Collections.singletonList(ChatColor.GREEN + "" + ChatColor.BOLD + "ENABLED"));
                        item.setItemMeta(itemMeta);

                        guiAPI.addItem(index, item, newGui);
                    } else {
                        ItemStack item = new ItemStack(Material.RED_WOOL);
                        ItemMeta itemMeta = item.getItemMeta();
                        itemMeta.setDisplayName(w.getName());
                        itemMeta.setLore(Collections.singletonList(ChatColor.RED + "" + ChatColor.BOLD + "DISABLED"));
                        item.setItemMeta(itemMeta);

                        guiAPI.addItem(index, item, newGui);
                    }
                    index++;
                }
                e.getWhoClicked().openInventory(newGui);
            }

        } else if (e.getView().getTitle().equals(miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA] &dEnabled Worlds"))) {
            // Only green or red wool cancels the click here; a click on any other item goes ahead.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;

            if (e.getCurrentItem().getType() == Material.GREEN_WOOL) {
                e.setCancelled(true);
                // Replaces the clicked item with red wool that keeps the same display name, then
                // removes that name from EnabledWorlds, which switches the plugin off in that
                // world for every listener.
                ItemStack item = new ItemStack(Material.RED_WOOL);
                ItemMeta itemMeta = item.getItemMeta();
                itemMeta.setLore(Arrays.asList(ChatColor.RED + "" + ChatColor.BOLD + "DISABLED"));
                itemMeta.setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName());
                item.setItemMeta(itemMeta);

                e.getClickedInventory().setItem(e.getSlot(), item);

                // The old item and the new item carry the same display name, so the name removed
                // is the world that is shown.
                LobNote.EnabledWorlds.remove(e.getCurrentItem().getItemMeta().getDisplayName());

            } else if (e.getCurrentItem().getType() == Material.RED_WOOL) {
                e.setCancelled(true);
                ItemStack item = new ItemStack(Material.GREEN_WOOL);
                ItemMeta itemMeta = item.getItemMeta();
                itemMeta.setLore(Arrays.asList(ChatColor.GREEN + "" + ChatColor.BOLD + "ENABLED"));
                itemMeta.setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName());
                item.setItemMeta(itemMeta);

                e.getClickedInventory().setItem(e.getSlot(), item);

                // Adding or removing a name changes only the in-memory collection; this handler
                // writes nothing to the config.
                LobNote.EnabledWorlds.add(e.getCurrentItem().getItemMeta().getDisplayName());
            }


        }
    }

    @EventHandler
    void onInventoryDrag(InventoryDragEvent e) {
        // A drag is a separate event from a click, so it is cancelled here for all three menus.
        if (e.getView().getTitle().equals(miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA]"))) {
            e.setCancelled(true);
        } else if (e.getView().getTitle().equals(miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA] &cMANAGMENT"))) {
            e.setCancelled(true);
        } else if (e.getView().getTitle().equals(miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA] &dEnabled Worlds"))) {
            e.setCancelled(true);
        }
    }

}
