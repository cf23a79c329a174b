// Stand-in for the Bukkit API (the Minecraft server is not served here): how a player used an item.
package org.bukkit.event.block;

/**
 * Bukkit also has left-click and PHYSICAL actions.
 */
public enum Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK }
