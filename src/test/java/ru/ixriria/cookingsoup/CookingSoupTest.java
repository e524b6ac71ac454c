/*
 * JUnit tests that play the mod through CookingSoupExample's host: each test gets its own
 * server-side level with a full water cauldron at (0, 64, 0) over a lit campfire and a player,
 * then clicks, ticks and checks block state, the block entity, the served soup's tag, drawing and
 * messages. load() does its work only on the first call, so the registries, the renderer provider
 * and the colour handlers are shared by all tests while the level is per test. Client-side checks
 * build a second Level(true) and copy the server cauldron into it through its update packet.
 */
package ru.ixriria.cookingsoup;

import static org.junit.jupiter.api.Assertions.*;
import static ru.ixriria.cookingsoup.example.CookingSoupExample.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.*;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;
import org.junit.jupiter.api.*;

import ru.ixriria.cookingsoup.block.*;
import ru.ixriria.cookingsoup.block.SoupCauldronBlock.SoupCauldronBlockEntity;
import ru.ixriria.cookingsoup.example.CookingSoupExample;
import ru.ixriria.cookingsoup.item.ModItems;

/** The mod's jobs, played as the example host plays them, on a full water cauldron over a lit campfire. */
class CookingSoupTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from a fresh level;
     * false marks it as the server side.
     */
    private final Level level = new Level(false);
    private BlockPos pos;
    private Player player;

    @BeforeEach
    void setUp() {
        // Registers only on the first call; placeCauldron then writes the cauldron and the
        // campfire into this test's level.
        load();
        pos = placeCauldron(level);
        player = new Player(level);
    }

    private InteractionResult click(ItemStack held) {
        return CookingSoupExample.click(player, pos, held);
    }

    private InteractionResult click(Item item) {
        return click(new ItemStack(item));
    }

    private SoupCauldronBlockEntity pot() {
        // Null while the block at pos is a plain cauldron, as the three-bowl test asserts.
        return (SoupCauldronBlockEntity) level.m_7702_(pos);
    }

    private ItemStack hand() {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    private void setBelow(Block block) {
        level.m_7731_(pos.m_7495_(), block.m_49966_(), 3);
    }

    /** Adds the ingredients, stirs, cooks for 200 ticks and serves one bowl. */
    private CompoundTag serve(Item... ingredients) {
        for (Item ingredient : ingredients) {
            click(ingredient);
        }
        click(Items.f_42421_);
        tick(level, pos, 200);
        click(Items.f_42399_);
        // The bowl click left the soup in hand; this is its tag, holding Nutrition, Saturation,
        // Effects, HasChorus and SoupColor.
        return hand().m_41783_();
    }

    /** A client-side cauldron over a campfire, given the server's state by the update packet. */
    private SoupCauldronBlockEntity clientPot() {
        Level client = new Level(true);
        placeCauldron(client);
        client.m_7731_(pos, level.m_8055_(pos), 3);
        // m_58483_ builds the packet from the server cauldron's update tag, and onDataPacket loads
        // it into the client's block entity, as on a client receiving it.
        client.m_7702_(pos).onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) pot().m_58483_());
        return (SoupCauldronBlockEntity) client.m_7702_(pos);
    }

    /** A potion whose custom effect is speed (id 1). */
    private static ItemStack potion() {
        ItemStack potion = new ItemStack(Items.f_42589_);
        ListTag effects = new ListTag();
        // Effect id 1 for 200 ticks at amplifier 0, saved into a new tag; the bowl test finds it
        // as the soup's single effect.
        effects.add(new MobEffectInstance(1, 200, 0).m_19555_(new CompoundTag()));
        potion.m_41784_().m_128365_("CustomPotionEffects", effects);
        return potion;
    }

    @Test
    void loadingRegistersTheBlockTheItemAndTheBlockEntityType() {
        assertEquals(ModBlocks.SOUP_CAULDRON.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cookingsoup:soup_cauldron")));
        assertEquals(1, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cookingsoup:custom_soup")).getMaxStackSize());
        assertEquals(ModBlockEntities.SOUP_CAULDRON_BE.get(),
                ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("cookingsoup:soup_cauldron_be")));
        // ModEvents listens on the game bus: it cancels a click with food on the full water cauldron.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42580_));
        // post returns true when a listener cancelled the event.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, null)));
    }

    @Test
    void onlyAFullWaterCauldronClickedWithAnIngredientBecomesASoupCauldron() {
        click(Items.f_42399_);
        BlockState full = level.m_8055_(pos);
        // Level 2 of 3 is not full, so the beef clicked next must leave the block a plain
        // cauldron.
        level.m_7731_(pos, full.m_61124_(LayeredCauldronBlock.f_153514_, 2), 3);
        click(Items.f_42580_);
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_152476_));

        // Back at level 3 the same ingredient converts it, and the water level carries over into
        // the soup cauldron's state.
        level.m_7731_(pos, full, 3);
        ItemStack beef = new ItemStack(Items.f_42580_);
        click(beef);
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.SOUP_CAULDRON.get()));
        assertEquals(3, level.m_8055_(pos).m_61143_(LayeredCauldronBlock.f_153514_));
        assertEquals(1, pot().getIngredientCount());
        // The clicked stack itself shrinks to empty, so the stack in hand is consumed, not a copy
        // of it.
        assertTrue(beef.m_41619_());
    }

    @Test
    void upToFourIngredientsGoInAndAFifthIsRefused() {
        // This click converts the cauldron; the loop's three make four ingredients, each answered
        // CONSUME, and a fifth gets PASS.
        click(Items.f_42580_);
        for (int i = 0; i < 3; i++) {
            assertEquals(InteractionResult.CONSUME, click(Items.f_42620_));
        }
        assertEquals(InteractionResult.PASS, click(Items.f_42620_));
        assertEquals(4, pot().getIngredientCount());
    }

    @Test
    void anEmptyHandTakesBackTheLastIngredientOnlyBeforeCooking() {
        click(Items.f_42580_);
        click(Items.f_42620_);
        // An empty hand gets back the last ingredient added, leaving only the beef.
        click(ItemStack.f_41583_);
        assertTrue(hand().m_150930_(Items.f_42620_));
        click(Items.f_42421_);
        // Once stirring has started, an empty hand is refused and the count stays at 1.
        assertEquals(InteractionResult.PASS, click(ItemStack.f_41583_));
        assertEquals(1, pot().getIngredientCount());
    }

    @Test
    void theShovelStartsCookingOverMagmaOnceAnd200TicksMakeTheSoupReady() {
        setBelow(Blocks.f_50450_);
        click(Items.f_42580_);
        click(Items.f_42421_);
        tick(level, pos, 199);
        // A second stir at tick 199 does not restart the timer: one more tick makes 200 and the
        // soup is ready and no longer cooking.
        click(Items.f_42421_);
        assertEquals(InteractionResult.PASS, click(Items.f_42620_));
        assertFalse(pot().isReady());
        tick(level, pos, 1);
        assertTrue(pot().isReady());
        assertFalse(pot().isCooking());
    }

    @Test
    void aClientShowsParticlesWhileCookingOverFireAndLosingTheHeatStopsIt() {
        setBelow(Blocks.f_50083_);
        click(Items.f_42580_);
        click(Items.f_42421_);
        Level client = clientPot().m_58904_();
        tick(client, pos, 100);
        // Both particle types must have been recorded by the client level within its 100 ticks;
        // the server level is not ticked here.
        assertTrue(client.particles.containsAll(List.of(ParticleTypes.f_123772_, ParticleTypes.f_123806_)));

        // With AIR below there is no heat, so 200 server ticks neither finish the soup nor keep it
        // cooking.
        setBelow(Blocks.AIR);
        tick(level, pos, 200);
        assertFalse(pot().isCooking());
        assertFalse(pot().isReady());
    }

    @Test
    void aBowlServesASoupMadeFromTheIngredients() {
        // The potion goes in first and converts the cauldron, so three ingredients are served.
        click(potion());
        // Raw beef counts as cooked (8, 0.8), chorus fruit as itself (4, 0.3); the potion is no food.
        CompoundTag tag = serve(Items.f_42579_, Items.f_42730_);
        assertEquals(12, tag.m_128451_("Nutrition"));
        // Saturation is the mean of the food ingredients' modifiers, the potion not counted: (0.8
        // + 0.3) / 2 = 0.55.
        assertEquals(0.55F, tag.m_128457_("Saturation"), 1e-6);
        // 10 is the compound element type; the one effect is the potion's.
        assertEquals(1, tag.m_128437_("Effects", 10).size());
        assertTrue(tag.m_128471_("HasChorus"));
        assertEquals(0xA44E8C, tag.m_128451_("SoupColor"));
        assertEquals(2, level.m_8055_(pos).m_61143_(LayeredCauldronBlock.f_153514_));
    }

    @Test
    void threeBowlsServeThreeSoupsAndLeaveAPlainEmptyCauldron() {
        serve(Items.f_42580_);
        // Two more bowls take levels 2 and 1, so the hand holds the third soup and the block
        // reverts, losing its block entity.
        click(Items.f_42399_);
        click(Items.f_42399_);
        assertTrue(hand().m_150930_(ModItems.CUSTOM_SOUP.get()));
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_50256_));
        assertNull(level.m_7702_(pos));
    }

    @Test
    void eatingGivesTheFoodAndEffectsTeleportsAndGivesABowlBack() {
        // x and z run from -8 to 9, an 18 by 18 floor at y 40 that gives the chorus teleport
        // somewhere to land.
        for (int x = -8; x <= 9; x++) {
            for (int z = -8; z <= 9; z++) {
                level.m_7731_(new BlockPos(x, 40, z), Blocks.f_50256_.m_49966_(), 3);
            }
        }
        click(potion());
        serve(Items.f_42730_);
        player.setPos(0.5, 65, 0.5);
        ItemStack back = hand().m_41720_().m_5922_(hand(), level, player);
        assertEquals(4, player.foodLevel);
        assertEquals(1, player.effects.size());
        // y 41 stands on top of the floor at y 40, so the player was moved down from 65.
        assertEquals(41, player.m_20186_());
        assertTrue(back.m_150930_(Items.f_42399_));
    }

    @Test
    void withNoGroundTheChorusTeleportFailsAndASoupWithoutTagsEatsAsFourAndPointSix() {
        serve(Items.f_42730_);
        // No block lies below here, so the teleport fails and x and y stay as set.
        player.setPos(100.5, 65, 100.5);
        hand().m_41720_().m_5922_(hand(), level, player);
        assertEquals(100.5, player.m_20185_());
        assertEquals(65, player.m_20186_());

        ItemStack plain = new ItemStack(ModItems.CUSTOM_SOUP.get());
        plain.m_41720_().m_5922_(plain, level, player);
        assertEquals(4 + 4, player.foodLevel);
        // Each soup adds nutrition × modifier × 2: 4 × 0.3 × 2 = 2.4 plus 4 × 0.6 × 2 = 4.8, so
        // 7.2 in all.
        assertEquals(4 * 0.3F * 2 + 4 * 0.6F * 2, player.saturationLevel, 1e-5);
    }

    @Test
    void aSavedCauldronLoadsBackAndTheUpdatePacketGivesAClientTheSameState() {
        serve(Items.f_42580_, Items.f_42620_);
        SoupCauldronBlockEntity loaded = new SoupCauldronBlockEntity(pos, level.m_8055_(pos));
        // The saved tag is loaded into a new block entity at the same position and state, as a
        // world load would.
        loaded.m_142466_(pot().saveWithoutMetadata());
        for (SoupCauldronBlockEntity copy : List.of(loaded, clientPot())) {
            // Ingredients compare by toString, so order and contents must both match.
            assertEquals(pot().getIngredients().toString(), copy.getIngredients().toString());
            assertTrue(copy.isReady());
            assertEquals(pot().getAverageColor(), copy.getAverageColor());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void theRendererFloatsEachIngredientAtItsSlotAndHidesThemWhenReady() {
        click(Items.f_42580_);
        click(Items.f_42620_);
        // The provider recorded by load is created with a null Context.
        BlockEntityRenderer renderer = RENDERERS.blockEntityRenderers.get(ModBlockEntities.SOUP_CAULDRON_BE.get()).create(null);
        List<ItemRenderer.Drawn> drawn = Minecraft.m_91087_().m_91291_().drawn;
        // The item renderer is one shared instance across tests, so its record is cleared first.
        drawn.clear();
        renderer.m_6922_(clientPot(), 0, new PoseStack(), null, 0, 0);
        assertEquals(2, drawn.size());
        // Slots 0 and 1 lie 0.22 north and east of the centre, at water height give or take the bob.
        assertEquals(0, new Vector3f(0.5F, 0.97F, 0.28F).distance(drawn.get(0).pose().getTranslation(new Vector3f())), 0.021);
        assertEquals(0, new Vector3f(0.72F, 0.97F, 0.5F).distance(drawn.get(1).pose().getTranslation(new Vector3f())), 0.021);

        // With no new ingredients, serve still stirs, cooks for 200 ticks and fills a bowl.
        serve();
        drawn.clear();
        renderer.m_6922_(clientPot(), 0, new PoseStack(), null, 0, 0);
        // Once ready an ingredient is still drawn, but scaled to zero so it does not show.
        assertEquals(0, drawn.get(0).pose().getScale(new Vector3f()).length());
    }

    @Test
    void theLiquidTakesTheIngredientsColourOnceReadyAndTheSoupItsSoupColor() {
        click(Items.f_42580_);
        Block cauldron = ModBlocks.SOUP_CAULDRON.get();
        // Before cooking the liquid keeps a fixed colour, not the ingredients' average.
        assertEquals(0x3F76E4, BLOCK_COLORS.colors.get(cauldron).m_92566_(level.m_8055_(pos), level, pos, 0));
        serve();
        assertEquals(0xB83939, BLOCK_COLORS.colors.get(cauldron).m_92566_(level.m_8055_(pos), level, pos, 0));
        // The served soup's SoupColor equals the liquid's colour at serving time.
        assertEquals(0xB83939, ITEM_COLORS.colors.get(ModItems.CUSTOM_SOUP.get()).m_92671_(hand(), 0));
    }

    private String messageAfter(Player viewer, Item held) {
        CookingSoupExample.click(viewer, pos, new ItemStack(held));
        return viewer.lastMessage.getKey();
    }

    @Test
    void theClientShowsEmptyNotCookedAndColdOverAnUnlitCampfireWithTextFromTheLangFile() throws Exception {
        Level client = new Level(true);
        placeCauldron(client);
        // A bare soup cauldron from its default state, with no ingredients yet.
        client.m_7731_(pos, ModBlocks.SOUP_CAULDRON.get().m_49966_(), 3);
        Player viewer = new Player(client);
        String empty = messageAfter(viewer, Items.f_42421_);
        ((SoupCauldronBlockEntity) client.m_7702_(pos)).addIngredient(new ItemStack(Items.f_42580_));
        String notCooked = messageAfter(viewer, Items.f_42399_);
        // The same campfire with lit set to false, so the next stir finds no heat.
        client.m_7731_(pos.m_7495_(), Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, false), 3);
        List<String> keys = List.of(empty, notCooked, messageAfter(viewer, Items.f_42421_));

        assertEquals(List.of("сообщение.cookingsoup.empty_cauldron", "сообщение.cookingsoup.not_cooked",
                "сообщение.cookingsoup.cold_cauldron"), keys);
        String lang = new String(getClass().getResourceAsStream("/assets/cookingsoup/lang/en_us.json").readAllBytes(), "UTF-8");
        for (String key : keys) {
            // Dots are escaped to match literally; each key must map to a non-empty string.
            assertTrue(lang.matches("(?s).*\"" + key.replace(".", "\\.") + "\": \"[^\"]+\".*"), key);
        }
    }
}
