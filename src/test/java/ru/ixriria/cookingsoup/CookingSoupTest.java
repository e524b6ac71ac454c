package ru.ixriria.cookingsoup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import ru.ixriria.cookingsoup.block.ModBlockEntities;
import ru.ixriria.cookingsoup.block.SoupCauldronBlock;
import ru.ixriria.cookingsoup.example.CookingSoupExample;
import ru.ixriria.cookingsoup.item.SoupItem;

class CookingSoupTest {
    @Test
    void loadingRegistersTheBlockItemBlockEntityTypeAndGameBusListener() {
        CookingSoupExample.load();

        assertInstanceOf(SoupCauldronBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cookingsoup:soup_cauldron")));
        Item soup = ForgeRegistries.ITEMS.getValue(new ResourceLocation("cookingsoup:custom_soup"));
        assertInstanceOf(SoupItem.class, soup);
        assertEquals(1, soup.getMaxStackSize());
        assertSame(ModBlockEntities.SOUP_CAULDRON_BE.get(),
                ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("cookingsoup:soup_cauldron_be")));

        // ModEvents answers on the game bus: it cancels a click with food on a full water cauldron.
        Level level = new Level(false);
        BlockPos pos = CookingSoupExample.placeCauldron(level);
        Player player = new Player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42580_));
        assertTrue(MinecraftForge.EVENT_BUS.post(
                new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, new BlockHitResult())));
    }
}
