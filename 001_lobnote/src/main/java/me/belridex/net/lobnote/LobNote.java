/*
 * When the server enables the plugin, this class writes the default config to disk if there is
 * none yet and records every world that is loaded at that moment. It then binds five commands to
 * their executors and registers nine event listeners, in that order. Four executors and five
 * listeners get this plugin instance when they are built. The three static collections are public
 * and mutable, and they outlive any single handler.
 */
package me.belridex.net.lobnote;

import java.util.ArrayList;
import java.util.HashMap;

import me.belridex.net.lobnote.Commands.HelpCommand;
import me.belridex.net.lobnote.Commands.LobbyCommand;
import me.belridex.net.lobnote.Commands.MainCommand;
import me.belridex.net.lobnote.Commands.RulesCommand;
import me.belridex.net.lobnote.Commands.SpawnCommand;
import me.belridex.net.lobnote.Events.AntiHungerAndDamage;
import me.belridex.net.lobnote.Events.AntiVoid;
import me.belridex.net.lobnote.Events.GiveItemsOnJoin;
import me.belridex.net.lobnote.Events.GuiOnInventoryClick;
import me.belridex.net.lobnote.Events.JoinMessage;
import me.belridex.net.lobnote.Events.LobbyOnJoin;
import me.belridex.net.lobnote.Events.OnInteractOnItems;
import me.belridex.net.lobnote.Events.SpawnOnJoin;
import me.belridex.net.lobnote.Events.TablistAndMOTD;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class LobNote extends JavaPlugin {
    /**
     * Holds world names only. It is filled once in onEnable, so this class never adds a world that
     * loads later.
     */
    public static ArrayList<String> EnabledWorlds = new ArrayList<>();
    public static HashMap<String, String> armorStandLocationHM = new HashMap<>();
    public static HashMap<String, String> MessageAndLocAS = new HashMap<>();

    @Override
    public void onEnable() {
        // Leaves an existing config.yml untouched. It runs before any executor or listener is
        // built, so the file is already on disk when they get the plugin.
        saveDefaultConfig();
        // Adds each world to both lists in the same order. Because EnabledWorlds is an ArrayList,
        // a second onEnable in the same class loader would add every name again.
        for (World world : getServer().getWorlds()) {
            GuiOnInventoryClick.AllWorlds.add(world);
            EnabledWorlds.add(world.getName());
        }
        // getCommand returns null for a name that plugin.yml does not declare, and setExecutor
        // would then throw a NullPointerException.
        getCommand("lobnote").setExecutor(new MainCommand());
        getCommand("lobby").setExecutor(new LobbyCommand());
        getCommand("spawn").setExecutor(new SpawnCommand(this));
        getCommand("rules").setExecutor(new RulesCommand(this));
        getCommand("help").setExecutor(new HelpCommand(this));
        getServer().getPluginManager().registerEvents(new JoinMessage(), this);
        getServer().getPluginManager().registerEvents(new LobbyOnJoin(), this);
        getServer().getPluginManager().registerEvents(new SpawnOnJoin(this), this);
        getServer().getPluginManager().registerEvents(new GiveItemsOnJoin(), this);
        getServer().getPluginManager().registerEvents(new TablistAndMOTD(), this);
        getServer().getPluginManager().registerEvents(new OnInteractOnItems(this), this);
        getServer().getPluginManager().registerEvents(new AntiHungerAndDamage(this), this);
        getServer().getPluginManager().registerEvents(new AntiVoid(this), this);
        getServer().getPluginManager().registerEvents(new GuiOnInventoryClick(this), this);
    }
}
