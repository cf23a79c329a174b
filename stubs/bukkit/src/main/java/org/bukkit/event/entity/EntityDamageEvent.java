// Stand-in for the Bukkit API (the Minecraft server is not served here): an entity takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
    /**
     * Bukkit has many more causes.
     */
    public enum DamageCause { VOID, FALL }

    private final Entity entity;
    private final DamageCause cause;
    public boolean cancelled;

    public EntityDamageEvent(Entity entity, DamageCause cause) {
        this.entity = entity;
        this.cause = cause;
    }

    public Entity getEntity() { return entity; }
    public DamageCause getCause() { return cause; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
