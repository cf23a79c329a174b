/*
 * Converts '&'-prefixed colour codes in a string into Bukkit's section-sign colour codes.
 */
package me.belridex.net.lobnote.API;

import org.bukkit.ChatColor;

public class MiscellaneousAPI {
    public String translateColorCode(String str) {
        return ChatColor.translateAlternateColorCodes('&', str);
    }
}
