/*
 * Checks the hologram commands with PlaceholderAPI loaded as a second plug-in, so text such as
 * %player_name% reaches the armor stand already replaced. Creating a hologram spawns an armor
 * stand at the player's location and records it in two LobNote maps, which deleting clears again.
 * The second test sends each malformed hologram command and reads back the error message it gets.
 */
package me.belridex.net.lobnote;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HologramTest extends LobNoteServer {
    @BeforeAll
    static void startServer() throws Exception {
        // The second path is the jar or class folder holding PlaceholderAPI's class, so the server
        // loads and enables it from its plugin.yml next to LobNote.
        start("target/classes", Path.of(PlaceholderAPI.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString());
    }

    @Test
    void hologramIsCreatedWithPlaceholdersListedAndDeleted() {
        assertPrints(run("Admin: /lobnote holograms"), "[Admin] §dLobNote HOLOGRAMS [BETA]", "/lobnote hologram delete <name> - Deletes a hologram");
        // Admin stands at the world spawn, 0/64/0, so the stand spawns there and &d becomes §d
        // before the placeholder is filled in.
        assertPrints(run("Admin: /lobnote hologram create hi &dHello %player_name%!"), "armor stand spawned at world 0.0 64.0 0.0", "armor stand visible false",
                "armor stand name visible true", "armor stand named §dHello Admin!", "armor stand gravity false", "[Admin] §dCreated hologram hi§d!");
        assertPrints(run("Admin: /lobnote hologram list"), "[Admin] Name: hi Location: world, 0.0, 64.0, 0.0");
        // Moving Admin to world_nether before deleting shows that delete finds the stand through
        // its stored location, not through the player's current world.
        run("join Admin world_nether");
        assertPrints(run("Admin: /lobnote hologram delete hi"), "armor stand removed", "[Admin] §dDeleted hologram hi§d!");
        // One map is keyed by hologram name and the other by the serialized location text, so both
        // entries must be gone.
        assertFalse(LobNote.armorStandLocationHM.containsKey("hi") || LobNote.MessageAndLocAS.containsKey("world, 0.0, 64.0, 0.0"));
        assertTrue(Bukkit.getWorld("world").entities.isEmpty());
    }

    @Test
    void wrongArgumentsAreAnswered() {
        // Creating "twice" first makes the later create of the same name hit the duplicate check.
        run("op Eve", "join Eve world_nether", "Eve: /lobnote hologram create twice a");
        assertPrints(run("Eve: /lobnote hologram"), "[Eve] §cInvalid argument.");
        assertPrints(run("Eve: /lobnote hologram create"), "[Eve] §cYou need to enter a name!");
        assertPrints(run("Eve: /lobnote hologram create other"), "[Eve] §cYou need to enter the text!");
        assertPrints(run("Eve: /lobnote hologram create twice b"), "[Eve] §cThere is already a hologram named twice§c!");
        assertPrints(run("Eve: /lobnote hologram delete nothing"), "[Eve] §cThe hologram nothing§c doesn't exist!");
        assertPrints(run("Eve: /lobnote nonsense"), "[Eve] §cInvalid argument.");
    }
}
