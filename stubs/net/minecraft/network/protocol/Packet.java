// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.network.protocol;

public interface Packet {
}
