/*
 * Dispatches the /lobnote subcommands for players in enabled worlds. These show help, save the
 * lobby position to config, set the world spawn, reload config, open a 54-slot menu, and create,
 * delete and list holograms. Holograms are invisible armor stands with a visible custom name.
 * Their state lives in two static maps on LobNote: one maps a hologram's name to its serialized
 * location, the other maps that serialized location to its text. Create and delete must keep both
 * maps in step, because delete finds the text entry only by reserializing the location it reads
 * back from the first map.
 */
package me.belridex.net.lobnote.Commands;

import me.clip.placeholderapi.PlaceholderAPI;
import me.belridex.net.lobnote.API.GuiAPI;
import me.belridex.net.lobnote.API.LocationAPI;
import me.belridex.net.lobnote.API.MiscellaneousAPI;
import me.belridex.net.lobnote.LobNote;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class MainCommand implements CommandExecutor {
    /**
     * Static so isPapiEnabled can reach it without an instance; it is filled when the class is
     * first loaded, which needs the LobNote plugin to be loaded already.
     */
    static Plugin plugin = LobNote.getPlugin(LobNote.class);
    /**
     * Checked on every hologram creation, so PlaceholderAPI classes are only touched when that
     * plugin is enabled at that moment.
     */
    public static boolean isPapiEnabled() {
        return plugin.getServer().getPluginManager().isPluginEnabled("PlaceholderAPI");
    }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (!LobNote.EnabledWorlds.contains(player.getWorld().getName())) {
                player.sendMessage(ChatColor.RED + "This command is disabled!");
                return false;
            }
            // With no arguments the command prints the same list as the help subcommand, but
            // without the lobnote.help permission check.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "LobNote v " + ChatColor.GREEN + plugin.getDescription().getVersion());
                sender.sendMessage(ChatColor.GRAY + "/lobnote setspawn - Sets the spawn");
                player.sendMessage(ChatColor.GRAY + "/lobnote setlobby - Sets the lobby");
                player.sendMessage(ChatColor.GRAY + "/lobnote gui - Opens the GUI [BETA]");
                player.sendMessage(ChatColor.GRAY + "/lobnote help - Prints this help message");
                player.sendMessage(ChatColor.GRAY + "/lobnote reload - Reloads the config");
                player.sendMessage(ChatColor.GRAY + "Do /lobnote holograms to get more info on holograms. [BETA]");
            } else if (args[0].equalsIgnoreCase("setlobby")) {
                if (sender.hasPermission("lobnote.setlobby")) {
                    World world = player.getWorld();
                    // Stores whole block coordinates, which the lobby command later reads back as
                    // doubles and shifts up by one.
                    Location loc = player.getLocation();
                    plugin.getConfig().set("lobby-location.world", world.getName());
                    plugin.getConfig().set("lobby-location.x", loc.getBlockX());
                    plugin.getConfig().set("lobby-location.y", loc.getBlockY());
                    plugin.getConfig().set("lobby-location.z", loc.getBlockZ());
                    // Saving writes the in-memory config to disk, so the lobby survives a restart
                    // or a reload.
                    plugin.saveConfig();
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Lobby set!");
                } else {
                    sender.sendMessage(ChatColor.RED + "No permission.");
                }
            } else if (args[0].equalsIgnoreCase("gui")) {
                if (sender.hasPermission("lobnote.gui")) {
                    GuiAPI guiAPI = new GuiAPI();
                    MiscellaneousAPI miscAPI = new MiscellaneousAPI();
                    // Builds the menu afresh on each call, with the wool in slot 19 and the clay
                    // ball in slot 25; slots count from 0 across six rows of nine.
                    Inventory gui = guiAPI.createGUI(player, 54, miscAPI.translateColorCode("&dLOBNOTE &7GUI [BETA]"));
                    ItemStack clayball = new ItemStack(Material.CLAY_BALL);
                    ItemStack wool = new ItemStack(Material.WHITE_WOOL);
                    guiAPI.setName(clayball, miscAPI.translateColorCode("&cManagment"));
                    guiAPI.setName(wool, miscAPI.translateColorCode("&7Coming soon!"));
                    guiAPI.addItem(19, wool, gui);
                    guiAPI.addItem(25, clayball, gui);
                    player.openInventory(gui);
                }
            } else if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("lobnote.reload")) {
                    sender.sendMessage(ChatColor.GREEN + "[LobNote] Reloading config...");
                    // Rereads the config file from disk, discarding in-memory changes that were
                    // not saved.
                    plugin.reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "[LobNote] Config reloaded!");
                }
            } else if (args[0].equalsIgnoreCase("help")) {
                if (sender.hasPermission("lobnote.help")) {
                    sender.sendMessage(ChatColor.LIGHT_PURPLE + "LobNote v " + ChatColor.GREEN + plugin.getDescription().getVersion());
                    sender.sendMessage(ChatColor.GRAY + "/lobnote setspawn - Sets the spawn");
                    sender.sendMessage(ChatColor.GRAY + "/lobnote setlobby - Sets the lobby");
                    sender.sendMessage(ChatColor.GRAY + "/lobnote help - Prints this help message");
                    sender.sendMessage(ChatColor.GRAY + "/lobnote gui - Opens the GUI [BETA]");
                    sender.sendMessage(ChatColor.GRAY + "/lobnote reload - Reloads the config");
                    sender.sendMessage(ChatColor.GRAY + "Do /lobnote holograms to get more info on holograms. [BETA]");
                }
            } else if (args[0].equalsIgnoreCase("setspawn")) {
                if (sender.hasPermission("lobnote.setspawn")) {
                    World world = player.getWorld();
                    Location loc = player.getLocation();
                    // Spawn is one block above the player's block position; for example, standing
                    // at block y 70 sets spawn y 71. It is set on the current world only and is
                    // not written to plugin config.
                    world.setSpawnLocation(loc.getBlockX(), loc.getBlockY() + 1, loc.getBlockZ());
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Spawn set!");
                }
            } else if (args[0].equalsIgnoreCase("holograms")) {
                if (sender.hasPermission("lobnote.holograms")) {
                    sender.sendMessage(ChatColor.LIGHT_PURPLE + "LobNote HOLOGRAMS [BETA]");
                    sender.sendMessage(ChatColor.GRAY + "/lobnote hologram create <name> <text> - Creates a hologram at your location");
                    sender.sendMessage(ChatColor.GRAY + "/lobnote hologram delete <name> - Deletes a hologram");
                    sender.sendMessage(ChatColor.GRAY + "Coming more soon!");
                }
            } else if (args[0].equalsIgnoreCase("hologram") && args.length == 1) {
                sender.sendMessage(ChatColor.RED + "Invalid argument. See /lobnote help for a list of valid arguments.");
            } else if (args[0].equalsIgnoreCase("hologram") && args[1].equalsIgnoreCase("create")) {
                if (sender.hasPermission("lobnote.holograms.create")) {
                    // Two arguments mean no name and three mean a name but no text; from four on,
                    // everything past the name becomes the text.
                    if (args.length == 2) {
                        sender.sendMessage(ChatColor.RED + "You need to enter a name!");
                        return true;
                    } else if (args.length == 3) {
                        sender.sendMessage(ChatColor.RED + "You need to enter the text!");
                        return true;
                    }
                    // The name is reserved before the armor stand is spawned, and a name already
                    // taken stops the command before anything is spawned.
                    if (LobNote.armorStandLocationHM.containsKey(args[2])) {
                        sender.sendMessage(ChatColor.RED + "There is already a hologram named " + args[2] + ChatColor.RED + "!");
                        return true;
                    } else {
                        LobNote.armorStandLocationHM.put(args[2], LocationAPI.serializeLocation(player.getLocation()));
                    }
                    // Spawned at the player's exact location, the same location that is serialized
                    // as the key in both maps.
                    ArmorStand holo = (ArmorStand) player.getWorld().spawnEntity(player.getLocation(), EntityType.ARMOR_STAND);
                    holo.setVisible(false);
                    holo.setCustomNameVisible(true);
                    // Everything after the name is the hologram text
                    StringBuilder sb = new StringBuilder();
                    // For /lobnote hologram create hi &aWelcome to spawn, the args from index 3
                    // join with single spaces into '&aWelcome to spawn'.
                    for (int i = 3; i < args.length; ++i) {
                        if (i > 3) sb.append(" ");
                        sb.append(args[i]);
                    }
                    if (isPapiEnabled()){
                        // Colour codes are translated first and placeholders are filled in once
                        // for the creating player, so the stored and shown text is fixed at
                        // creation and does not update later.
                        String parsed = PlaceholderAPI.setPlaceholders(player, ChatColor.translateAlternateColorCodes('&', sb.toString()));
                        LobNote.MessageAndLocAS.put(LocationAPI.serializeLocation(player.getLocation()), parsed);
                        holo.setCustomName(parsed);
                        // Gravity is turned off so the floating name stays at the height where it
                        // was created.
                        holo.setGravity(false);
                        sender.sendMessage(ChatColor.LIGHT_PURPLE + "Created hologram " + args[2] + ChatColor.LIGHT_PURPLE + "!");
                    } else {
                        String message = ChatColor.translateAlternateColorCodes('&', sb.toString());
                        LobNote.MessageAndLocAS.put(LocationAPI.serializeLocation(player.getLocation()), message);
                        holo.setCustomName(message);
                        holo.setGravity(false);
                        sender.sendMessage(ChatColor.LIGHT_PURPLE + "Created hologram " + args[2] + ChatColor.LIGHT_PURPLE + "!");
                    }
                } else {
                    sender.sendMessage(ChatColor.RED + "No permission");
                }
            } else if (args[0].equalsIgnoreCase("hologram") && args[1].equalsIgnoreCase("delete")) {
                if (sender.hasPermission("lobnote.holograms.delete")) {
                    if (args.length == 2) {
                        sender.sendMessage(ChatColor.RED + "You need to enter a name!");
                        return true;
                    }
                    if (!LobNote.armorStandLocationHM.containsKey(args[2])) {
                        sender.sendMessage(ChatColor.RED + "The hologram " + args[2] + ChatColor.RED + " doesn't exist!");
                        return true;
                    }
                    // The stored location is read back from its serialized form to find the world
                    // and position to clear.
                    Location armorstandloc = LocationAPI.getDeserializedLocation(LobNote.armorStandLocationHM.get(args[2]));
                    // Removes every armor stand within a box reaching one block each way from the
                    // stored position, since the spawned entity is not tracked by reference.
                    for (Entity entity : armorstandloc.getWorld().getNearbyEntities(armorstandloc, 1, 1, 1)) {
                        if (entity instanceof ArmorStand) entity.remove();
                    }
                    LobNote.armorStandLocationHM.remove(args[2]);
                    // The text entry is found by serializing the read-back location again, so it
                    // is removed only if that yields the same key used at creation.
                    LobNote.MessageAndLocAS.remove(LocationAPI.serializeLocation(armorstandloc));
                    sender.sendMessage(ChatColor.LIGHT_PURPLE + "Deleted hologram " + args[2] + ChatColor.LIGHT_PURPLE + "!");
                } else {
                    sender.sendMessage(ChatColor.RED + "No permission");
                }
            } else if (args[0].equalsIgnoreCase("hologram") && args[1].equalsIgnoreCase("list")) {
                // Lists names with their serialized locations; this subcommand has no permission
                // check.
                if (LobNote.armorStandLocationHM.isEmpty()) sender.sendMessage(ChatColor.RED + "There is no holograms that have been created!");
                for (String name : LobNote.armorStandLocationHM.keySet()) {
                    sender.sendMessage("Name: " + name + " Location: " + LobNote.armorStandLocationHM.get(name));
                }
            } else {
                // Reached by unknown first arguments and by hologram with an unknown second
                // argument.
                sender.sendMessage(ChatColor.RED + "Invalid argument. See /lobnote help for a list of valid arguments.");
            }
        } else {
            // Console senders only get a log line; the command still returns true.
            System.out.println("[LobNote] This command can only be executed by a player!");
        }
        return true;
    }
}
