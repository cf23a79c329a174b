// Stand-in for the Bukkit API (the Minecraft server is not served here): a scoreboard, which makes objectives.
package org.bukkit.scoreboard;

public class Scoreboard {
    public Objective registerNewObjective(String name, String criteria, String displayName) {
        return new Objective();
    }
}
