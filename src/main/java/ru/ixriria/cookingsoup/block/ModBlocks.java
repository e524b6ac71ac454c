/*
 * Registers the soup cauldron block under the cookingsoup namespace, copying its block properties
 * from Blocks.f_152476_; register hooks the deferred register into the given event bus.
 */
package ru.ixriria.cookingsoup.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "cookingsoup");

    /**
     * Built lazily when registration runs, so SOUP_CAULDRON.get() is only usable afterwards;
     * ModBlockEntities relies on this entry.
     */
    public static final RegistryObject<Block> SOUP_CAULDRON = BLOCKS.register("soup_cauldron",
            () -> new SoupCauldronBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152476_)));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
