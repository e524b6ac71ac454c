package ru.ixriria.cookingsoup.example;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import ru.ixriria.cookingsoup.CookingSoup;
import ru.ixriria.cookingsoup.client.ClientModEvents;
import ru.ixriria.cookingsoup.event.ModEvents;

/**
 * The host's part, as Forge and the game play it: loads the mod, then cooks the items named on the
 * command line over a lit campfire, serves a bowl and eats the soup.
 */
public class CookingSoupExample {
    /** The classes Forge finds by their @Mod.EventBusSubscriber annotation. */
    private static final List<Class<?>> SUBSCRIBERS = List.of(ModEvents.class, ClientModEvents.class);
    /** The client events, which keep what was registered. */
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final RegisterColorHandlersEvent.Block BLOCK_COLORS = new RegisterColorHandlersEvent.Block();
    public static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
    private static boolean loaded;

    /** Once, as on a client: constructs the mod, registers its subscribers, posts the registry and client events. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        new CookingSoup();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : SUBSCRIBERS) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(RENDERERS);
        modBus.post(BLOCK_COLORS);
        modBus.post(ITEM_COLORS);
    }

    /** Puts a full water cauldron over a lit campfire, and returns its place. */
    public static BlockPos placeCauldron(Level level) {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos.m_7495_(), Blocks.f_50683_.m_49966_(), 3);
        level.m_7731_(pos, Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3), 3);
        return pos;
    }

    /** A right-click holding the stack: the game bus, then the block unless the event was cancelled. */
    public static InteractionResult click(Player player, BlockPos pos, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockHitResult hit = new BlockHitResult();
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit))) {
            return InteractionResult.PASS;
        }
        BlockState state = player.level().m_8055_(pos);
        return state.getBlock().m_6227_(state, player.level(), pos, player, InteractionHand.MAIN_HAND, hit);
    }

    /** Game ticks: the block's ticker runs on the block entity at pos. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void tick(Level level, BlockPos pos, int ticks) {
        for (int i = 0; i < ticks; i++) {
            BlockState state = level.m_8055_(pos);
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity != null && state.getBlock() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(level, state, (BlockEntityType) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(level, pos, state, blockEntity);
                }
            }
            level.tickTime();
        }
    }

    public static void main(String[] args) {
        load();
        Level level = new Level(false);
        BlockPos pos = placeCauldron(level);
        Player player = new Player(level);
        for (String name : args) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
            if (item == null) {
                throw new IllegalArgumentException("Unknown item: " + name);
            }
            click(player, pos, new ItemStack(item));
        }
        click(player, pos, new ItemStack(Items.f_42421_));
        tick(level, pos, 200);
        click(player, pos, new ItemStack(Items.f_42399_));

        ItemStack soup = player.m_21120_(InteractionHand.MAIN_HAND);
        System.out.println("Served: " + soup + " " + soup.m_41783_());
        ItemStack back = soup.m_41720_().m_5922_(soup, level, player);
        System.out.println("Eaten: food " + player.foodLevel + ", saturation " + player.saturationLevel
                + ", effects " + player.effects.size() + "; back: " + back);
    }
}
