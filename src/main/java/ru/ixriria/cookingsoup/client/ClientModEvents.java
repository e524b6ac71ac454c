/*
 * Hooks the soup cauldron into client rendering by handing a renderer factory and two colour
 * functions to the mod bus's registration events. Each listener calls get() on registry objects
 * while registering, so these events must be posted after the registry events, as
 * CookingSoupExample.load does. The colour functions run later, at draw time, and read the block
 * entity or the stack's tag afresh on each call.
 */
package ru.ixriria.cookingsoup.client;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.ixriria.cookingsoup.block.ModBlockEntities;
import ru.ixriria.cookingsoup.block.ModBlocks;
import ru.ixriria.cookingsoup.block.SoupCauldronBlock;
import ru.ixriria.cookingsoup.client.renderer.SoupCauldronRenderer;
import ru.ixriria.cookingsoup.item.ModItems;

/**
 * Client registrations on the mod bus: the renderer that floats the ingredients, the liquid's
 * colour from the cauldron and the soup's colour from its SoupColor tag. -1 leaves a tint off.
 */
@Mod.EventBusSubscriber(modid = "cookingsoup", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so each create(Context) call builds a
        // new SoupCauldronRenderer.
        event.registerBlockEntityRenderer(ModBlockEntities.SOUP_CAULDRON_BE.get(), SoupCauldronRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event) {
        // Gives -1 without a level and position, or when the block entity there is not a soup
        // cauldron; tintIndex is ignored, so every tinted face gets one colour.
        event.register((state, level, pos, tintIndex) -> level != null && pos != null
                && level.m_7702_(pos) instanceof SoupCauldronBlock.SoupCauldronBlockEntity cauldron
                ? cauldron.getAverageColor() : -1, ModBlocks.SOUP_CAULDRON.get());
    }

    @SubscribeEvent
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, tintIndex) -> {
            CompoundTag tag = stack.m_41783_();
            return tag != null && tag.m_128441_("SoupColor") ? tag.m_128451_("SoupColor") : -1;
        }, ModItems.CUSTOM_SOUP.get());
    }
}
