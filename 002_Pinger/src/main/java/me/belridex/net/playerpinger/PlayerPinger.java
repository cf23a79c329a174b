/*
 * Registers one Listener from the Pinger package when the plugin is enabled.
 */
package me.belridex.net.playerpinger;

import me.belridex.net.playerpinger.Pinger.Listener;

import org.bukkit.plugin.java.JavaPlugin;

public class PlayerPinger extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new Listener(), this);
    }
}
