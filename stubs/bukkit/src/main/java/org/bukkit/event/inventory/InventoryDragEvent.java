// Stand-in for the Bukkit API (the Minecraft server is not served here): a player drags across the inventory it has open.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryDragEvent {
    private final Inventory inventory;
    public boolean cancelled;

    public InventoryDragEvent(Inventory inventory) {
        this.inventory = inventory;
    }

    /**
     * Bukkit returns an InventoryView here.
     */
    public Inventory getView() { return inventory; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
