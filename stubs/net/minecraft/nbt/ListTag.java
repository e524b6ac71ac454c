// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixes element types, which the game's ListTag refuses.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte m_7060_() {
        return 9;
    }

    public CompoundTag m_128728_(int index) {
        return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
