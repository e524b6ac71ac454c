// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();

    Tag copy();
}
