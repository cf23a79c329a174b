// Stand-in for the Bukkit API (the Minecraft server is not served here): the main class of a plug-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin {
    private static final Map<Class<?>, JavaPlugin> instances = new HashMap<>();

    public JavaPlugin() {
        instances.put(getClass(), this);
    }

    /**
     * Gives null for a class with no constructed instance, where Bukkit throws instead.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(instances.get(clazz));
    }

    public Command getCommand(String name) {
        return getServer().commands.get(name);
    }

    public void saveDefaultConfig() {
        Path file = configFile();
        if (Files.exists(file)) return;
        try (InputStream in = Server.open(source, "config.yml")) {
            Files.createDirectories(file.getParent());
            Files.copy(in, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }
}
