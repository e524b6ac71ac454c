// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public static ItemStack of(CompoundTag saved) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.getString("id"))), saved.getByte("Count"));
        stack.tag = saved.m_128425_("tag", 10) ? saved.m_128469_("tag").copy() : null;
        return stack;
    }

    public CompoundTag save(CompoundTag saved) {
        saved.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        saved.putByte("Count", (byte) count);
        if (tag != null) {
            saved.m_128365_("tag", tag.copy());
        }
        return saved;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    public boolean m_41614_() {
        return !m_41619_() && item.m_41472_();
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    /**
     * An empty stack gives a new empty copy here, where the game returns the shared empty stack.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
