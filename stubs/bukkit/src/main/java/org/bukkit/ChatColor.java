// Stand-in for the Bukkit API (the Minecraft server is not served here): chat colours, written as the section sign and a code.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    RED('c'), GREEN('a'), GOLD('6'), LIGHT_PURPLE('d'), GRAY('7'), AQUA('b'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])").matcher(text)
                .replaceAll(m -> "\u00A7" + m.group(1).toLowerCase());
    }
}
