// Stand-in for the Bukkit API (the Minecraft server is not served here): a player's food level changes; the server applies foodLevel afterwards.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent {
    private final Entity entity;
    public int foodLevel;

    public FoodLevelChangeEvent(Entity entity, int foodLevel) {
        this.entity = entity;
        this.foodLevel = foodLevel;
    }

    public Entity getEntity() { return entity; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
