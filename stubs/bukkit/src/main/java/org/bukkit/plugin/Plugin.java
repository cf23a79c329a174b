// Stand-in for the Bukkit API (the Minecraft server is not served here): a loaded plug-in, with its config in plugins/<name>/config.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class Plugin {
    // set by the server when it loads the plug-in: its plugin.yml, and the jar or folder it came from
    public PluginDescriptionFile description;
    public Path source;
    private YamlConfiguration config;

    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return Bukkit.getServer(); }

    protected Path configFile() {
        return Path.of("plugins", description.name, "config.yml");
    }

    public YamlConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try {
            config = YamlConfiguration.load(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
