// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.nbt;

import java.util.*;

/** Numbers and strings are kept as Java values: type ids 1 (byte), 3, 5 and 8. */
public class CompoundTag implements Tag {
    /**
     * Keeps insertion order; the game's CompoundTag uses an unordered HashMap.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public Object m_128365_(String key, Tag tag) {
        return values.put(key, tag);
    }

    public void putByte(String key, byte value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        putByte(key, (byte) (value ? 1 : 0));
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** Type 99 is any number. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        int actual = value instanceof Tag tag ? tag.m_7060_() : value instanceof Byte ? 1 : value instanceof Integer ? 3
                : value instanceof Float ? 5 : value instanceof String ? 8 : 0;
        return actual == type || type == 99 && value instanceof Number;
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public byte getByte(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public float m_128457_(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public boolean m_128471_(String key) {
        return getByte(key) != 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** A new empty list when absent or of another element type. */
    public ListTag m_128437_(String key, int elementType) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).m_7060_() == elementType)
                ? list : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }

    @Override
    public String toString() {
        // Java map form {key=value}, where the game prints SNBT {key:value}.
        return values.toString();
    }
}
