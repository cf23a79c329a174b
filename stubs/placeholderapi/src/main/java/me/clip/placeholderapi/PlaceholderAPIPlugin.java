// Stand-in for PlaceholderAPI (not served here): its main class, so that the server has it enabled.
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {
}
