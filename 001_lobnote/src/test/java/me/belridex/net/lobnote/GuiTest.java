/*
 * Drives the LobNote GUI through console lines on a server loaded from target/classes. It opens
 * the menu, clicks slots by number and checks the printed menus and the items in the open
 * inventory. Slot 25 opens management from the main menu and triggers RELOAD inside it. Slot 19 in
 * management lists the worlds.
 */
package me.belridex.net.lobnote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuiTest extends LobNoteServer {
    @BeforeAll
    static void startServer() throws Exception {
        start("target/classes");
    }

    @Test
    void guiLeadsToManagementWhoseReloadNeedsPermission() throws IOException {
        assertPrints(run("Admin: /lobnote gui"), "Admin opens §dLOBNOTE §7GUI [BETA]\n  19: WHITE_WOOL §7Coming soon!\n  25: CLAY_BALL §cManagment\n");
        assertPrints(run("drag Admin"), "drag cancelled");
        assertPrints(run("click Admin 25"), "Admin opens §dLOBNOTE §7GUI [BETA] §cMANAGMENT\n  19: PURPLE_WOOL §dEnabled Worlds\n  25: REDSTONE_BLOCK §4RELOAD\n", "click cancelled");
        edit("No cheating.", "No griefing.");
        // Reopening and going to management puts the next click on 25 onto the RELOAD button, not
        // the main menu's Managment item.
        run("Admin: /lobnote gui", "click Admin 25");
        assertPrints(run("click Admin 25", "Admin: /rules"), "[Admin] §a[LobNote] Config reloaded!", "[Admin] §d2. §7No griefing.");
        run("op Dan", "join Dan", "Dan: /lobnote gui", "click Dan 25");
        // Dan already has the management menu open, so removing op now shows that the permission
        // is checked when the click happens, not when the menu opens.
        Bukkit.getPlayerExact("Dan").op = false;
        String out = run("click Dan 25");
        assertPrints(out, "[Dan] §cNo permission");
        assertFalse(out.contains("Config reloaded"));
    }

    @Test
    void enabledWorldsSwitchLobNoteOffAndOnInAWorld() {
        run("Admin: /lobnote gui", "click Admin 25");
        assertPrints(run("click Admin 19"), "§dEnabled Worlds\n  0: GREEN_WOOL world\n  1: GREEN_WOOL world_nether\n  2: GREEN_WOOL world_the_end\n", "click cancelled");
        // Slot 0 is the first world, "world"; clicking it turns LobNote off there, and the item
        // turns from GREEN_WOOL to RED_WOOL.
        assertPrints(run("click Admin 0"), "click cancelled");
        assertEquals(Material.RED_WOOL, Bukkit.getPlayerExact("Admin").open.items[0].getType());
        assertPrints(run("Admin: /rules"), "[Admin] §cThis command is disabled!");
        // With LobNote off in Cat's world, the joining player gets no lobby items, and the hunger
        // change to 3 is not reset to 20.
        assertPrints(run("join Cat", "hunger Cat 3"), "§eCat joined the game", "Cat food level 3");
        assertNull(Bukkit.getPlayerExact("Cat").getInventory().items[0]);
        // A second click turns the world back on, so later tests sharing this server see LobNote
        // enabled in "world".
        run("click Admin 0");
        assertPrints(run("Admin: /rules"), "[Admin] §d1. §7Be kind to other players.");
    }
}
