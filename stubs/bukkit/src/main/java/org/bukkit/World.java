// Stand-in for the Bukkit API (the Minecraft server is not served here): a world with a spawn location and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
    private final String name;
    private Location spawn;
    public final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
        spawn = new Location(this, 0, 64, 0);
    }

    public String getName() { return name; }
    public Location getSpawnLocation() { return spawn; }

    public void setSpawnLocation(int x, int y, int z) {
        spawn = new Location(this, x, y, z);
    }

    // ARMOR_STAND is the only type there is
    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = new ArmorStand(location);
        entities.add(entity);
        System.out.println(entity + " spawned at " + location);
        return entity;
    }

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        return entities.stream().filter(e -> Math.abs(e.getLocation().getX() - location.getX()) <= x
                && Math.abs(e.getLocation().getY() - location.getY()) <= y
                && Math.abs(e.getLocation().getZ() - location.getZ()) <= z).toList();
    }
}
