// Stand-in for the Bukkit API (the Minecraft server is not served here): something with a location in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    public Location location;

    public Entity(Location location) {
        this.location = location;
    }

    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }

    public void teleport(Location to) {
        if (to.getWorld() == null) throw new IllegalArgumentException("location.world");
        location = to;
        say("teleported to " + to);
    }

    public void remove() {
        getWorld().entities.remove(this);
        say("removed");
    }

    protected void say(String what) {
        System.out.println(this + " " + what);
    }
}
