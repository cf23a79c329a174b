/*
 * Static helpers that each switch a given player to one fixed game mode (adventure, creative,
 * survival or spectator), with no permission or world checks.
 */
package me.belridex.net.lobnote.API;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class GamemodeAPI {
    public static void gma(Player player) {
        player.setGameMode(GameMode.ADVENTURE);
    }
    public static void gmc(Player player) {
        player.setGameMode(GameMode.CREATIVE);
    }
    public static void gms(Player player) {
        player.setGameMode(GameMode.SURVIVAL);
    }
    public static void gmsp(Player player) {
        player.setGameMode(GameMode.SPECTATOR);
    }
}
