// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.core.cauldron;

import java.util.*;

import net.minecraft.world.item.Item;

public interface CauldronInteraction {
    Map<Item, CauldronInteraction> f_175606_ = new HashMap<>();
}
