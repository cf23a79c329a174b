// Stand-in for the Bukkit API (the Minecraft server is not served here): the server list is pinged; it shows motd.
package org.bukkit.event.server;

public class ServerListPingEvent {
    public String motd;

    public ServerListPingEvent(String motd) {
        this.motd = motd;
    }

    public void setMotd(String motd) { this.motd = motd; }
}
