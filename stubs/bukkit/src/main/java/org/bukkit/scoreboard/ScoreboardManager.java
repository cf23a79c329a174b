// Stand-in for the Bukkit API (the Minecraft server is not served here): makes scoreboards.
package org.bukkit.scoreboard;

public class ScoreboardManager {
    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }
}
