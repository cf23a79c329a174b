/*
 * Writes a Location as "world, x, y, z" and parses that text back by splitting on comma-space, so
 * a world name containing ", " does not round-trip.
 */
package me.belridex.net.lobnote.API;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LocationAPI {
    public static String serializeLocation(Location loc) {
        return loc.getWorld().getName() + ", " + loc.getX() + ", " + loc.getY() + ", " + loc.getZ();
    }
    public static Location getDeserializedLocation(String loc) {
        String[] parts = loc.split(", ");
        return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
    }
}
