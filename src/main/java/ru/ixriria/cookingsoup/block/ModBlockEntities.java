/*
 * Registers the one block entity type, soup_cauldron_be, that backs the soup cauldron block;
 * register must be given the mod event bus, or the deferred entry is never created.
 */
package ru.ixriria.cookingsoup.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cookingsoup");

    /**
     * The supplier calls ModBlocks.SOUP_CAULDRON.get(), so it only works once that block's
     * registry entry exists; the builder's last call is passed null.
     */
    public static final RegistryObject<BlockEntityType<SoupCauldronBlock.SoupCauldronBlockEntity>> SOUP_CAULDRON_BE =
            BLOCK_ENTITIES.register("soup_cauldron_be",
                    () -> BlockEntityType.Builder.m_155273_(
                            SoupCauldronBlock.SoupCauldronBlockEntity::new,
                            ModBlocks.SOUP_CAULDRON.get()
                    ).m_58966_(null)
            );

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
