// Stand-in for the Bukkit API (the Minecraft server is not served here): the score of one entry.
package org.bukkit.scoreboard;

public class Score {
    private int score;

    public void setScore(int score) {
        this.score = score;
    }
}
