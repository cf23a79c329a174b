/*
 * Plays a level-up sound to online players whose exact name appears as a word in a chat message,
 * and recolors that message gold.
 */
package me.belridex.net.playerpinger.Pinger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Listener implements org.bukkit.event.Listener {


    @EventHandler
    void onChat(AsyncPlayerChatEvent e) {
        // Splitting on single spaces means a name with punctuation attached, such as "Steve," does
        // not match, and a name written twice plays the sound twice.
        for(String word : e.getMessage().split(" ")) {
            if(Bukkit.getPlayerExact(word)!=null) {
                Player player = e.getPlayer();
                Player pingtarget = Bukkit.getPlayerExact(word);
                // Only the target hears the sound, played at its own location with volume 1 and
                // pitch 1.
                pingtarget.playSound(pingtarget.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                // the format is a format string, so '%' in names or messages has to be escaped
                e.setFormat((ChatColor.GOLD+player.getDisplayName()+ChatColor.GOLD+": "+ChatColor.GOLD+e.getMessage()).replace("%", "%%"));
            }
        }
    }
}
