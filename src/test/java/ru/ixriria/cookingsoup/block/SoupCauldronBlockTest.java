package ru.ixriria.cookingsoup.block;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.ixriria.cookingsoup.example.CookingSoupExample;
import ru.ixriria.cookingsoup.item.ModItems;

class SoupCauldronBlockTest {
    private final Level level = new Level(false);
    private BlockPos pos;
    private Player player;

    @BeforeEach
    void setUp() {
        CookingSoupExample.load();
        pos = CookingSoupExample.placeCauldron(level);
        player = new Player(level);
    }

    private InteractionResult click(Item item) {
        return CookingSoupExample.click(player, pos, new ItemStack(item));
    }

    private SoupCauldronBlock.SoupCauldronBlockEntity cook(Item... ingredients) {
        for (Item ingredient : ingredients) {
            click(ingredient);
        }
        click(Items.f_42421_);
        CookingSoupExample.tick(level, pos, 200);
        return (SoupCauldronBlock.SoupCauldronBlockEntity) level.m_7702_(pos);
    }

    @Test
    void threeBowlsServeThreeSoupsAndLeaveAPlainEmptyCauldron() {
        cook(Items.f_42580_);
        for (int i = 0; i < 3; i++) {
            click(Items.f_42399_);
            assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.CUSTOM_SOUP.get()));
        }
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_50256_));
        assertNull(level.m_7702_(pos));
    }
}
