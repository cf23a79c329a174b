/*
 * Thin static helpers over the Bukkit scoreboard API: take a fresh scoreboard from the server's
 * manager, register an objective on it, then set an entry's score.
 */
package me.belridex.net.lobnote.API;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreboardAPI {
    /**
     * Static, so each constructor call replaces the plugin shared by every instance.
     */
    static Plugin plugin;

    public ScoreboardAPI(Plugin plugin) {
        this.plugin = plugin;
    }

    public static ScoreboardManager getScoreboardManager() {
        return Bukkit.getServer().getScoreboardManager();
    }

    public static Scoreboard getNewScoreboard(String name, String displayName) {
        return getScoreboardManager().getNewScoreboard();
    }

    public static Objective getNewObjective(Scoreboard sb, String name) {
        // The argument becomes only the display name; the internal name is always "test" and the
        // criterion "dummy".
        return sb.registerNewObjective("test", "dummy", name);
    }

    public static Score getScore(Objective obj, String score, Integer number) {
        // The entry is given its value before it is returned, so getScore(obj, "Coins", 5) yields
        // Coins at 5.
        Score objScore = obj.getScore(score);
        objScore.setScore(number);
        return objScore;
    }
}
