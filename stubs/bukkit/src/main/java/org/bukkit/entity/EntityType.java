// Stand-in for the Bukkit API (the Minecraft server is not served here): entity types.
package org.bukkit.entity;

public enum EntityType { ARMOR_STAND }
