// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>();

    /** Into one of 36 slots while one is free (stacks are not merged). */
    public boolean m_36054_(ItemStack stack) {
        return items.size() < 36 && items.add(stack);
    }
}
