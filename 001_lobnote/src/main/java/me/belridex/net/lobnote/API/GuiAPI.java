/*
 * Thin instance wrappers over Bukkit inventory and item meta calls, used to build chest menus.
 * setName and addLore both read an item's meta, change it and write it back, because edits to the
 * meta object only reach the item once setItemMeta is called.
 */
package me.belridex.net.lobnote.API;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiAPI {
    public Inventory createGUI(Player player, int size, String title) {
        return Bukkit.createInventory(player, size, title);
    }
    public void addItem(int slot, ItemStack item, Inventory gui) {
        gui.setItem(slot, item);
    }
    public void addMultipleItems(ItemStack[] itemStacks, Inventory gui) {
        gui.setContents(itemStacks);
    }
    /**
     * Replaces any existing lore with a single translated line.
     */
    public void addLore(ItemStack item, String lore) {
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', lore)));
        item.setItemMeta(itemMeta);
    }
    public void setName(ItemStack item, String name) {
        ItemMeta itemMeta = item.getItemMeta();
        MiscellaneousAPI mapi = new MiscellaneousAPI();
        itemMeta.setDisplayName(mapi.translateColorCode(name));
        item.setItemMeta(itemMeta);
    }
}
