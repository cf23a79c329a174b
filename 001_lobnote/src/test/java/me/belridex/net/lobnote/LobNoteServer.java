/*
 * Shared base for the LobNote tests: each test class starts one static server, runs console lines,
 * edits the plug-in's config on disk, reloads it and asserts on printed text.
 */
package me.belridex.net.lobnote;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;

// Starts the stand-in server with LobNote loaded from its plugin.yml, as the README's start command does
abstract class LobNoteServer {
    static final Path CONFIG = Path.of("plugins/LobNote/config.yml");
    static Server server;

    static void start(String... plugins) throws Exception {
        // Deleting the file first makes each start use the config the plug-in writes on enable,
        // not one an earlier test class edited.
        Files.deleteIfExists(CONFIG);
        server = new Server(plugins);
        run("op Admin", "join Admin");
    }

    static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(server.console(line));
        return out.toString();
    }

    static void edit(String from, String to) throws IOException {
        // replace() changes every match and leaves the file unchanged when "from" is absent, so a
        // wrong search text only shows up in later assertions.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace(from, to));
        run("Admin: /lobnote reload");
    }

    static void assertPrints(String out, String... expected) {
        // Only substring presence is checked, not order or absence.
        for (String line : expected) assertTrue(out.contains(line), () -> "expected \"" + line + "\" in:\n" + out);
    }
}
