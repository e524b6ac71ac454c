package ru.ixriria.cookingsoup;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ru.ixriria.cookingsoup.block.ModBlockEntities;
import ru.ixriria.cookingsoup.block.ModBlocks;
import ru.ixriria.cookingsoup.item.ModItems;

/**
 * The mod's entry point: Forge constructs it once, and it hands the three DeferredRegisters to the
 * mod event bus, so their objects are filled when the registry events are posted.
 */
@Mod("cookingsoup")
public class CookingSoup {
    public CookingSoup() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
    }
}
