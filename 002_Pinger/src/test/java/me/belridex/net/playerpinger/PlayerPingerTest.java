/*
 * Checks chat pinging with two online players: a message naming an online player plays a level-up
 * sound to that player and is reprinted in gold, and other messages keep the server's format.
 */
package me.belridex.net.playerpinger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerPingerTest {
    static Server server;

    @BeforeAll
    static void startServer() throws Exception {
        server = new Server("target/classes");
        server.console("join Alice");
        server.console("join Bob");
    }

    @Test
    void namingAnOnlinePlayerPingsItAndShowsTheLineInGold() {
        String out = server.console("Alice: hello Bob");
        // The sound line comes before the chat line because the handler runs before the server
        // prints the formatted message.
        assertTrue(out.contains("Bob hears ENTITY_PLAYER_LEVELUP\n§6Alice§6: §6hello Bob\n"), out);
    }

    @Test
    void otherMessagesKeepTheServersFormatAndPercentSignsShow() {
        assertEquals("<Alice> hello nobody\n", server.console("Alice: hello nobody"));
        // The % in "100%" is printed as-is, so the message reaches String.format as an argument
        // and not as part of the format.
        assertEquals("Bob hears ENTITY_PLAYER_LEVELUP\n§6Alice§6: §6Bob 100%\n", server.console("Alice: Bob 100%"));
    }
}
