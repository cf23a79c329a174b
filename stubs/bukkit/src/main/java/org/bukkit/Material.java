// Stand-in for the Bukkit API (the Minecraft server is not served here): the item types the plug-ins use.
package org.bukkit;

public enum Material { AIR, GREEN_DYE, BOOK, NETHER_STAR, CLAY_BALL, WHITE_WOOL, REDSTONE_BLOCK, PURPLE_WOOL, RED_WOOL, GREEN_WOOL }
