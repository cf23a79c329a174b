// Stand-in for the Bukkit API (the Minecraft server is not served here): marks a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
