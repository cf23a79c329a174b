// Stand-in for the Bukkit API (the Minecraft server is not served here): a player clicks a slot of the inventory it has open (the inventory is its own view).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final Inventory inventory;
    private final int slot;
    private final ItemStack currentItem;
    public boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slot = slot;
        currentItem = inventory.items[slot];
    }

    public Player getWhoClicked() { return whoClicked; }
    public Inventory getView() { return inventory; }
    public Inventory getClickedInventory() { return inventory; }
    public ItemStack getCurrentItem() { return currentItem; }
    public int getSlot() { return slot; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
