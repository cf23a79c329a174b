/*
 * Exercises LobNote's commands, join handling, lobby items, protective event handlers, MOTD and
 * ScoreboardAPI on a server started from target/classes. The default config is read once after
 * start and written back with a reload before every test, so each test begins from the same
 * settings whatever an earlier one edited. Tests reach the plug-in through console lines and
 * assert on what is printed, on the config file or on player inventories.
 */
package me.belridex.net.lobnote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.belridex.net.lobnote.API.ItemAPI;
import me.belridex.net.lobnote.API.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LobNoteTest extends LobNoteServer {
    static String defaultConfig;

    @BeforeAll
    static void startServer() throws Exception {
        start("target/classes");
        // Taken after start, so this is the file the plug-in wrote on enable.
        defaultConfig = Files.readString(CONFIG);
    }

    @BeforeEach
    void restoreConfig() throws IOException {
        // The reload is needed as well as the write, because the plug-in keeps its loaded config
        // until /lobnote reload.
        Files.writeString(CONFIG, defaultConfig);
        run("Admin: /lobnote reload");
    }

    @Test
    void enablesWithTheJarsConfigAndListsItsCommands() throws IOException {
        assertEquals(Files.readString(Path.of("target/classes/config.yml")), defaultConfig);
        assertPrints(run("Admin: /lobnote"), "[Admin] §dLobNote v §a1.0", "[Admin] §7/lobnote reload - Reloads the config");
        assertPrints(run("Admin: /lobnote help"), "[Admin] §dLobNote v §a1.0", "[Admin] §7/lobnote setlobby - Sets the lobby");
    }

    @Test
    void lobbyTeleportsToTheLobbyThatSetlobbySaved() throws IOException {
        run("op Lee", "join Lee world_nether");
        // Before any setlobby there is no lobby to go to, so even after 20 ticks nothing
        // teleports.
        assertFalse(run("Lee: /lobby", "wait 20").contains("Lee teleported"));
        assertPrints(run("Lee: /lobnote setlobby"), "[Lee] §dLobby set!");
        // Block coordinates are stored, so the spawn point 0.0/64.0/0.0 is saved as whole numbers.
        assertPrints(Files.readString(CONFIG), "lobby-location:\n  world: world_nether\n  x: 0\n  y: 64\n  z: 0\n");
        String out = run("Lee: /lobby");
        // The console line itself lets one tick pass, so the delayed teleport has not fired yet.
        assertPrints(out, "[Lee] §dWaiting §720§d Tick(s) before teleporting.");
        assertFalse(out.contains("Lee teleported"));
        // 1 tick plus 19 waited makes the 20 announced; the player lands at y 65, one above the
        // saved 64.
        assertPrints(run("wait 19"), "Lee teleported to world_nether 0.0 65.0 0.0");
    }

    @Test
    void spawnTeleportsToTheSpawnThatSetspawnSetAboveThePlayer() {
        run("op Sam", "join Sam world_the_end");
        String out = run("Sam: /lobnote setspawn", "Sam: /spawn");
        assertPrints(out, "[Sam] §dSpawn set!", "[Sam] §dWaiting §720§d Tick(s) before teleporting.");
        assertFalse(out.contains("Sam teleported"));
        // As with /lobby, one tick from the command plus 19 waited gives the 20-tick delay, and y
        // becomes 65 from the saved 64.
        assertPrints(run("wait 19"), "Sam teleported to world_the_end 0.0 65.0 0.0");
    }

    @Test
    void rulesAndHelpShowTheConfigLinesInColour() {
        run("join Rita");
        assertPrints(run("Rita: /rules", "Rita: /help"), "[Rita] §d1. §7Be kind to other players.", "[Rita] §d/lobby §7- Teleports you to the lobby");
    }

    @Test
    void reloadReadsTheEditedConfig() throws IOException {
        run("join Rita");
        edit("No cheating.", "No griefing.");
        assertPrints(run("Rita: /rules"), "[Rita] §d2. §7No griefing.");
    }

    @Test
    void joinWelcomesTeleportsAndGivesTheLobbyItemsOnce() throws IOException {
        // Admin sets the lobby from world_nether, so Jo's join teleports there.
        run("join Admin world_nether", "Admin: /lobnote setlobby");
        assertPrints(run("op Jo", "join Jo"), "§dWelcome §7Jo§d to the server!", "[Jo] §dServer website: §bwww.example.com",
                "[Jo] §dServer IP: §bplay.example.com", "[Jo] §dServer store: §bstore.example.com", "[Jo] §dThis server is running LobNote Version §71.0",
                "Jo teleported to world_nether 0.0 65.0 0.0", "Jo game mode ADVENTURE", "Jo tab list header §dWelcome to the server! footer §7play.example.com");
        // A second join must not add the lobby items again: slot 0 holds the player hider, slot 1
        // the server-information item and slot 2 stays empty.
        run("join Jo");
        ItemStack[] items = Bukkit.getPlayerExact("Jo").getInventory().items;
        assertTrue(items[0].isSimilar(ItemAPI.getPH()) && items[1].isSimilar(ItemAPI.getSI()));
        assertNull(items[2]);
        edit("spawn-on-join: false", "spawn-on-join: true");
        // With spawn-on-join on, the join lands at y 64 instead of the lobby's 65.
        assertPrints(run("join Jo"), "Jo teleported to world_nether 0.0 64.0 0.0");
    }

    @Test
    void playerHiderTogglesAndServerInformationShowsItsLines() {
        run("join Hal", "join Ivy");
        assertPrints(run("use Hal 0"), "Hal hides Ivy", "[Hal] §cYou can now not see players.");
        assertPrints(run("use Hal 0"), "Hal shows Ivy", "[Hal] §aYou can now see players.");
        assertPrints(run("use Hal 1"), "[Hal] §dWebsite: §7www.example.com", "[Hal] §dStore: §7store.example.com");
    }

    @Test
    void hungerAndDamageAreUndoneAndTheVoidLeadsToTheLobby() {
        run("op Pat", "join Pat world_nether", "Pat: /lobnote setlobby");
        // A change to 5 is printed as 20, so the handler puts the food level back to full.
        assertPrints(run("hunger Pat 5"), "Pat food level 20");
        String fall = run("damage Pat FALL");
        assertPrints(fall, "damage cancelled", "Pat health 20.0");
        // With max health lowered to 10, the handler restores health to that maximum, not to a
        // fixed 20.
        Bukkit.getPlayerExact("Pat").maxHealth = 10;
        assertPrints(run("damage Pat FALL"), "damage cancelled", "Pat health 10.0");
        assertFalse(fall.contains("teleported"));
        // Only VOID damage teleports to the lobby; the FALL damage above did not.
        assertPrints(run("damage Pat VOID"), "Pat teleported to world_nether 0.0 65.0 0.0");
    }

    @Test
    void pingShowsTheConfigsMotdOnlyWhenEnabled() throws IOException {
        // The default config has custom-motd-enabled true, so the ping shows its MOTD instead of
        // the server's own.
        assertPrints(run("ping"), "MOTD: A LobNote lobby");
        edit("custom-motd-enabled: true", "custom-motd-enabled: false");
        assertPrints(run("ping"), "MOTD: A Minecraft Server");
    }

    @Test
    void scoreboardApiGivesAnObjectiveHoldingTheScore() throws ReflectiveOperationException {
        Objective objective = ScoreboardAPI.getNewObjective(ScoreboardAPI.getNewScoreboard("lobby", "Lobby"), "Lobby");
        Score score = ScoreboardAPI.getScore(objective, "Kills", 7);
        assertSame(score, objective.getScore("Kills"));
        // Score has no getter for its value, so the test reads the private field to see that 7 was
        // stored.
        Field value = Score.class.getDeclaredField("score");
        value.setAccessible(true);
        assertEquals(7, value.get(score));
    }

    @Test
    void hologramWithoutPlaceholderApiKeepsThePlaceholder() {
        assertPrints(run("Admin: /lobnote hologram create plain &7Hi %player_name%"), "armor stand named §7Hi %player_name%", "[Admin] §dCreated hologram plain§d!");
    }

    @Test
    void playersWithoutPermissionAndTheConsoleAreTurnedAway() {
        run("join Bob");
        // Bob is not an operator, so each guarded command answers with the same message.
        for (String command : List.of("/lobby", "/spawn", "/lobnote setlobby", "/lobnote hologram create a b", "/lobnote hologram delete a")) {
            assertPrints(run("Bob: " + command), "[Bob] §cNo permission");
        }
        // The refused /lobby and /spawn must not have scheduled a teleport.
        assertFalse(run("wait 20").contains("Bob teleported"));
        for (String command : List.of("/lobnote", "/lobby", "/spawn", "/rules", "/help")) {
            // Sent without a player prefix, these lines run as the console, which every one of
            // these commands refuses.
            assertPrints(run(command), "[LobNote] This command can only be executed by a player!");
        }
    }
}
