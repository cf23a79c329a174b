// Stand-in for the Bukkit API (the Minecraft server is not served here): sounds.
package org.bukkit;

public enum Sound { ENTITY_PLAYER_LEVELUP }
