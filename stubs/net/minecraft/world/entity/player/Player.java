// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Keeps what it drops, is awarded and is shown. */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<ResourceLocation> stats = new ArrayList<>();
    public Component lastMessage;

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Empty stacks are kept too, where the game's drop returns null for them.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }

    public void m_36220_(ResourceLocation stat) {
        stats.add(stat);
    }

    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message;
    }
}
