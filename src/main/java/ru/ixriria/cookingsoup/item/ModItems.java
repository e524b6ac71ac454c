/*
 * Keeps the mod's deferred item register under the cookingsoup namespace, with its one entry,
 * custom_soup, built lazily as a SoupItem. Calling register with an event bus attaches the
 * register so the entry can be created.
 */
package ru.ixriria.cookingsoup.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cookingsoup");

    public static final RegistryObject<Item> CUSTOM_SOUP = ITEMS.register("custom_soup",
            () -> new SoupItem(new Item.Properties().m_41487_(1)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
