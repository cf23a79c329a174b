// Stand-in for the Minecraft server (not served here). Started with plug-in jars or class folders, it loads
// them with one class loader, enables each from its plugin.yml, then reads console lines from standard input
// and prints what players see. A test creates it the same way and reads back what console(line) printed.
// It is also its own scheduler and plug-in manager. What the server reads back from events is in public fields.
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    final Map<String, Player> online = new LinkedHashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private long tick;

    /**
     * Allows every permission, so console commands are turned away only by the plug-in's own
     * player check.
     */
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { System.out.println(message); }
        public boolean hasPermission(String permission) { return true; }
    };

    private record Task(long due, Runnable task) {}

    private interface Call {
        void run() throws Exception;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.console(line);
        }
        System.out.println("Stopping the server");
    }

    public Server(String... pluginPaths) throws Exception {
        PrintStream terminal = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                terminal.write(b);
                printed.write(b);
            }
        }, true, StandardCharsets.UTF_8));
        Bukkit.server = this;
        for (String name : List.of("world", "world_nether", "world_the_end")) worlds.put(name, new World(name));
        URL[] urls = new URL[pluginPaths.length];
        for (int i = 0; i < urls.length; i++) urls[i] = Path.of(pluginPaths[i]).toUri().toURL();
        ClassLoader loader = new URLClassLoader(urls, Server.class.getClassLoader());
        for (String pluginPath : pluginPaths) {
            Path source = Path.of(pluginPath);
            PluginDescriptionFile description;
            try (InputStream in = open(source, "plugin.yml")) {
                description = new PluginDescriptionFile(new Yaml().load(in));
            }
            for (Object name : description.commands) commands.put((String) name, new Command());
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.main, true, loader).getConstructor().newInstance();
            plugin.description = description;
            plugin.source = source;
            plugins.put(description.name, plugin);
            System.out.println("[" + description.name + "] Enabling " + description.name + " v" + description.version);
            plugin.onEnable();
        }
        System.out.println("Done: worlds " + worlds.keySet() + ", plug-ins " + plugins.keySet());
    }

    // a file of a plug-in jar or class folder
    public static InputStream open(Path source, String name) throws IOException {
        if (Files.isDirectory(source)) return Files.newInputStream(source.resolve(name));
        return new URL("jar:" + source.toUri() + "!/" + name).openStream();
    }

    public World getWorld(String name) { return worlds.get(name); }
    public List<World> getWorlds() { return new ArrayList<>(worlds.values()); }
    public ScoreboardManager getScoreboardManager() { return scoreboardManager; }
    /**
     * These return the server itself rather than separate BukkitScheduler and PluginManager
     * objects as in Bukkit.
     */
    public Server getScheduler() { return this; }
    public Server getPluginManager() { return this; }
    /**
     * This is true for every loaded plug-in; there is no disabled state here, unlike Bukkit.
     */
    public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }
    /**
     * The plug-in argument is ignored here; Bukkit keeps listeners per plug-in.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /**
     * A delay below 1 is raised to 1, and nothing is returned, unlike Bukkit, which returns a
     * BukkitTask.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + Math.max(delay, 1), task));
    }

    // runs one console line, then lets a tick pass (wait N: N ticks); returns what was printed meanwhile
    public String console(String line) {
        printed.reset();
        int ticks = 1;
        try {
            ticks = handle(line.trim());
        } catch (RuntimeException e) {
            System.out.println("Cannot run '" + line + "': " + e);
        }
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (Task task : new ArrayList<>(tasks)) {
                if (task.due() > tick) continue;
                tasks.remove(task);
                logged(task.task()::run);
            }
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private int handle(String line) {
        String[] words = line.split(" ");
        int colon = line.indexOf(": ");
        if (line.startsWith("/")) {
            command(console, line.substring(1));
        } else if (colon > 0 && !line.substring(0, colon).contains(" ")) {
            Player player = online(line.substring(0, colon));
            String text = line.substring(colon + 2);
            if (player == null) return 1;
            if (text.startsWith("/")) {
                command(player, text.substring(1));
            } else {
                AsyncPlayerChatEvent event = fire(new AsyncPlayerChatEvent(player, text));
                // The chat event is fired and printed on the calling thread, unlike Bukkit, where
                // it usually fires off the main thread.
                logged(() -> System.out.println(String.format(event.format, player.getDisplayName(), event.getMessage())));
            }
        } else if (words[0].equals("op")) {
            players.computeIfAbsent(words[1], Player::new).op = true;
            System.out.println(words[1] + " is an operator");
        } else if (words[0].equals("join")) {
            Player player = players.computeIfAbsent(words[1], Player::new);
            World world = worlds.get(words.length > 2 ? words[2] : "world");
            player.location = world.getSpawnLocation();
            online.put(player.getName(), player);
            PlayerJoinEvent event = fire(new PlayerJoinEvent(player, "\u00A7e" + player.getName() + " joined the game"));
            if (event.joinMessage != null) System.out.println(event.joinMessage);
        } else if (words[0].equals("wait")) {
            return Integer.parseInt(words[1]);
        } else if (words[0].equals("ping")) {
            System.out.println("MOTD: " + fire(new ServerListPingEvent("A Minecraft Server")).motd);
        } else if (!List.of("use", "click", "drag", "damage", "hunger").contains(words[0])) {
            System.out.println("Unknown line: " + line);
        } else {
            Player player = online(words[1]);
            if (player == null) return 1;
            if (words[0].equals("use")) {
                fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().items[Integer.parseInt(words[2])]));
            } else if (words[0].equals("damage")) {
                if (fire(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2]))).cancelled) System.out.println("damage cancelled");
            } else if (words[0].equals("hunger")) {
                System.out.println(player + " food level " + fire(new FoodLevelChangeEvent(player, Integer.parseInt(words[2]))).foodLevel);
            } else if (player.open == null) {
                System.out.println(player + " has no inventory open");
            } else if (words[0].equals("click")) {
                if (fire(new InventoryClickEvent(player, player.open, Integer.parseInt(words[2]))).cancelled) System.out.println("click cancelled");
            } else if (fire(new InventoryDragEvent(player.open)).cancelled) {
                System.out.println("drag cancelled");
            }
        }
        return 1;
    }

    private Player online(String name) {
        Player player = online.get(name);
        if (player == null) System.out.println(name + " is not online");
        return player;
    }

    private void command(CommandSender sender, String text) {
        String[] words = text.split(" ");
        // The lookup is only by lowercase name; unlike Bukkit, no aliases or fallback prefixes are
        // tried.
        Command command = commands.get(words[0].toLowerCase());
        if (command == null || command.executor == null) {
            System.out.println("Unknown command: /" + words[0]);
            return;
        }
        logged(() -> command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)));
    }

    /**
     * Handlers run only when their single parameter type is exactly the event's class, in
     * registration order; unlike Bukkit, EventPriority and ignoreCancelled are ignored.
     */
    private <T> T fire(T event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] {event.getClass()})) {
                    method.setAccessible(true);
                    logged(() -> method.invoke(listener, event));
                }
            }
        }
        return event;
    }

    // what plug-in code throws is logged, as a server does, and the server goes on
    private void logged(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            System.out.println("[Server] Error in plug-in code:");
            cause.printStackTrace(System.out);
        }
    }
}
