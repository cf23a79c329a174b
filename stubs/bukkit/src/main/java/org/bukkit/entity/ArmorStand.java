// Stand-in for the Bukkit API (the Minecraft server is not served here): an armor stand; what a player would see of it is printed.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {
    public ArmorStand(Location location) {
        super(location);
    }

    /**
     * These setters print but keep no state.
     */
    public void setVisible(boolean visible) { say("visible " + visible); }
    public void setCustomNameVisible(boolean visible) { say("name visible " + visible); }
    public void setCustomName(String name) { say("named " + name); }
    public void setGravity(boolean gravity) { say("gravity " + gravity); }

    @Override
    public String toString() {
        return "armor stand";
    }
}
