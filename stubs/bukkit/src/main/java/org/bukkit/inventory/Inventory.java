// Stand-in for the Bukkit API (the Minecraft server is not served here): slots of item stacks under a title (an inventory is also its own view).
package org.bukkit.inventory;

public class Inventory {
    public final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    public void setContents(ItemStack[] contents) {
        for (int slot = 0; slot < items.length; slot++) {
            items[slot] = slot < contents.length ? contents[slot] : null;
        }
    }

    // stacks have no amount here, so an equal stack is a similar one
    public boolean contains(ItemStack item) {
        for (ItemStack stack : items) {
            if (stack != null && stack.isSimilar(item)) return true;
        }
        return false;
    }

    public void addItem(ItemStack... add) {
        for (ItemStack item : add) {
            for (int slot = 0; slot < items.length; slot++) {
                if (items[slot] == null) {
                    items[slot] = item;
                    break;
                }
            }
        }
    }
}
