// Stand-in for the Bukkit API (the Minecraft server is not served here): what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.util.Map;
import java.util.Set;

public class PluginDescriptionFile {
    public final String name, version, main;
    public final Set<?> commands;

    public PluginDescriptionFile(Map<String, Object> yml) {
        name = String.valueOf(yml.get("name"));
        version = String.valueOf(yml.get("version"));
        main = String.valueOf(yml.get("main"));
        commands = yml.get("commands") instanceof Map<?, ?> map ? map.keySet() : Set.of();
    }

    public String getVersion() { return version; }
}
