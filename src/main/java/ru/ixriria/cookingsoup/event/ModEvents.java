/*
 * Handles a right click on a block. It converts a full cauldron of one type into the mod's soup
 * cauldron when the held item is accepted: either m_41614_() is true for it, or it is one of three
 * listed items. Default handling is then cancelled. On the side where f_46443_ is false, the block
 * is replaced with a soup cauldron that keeps the same level, the held item is passed to the new
 * block entity, the held stack is reduced by one, and a sound plays.
 */
package ru.ixriria.cookingsoup.event;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.ixriria.cookingsoup.block.ModBlocks;
import ru.ixriria.cookingsoup.block.SoupCauldronBlock;

@Mod.EventBusSubscriber(modid = "cookingsoup", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
    @SubscribeEvent
    public static void onBlockClick(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);

        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.m_21120_(hand);

        // Проверяем: 1) это котел 2) предмет в руке - ингредиент
        if (state.m_60713_(Blocks.f_152476_)
                && (heldItem.m_41614_()
                || heldItem.m_150930_(Items.f_42589_)
                || heldItem.m_150930_(Items.f_42736_)
                || heldItem.m_150930_(Items.f_42739_))) {

                // получаем значение свойства уровня воды котла
                int waterLevel = state.m_61143_(LayeredCauldronBlock.f_153514_);

                // Only a level of exactly 3 converts. Any other level leaves the event alone, so
                // normal cauldron interaction runs.
                if (waterLevel == 3) {
                    // Cancelling before the side check means both sides skip default handling,
                    // even though only one side changes the world.
                    event.setCanceled(true);

                    if (!level.f_46443_) {
                        // Устанавливаем наш кастомный блок-супника с тем же уровнем воды
                        BlockState newState = ModBlocks.SOUP_CAULDRON.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, waterLevel);
                        level.m_7731_(pos, newState, 3);

                        // Кладем ингредиент в супник
                        if (level.m_7702_(pos) instanceof SoupCauldronBlock.SoupCauldronBlockEntity cauldron) {
                            cauldron.addIngredient(heldItem.m_41777_());
                            heldItem.m_41774_(1);
                            level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
                        }
                    }
                    event.setCanceled(true);
                }
            }
        }
    }
