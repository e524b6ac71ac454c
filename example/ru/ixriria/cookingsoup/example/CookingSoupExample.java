package ru.ixriria.cookingsoup.example;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ru.ixriria.cookingsoup.CookingSoup;
import ru.ixriria.cookingsoup.event.ModEvents;

/**
 * The host's part, as Forge and the game would play it: loads the mod, then cooks the items named
 * on the command line (such as cooked_beef potato) over a lit campfire, serves a bowl and eats it.
 */
public class CookingSoupExample {
    /** The classes Forge would find by their @Mod.EventBusSubscriber annotation. */
    private static final List<Class<?>> SUBSCRIBERS = List.of(ModEvents.class);
    private static boolean loaded;

    /** Once: constructs the mod, registers its client-side subscribers and posts the registry events. */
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
    }

    /** A full water cauldron over a lit campfire; returns where the cauldron stands. */
    public static BlockPos placeCauldron(Level level) {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos.m_7495_(), Blocks.f_50683_.m_49966_(), 3);
        level.m_7731_(pos, Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3), 3);
        return pos;
    }

    /** A right-click holding the stack: the game bus first, then the block unless the event was cancelled. */
    public static InteractionResult click(Player player, BlockPos pos, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockHitResult hit = new BlockHitResult();
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit))) {
            return InteractionResult.PASS;
        }
        BlockState state = player.level().m_8055_(pos);
        return state.getBlock().m_6227_(state, player.level(), pos, player, InteractionHand.MAIN_HAND, hit);
    }

    /** Game ticks: the block's ticker runs on the block entity at pos, then the game time moves on. */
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
            System.out.println("Add " + name + ": " + click(player, pos, new ItemStack(item)));
        }
        System.out.println("Wooden shovel: " + click(player, pos, new ItemStack(Items.f_42421_)));
        tick(level, pos, 200);
        System.out.println("Bowl: " + click(player, pos, new ItemStack(Items.f_42399_)));

        ItemStack soup = player.m_21120_(InteractionHand.MAIN_HAND);
        System.out.println("Served: " + soup + " " + soup.m_41783_());
        ItemStack back = soup.m_41720_().m_5922_(soup, level, player);
        System.out.println("Eaten: food " + player.foodLevel + ", saturation " + player.saturationLevel
                + ", effects " + player.effects.size() + "; in hand: " + back);
    }
}
