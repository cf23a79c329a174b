// Stand-in for the Bukkit API (the Minecraft server is not served here): a player; what it sees or undergoes is printed, one line each.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * A player whose effects print one line each; hasPermission here answers with the op flag alone
 * and ignores the permission name, unlike Bukkit, which checks permission defaults and
 * attachments.
 */
public class Player extends Entity implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory(36, "inventory");
    public boolean op;
    public Inventory open;
    public double maxHealth = 20;

    public Player(String name) {
        super(null);
        this.name = name;
    }

    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public boolean isOp() { return op; }
    public boolean hasPermission(String permission) { return op; }
    public Inventory getInventory() { return inventory; }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void setGameMode(GameMode mode) { say("game mode " + mode); }
    public double getMaxHealth() { return maxHealth; }

    // as on the real server, health above the maximum is refused
    public void setHealth(double health) {
        // Negative health is accepted here, unlike Bukkit, which also refuses health below zero.
        if (health > maxHealth) throw new IllegalArgumentException("health must be at most " + maxHealth);
        say("health " + health);
    }
    // as on the real server, a player can't hide itself
    public void hidePlayer(Player player) { if (player != this) say("hides " + player); }
    public void showPlayer(Player player) { if (player != this) say("shows " + player); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { say("hears " + sound); }

    public void setPlayerListHeaderFooter(String header, String footer) {
        say("tab list header " + header + " footer " + footer);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        say("opens " + inventory.getTitle());
        for (int slot = 0; slot < inventory.items.length; slot++) {
            if (inventory.items[slot] != null) {
                System.out.println("  " + slot + ": " + inventory.items[slot].getType() + " " + inventory.items[slot].getItemMeta().getDisplayName());
            }
        }
    }

    public void closeInventory() {
        open = null;
        say("closes the inventory");
    }

    @Override
    public String toString() {
        return name;
    }
}
