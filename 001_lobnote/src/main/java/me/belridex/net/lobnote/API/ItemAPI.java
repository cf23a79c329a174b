/*
 * Factory methods that build the lobby hotbar items and the menu items for the plugin GUI, each
 * returning a fresh ItemStack. The hotbar items set their display name directly through ItemMeta.
 * The menu items go through the shared static GuiAPI and MiscellaneousAPI instances, which apply
 * '&' colour translation. The enabled and disabled wool pair marks a world's state by colour and a
 * bold lore line, and takes the display name unchanged from the caller.
 */
package me.belridex.net.lobnote.API;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemAPI {
    /**
     * Shared by all factory methods; neither helper holds state, so one instance serves every
     * call.
     */
    final static GuiAPI guiAPI = new GuiAPI();
    final static MiscellaneousAPI miscAPI = new MiscellaneousAPI();
    public static ItemStack getPH(){
        ItemStack playerhider = new ItemStack(Material.GREEN_DYE);
        ItemMeta phmeta = playerhider.getItemMeta();
        phmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&6Player Hider"));
        playerhider.setItemMeta(phmeta);
        return playerhider;
    }

    public static ItemStack getSI(){
        ItemStack servinfo = new ItemStack(Material.BOOK);
        ItemMeta infometa = servinfo.getItemMeta();
        infometa.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&6Server Information"));
        servinfo.setItemMeta(infometa);
        return servinfo;
    }

    public static ItemStack getSS(){
        ItemStack serverselector = new ItemStack(Material.NETHER_STAR);
        ItemMeta ssmeta = serverselector.getItemMeta();
        ssmeta.setDisplayName(ChatColor.RED + "Server Selector");
        serverselector.setItemMeta(ssmeta);
        return serverselector;
    }
    public static ItemStack getGuiMMClayBall() {
        ItemStack clayball = new ItemStack(Material.CLAY_BALL);
        // The name is translated here and again inside setName; text that is already converted has
        // no '&' codes left, so the second pass changes nothing unless the name holds a literal
        // '&'.
        guiAPI.setName(clayball, miscAPI.translateColorCode("&cManagment"));
        return clayball;
    }
    public static ItemStack getGuiMMWool() {
        ItemStack wool = new ItemStack(Material.WHITE_WOOL);
        guiAPI.setName(wool, miscAPI.translateColorCode("&7Coming soon!"));
        return wool;
    }
    public static ItemStack getGuiReloadRSBlock() {
        ItemStack rsblock = new ItemStack(Material.REDSTONE_BLOCK);
        guiAPI.setName(rsblock, miscAPI.translateColorCode("&4RELOAD"));
        guiAPI.addLore(rsblock, miscAPI.translateColorCode("&cReloads the config"));
        return rsblock;
    }

    public static ItemStack getGuiEnabledWorldsWool() {
        ItemStack wool = new ItemStack(Material.PURPLE_WOOL);
        guiAPI.setName(wool, miscAPI.translateColorCode("&dEnabled Worlds"));
        // Passed untranslated, but addLore translates '&' codes itself, so the line still shows in
        // colour.
        guiAPI.addLore(wool, "&cNOTE: THIS IS VERY EARLY BETA AND MIGHT NOT FUNCTION AS EXPECTED");
        return wool;
    }
    /**
     * Builds a red wool marker with a bold red DISABLED lore line; the name is used as given, so
     * callers must translate any colour codes first.
     */
    public static ItemStack getGuiEWDisabled(String name) {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.RED + "" + ChatColor.BOLD + "DISABLED");
        ItemStack item = new ItemStack(Material.RED_WOOL);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(name);
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        return item;
    }
    /**
     * Green counterpart of the disabled marker, with a bold green ENABLED lore line.
     */
    public static ItemStack getGuiEWEnabled(String name) {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "ENABLED");
        ItemStack item = new ItemStack(Material.GREEN_WOOL);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(name);
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        return item;
    }
}
