// Stand-in for the Bukkit API (the Minecraft server is not served here): game modes.
package org.bukkit;

public enum GameMode { ADVENTURE, CREATIVE, SURVIVAL, SPECTATOR }
