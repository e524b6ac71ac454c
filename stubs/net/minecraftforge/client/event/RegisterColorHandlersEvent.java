// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraftforge.eventbus.api.Event;

/** The colours are kept here, where the game keeps them in BlockColors and ItemColors. */
public class RegisterColorHandlersEvent extends Event {
    /**
     * Has no getBlockColors, unlike Forge's event, which gives the game's BlockColors.
     */
    public static class Block extends RegisterColorHandlersEvent {
        public final Map<net.minecraft.world.level.block.Block, BlockColor> colors = new HashMap<>();

        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) {
            for (net.minecraft.world.level.block.Block block : blocks) {
                colors.put(block, color);
            }
        }
    }

    public static class Item extends RegisterColorHandlersEvent {
        public final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

        public void register(ItemColor color, net.minecraft.world.item.Item... items) {
            for (net.minecraft.world.item.Item item : items) {
                colors.put(item, color);
            }
        }
    }
}
