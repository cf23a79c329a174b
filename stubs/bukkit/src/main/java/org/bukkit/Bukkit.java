// Stand-in for the Bukkit API (the Minecraft server is not served here): static access to the one server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static World getWorld(String name) { return server.getWorld(name); }
    public static Collection<Player> getOnlinePlayers() { return server.online.values(); }

    public static Player getPlayerExact(String name) {
        return server.online.values().stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
