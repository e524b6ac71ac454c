/*
 * Implements a layered cauldron that cooks up to four single-item ingredients into a custom soup.
 * Clicks go through m_6227_: certain held items add an ingredient, an empty main hand takes the
 * last one back, Items.f_42421_ starts cooking when the block under it gives heat, and
 * Items.f_42399_ collects finished soup and lowers the cauldron by one portion. The nested block
 * entity owns the slots, the cook counter and the cooking flag, and its tick, run by the ticker
 * from m_142354_, counts 200 server ticks while heat lasts. Its state is saved to NBT and sent to
 * clients through the update tag and packet.
 */
package ru.ixriria.cookingsoup.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

import ru.ixriria.cookingsoup.item.ModItems;
import ru.ixriria.cookingsoup.item.SoupItem;

public class SoupCauldronBlock extends LayeredCauldronBlock implements EntityBlock {

    public SoupCauldronBlock(BlockBehaviour.Properties properties) {
        // The predicate passed to the parent always returns false; all custom interaction is
        // handled in m_6227_ below.
        super(properties, precipitation -> false, CauldronInteraction.f_175606_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SoupCauldronBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker is returned for every level and type, on both sides; the instanceof
        // check skips any other block entity, and tick splits client and server work itself.
        return (tickLevel, pos, tickState, blockEntity) -> {
            if (blockEntity instanceof SoupCauldronBlockEntity cauldron) {
                cauldron.tick(tickLevel, pos, tickState);
            }
        };
    }

    /**
     * Looks only at the block at pos.m_7495_(): three block kinds count as heat outright, and the
     * last two count only when they carry CampfireBlock.f_51227_ set to true. Anything else
     * returns false. Checked before cooking starts and again on every cooking tick.
     */
    public static boolean isHeated(Level level, BlockPos pos) {
        BlockState bottomState = level.m_8055_(pos.m_7495_());

        if (bottomState.m_60713_(Blocks.f_50083_) || bottomState.m_60713_(Blocks.f_50084_)) {
            return true;
        }

        if (bottomState.m_60713_(Blocks.f_50450_)) {
            return true;
        }

        if (bottomState.m_60713_(Blocks.f_50683_) || bottomState.m_60713_(Blocks.f_50684_)) {
            // The first call guards the second, so a state lacking f_51227_ yields false rather
            // than reading an absent property.
            return bottomState.m_61138_(CampfireBlock.f_51227_) &&
                    bottomState.m_61143_(CampfireBlock.f_51227_);
        }

        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);
        BlockEntity be = level.m_7702_(pos);

        // If the block entity is missing or of another class, every branch is skipped and PASS is
        // returned.
        if (be instanceof SoupCauldronBlockEntity cauldron) {
            // Checks run in order, heat before emptiness, so a cold empty cauldron shows the cold
            // message.
            if (heldItem.m_150930_(Items.f_42421_)) {
                if (!isHeated(level, pos)) {
                    if (level.f_46443_) {
                        player.m_5661_(Component.m_237115_("сообщение.cookingsoup.cold_cauldron"), true);
                    }
                    // Every handled branch returns m_19078_(level.f_46443_), so the click is
                    // consumed on both sides while only the server changes state.
                    return InteractionResult.m_19078_(level.f_46443_);
                }

                if (cauldron.getIngredientCount() == 0) {
                    if (level.f_46443_) {
                        player.m_5661_(Component.m_237115_("сообщение.cookingsoup.empty_cauldron"), true);
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }

                // A cooking or ready cauldron ignores the click; startCooking resets cookTime to
                // 0, so restarting would throw away progress or a finished soup.
                if (!level.f_46443_ && !cauldron.isCooking() && !cauldron.isReady()) {
                    cauldron.startCooking();
                    level.m_5594_(null, pos, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // Soup is collected only when ready; otherwise the client shows a hint if ingredients
            // are present, and an empty cauldron stays silent.
            if (heldItem.m_150930_(Items.f_42399_)) {
                if (cauldron.isReady()) {
                    if (!level.f_46443_) {
                        // This branch never clears the slots or cookTime, so while the block stays
                        // a soup cauldron it remains ready with the same ingredients for the next
                        // portion.
                        List<ItemStack> ingredients = cauldron.getIngredients();

                        ItemStack customSoup = SoupItem.createCustomSoup(ingredients, (SoupItem) ModItems.CUSTOM_SOUP.get());

                        // Read while isReady still holds, since getAverageColor returns the
                        // default colour when not ready.
                        int color = cauldron.getAverageColor();
                        customSoup.m_41784_().m_128405_("SoupColor", color);

                        // The held stack shrinks first: if that empties the hand the soup takes
                        // its place, otherwise it goes to the inventory and is dropped via
                        // m_36176_ when m_36054_ reports no room.
                        heldItem.m_41774_(1);
                        if (heldItem.m_41619_()) {
                            player.m_21008_(hand, customSoup);
                        } else {
                            if (!player.m_150109_().m_36054_(customSoup)) {
                                player.m_36176_(customSoup, false);
                            }
                        }

                        player.m_36220_(Stats.f_12944_);
                        m_153559_(state, level, pos);
                        // Re-read after m_153559_, because that call changed the state at pos. After
                        // the last portion it is a plain cauldron, which has no level: read as 0.
                        BlockState lowered = level.m_8055_(pos);
                        int newLevel = lowered.m_61138_(LayeredCauldronBlock.f_153514_) ? lowered.m_61143_(LayeredCauldronBlock.f_153514_) : 0;
                        // E.g. level 3 drops to 2 and the update branch runs; level 1 becomes a
                        // state with no level, read as 0, so the block becomes Blocks.f_50256_.
                        if (newLevel <= 0) {
                            level.m_7731_(pos, Blocks.f_50256_.m_49966_(), 3);
                        } else {
                            // The pre-click state is passed as old and the current one as new, so
                            // the change reaches clients with flag 3.
                            level.m_7260_(pos, state, level.m_8055_(pos), 3);
                        }
                        level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }
                if (level.f_46443_ && cauldron.getIngredientCount() > 0) {
                    player.m_5661_(Component.m_237115_("сообщение.cookingsoup.not_cooked"), true);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // Accepts stacks passing m_41614_ or one of three listed items; addIngredient gets a
            // copy and stores one item of it, and the held stack shrinks on the server only after
            // it succeeds.
            if (heldItem.m_41614_() || heldItem.m_150930_(Items.f_42589_) ||
                    heldItem.m_150930_(Items.f_42736_) || heldItem.m_150930_(Items.f_42739_)) {
                // When addIngredient refuses (all slots full, cooking or ready) the click falls
                // through to the empty-hand check and then PASS.
                if (cauldron.addIngredient(heldItem.m_41777_())) {
                    if (!level.f_46443_) {
                        heldItem.m_41774_(1);
                        level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }
            }
            // Only an empty main hand takes an ingredient back, and only before cooking; since
            // adds fill the lowest empty slot and takes empty the highest filled one, ingredients
            // come back last in, first out.
            if (heldItem.m_41619_() && hand == InteractionHand.MAIN_HAND) {
                if (!cauldron.isCooking() && !cauldron.isReady() && cauldron.getIngredientCount() > 0) {
                    if (!level.f_46443_) {
                        ItemStack extracted = cauldron.takeLastIngredient();
                        if (!extracted.m_41619_()) {
                            player.m_21008_(hand, extracted);
                            level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.2F);
                        }
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }
            }
        }

        return InteractionResult.PASS;
    }

    public static class SoupCauldronBlockEntity extends BlockEntity {
        /**
         * Four slots of one item each hold the ingredients; each change calls m_6596_ and, on the
         * server, sends a block update so clients resync through the update packet.
         */
        private final ItemStackHandler inventory = new ItemStackHandler(4) {
            @Override
            protected void onContentsChanged(int slot) {
                m_6596_();
                if (f_58857_ != null && !f_58857_.f_46443_) {
                    f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
                }
            }
        };

        /**
         * Counts server ticks of cooking and is kept after completion, so reaching
         * REQUIRED_COOK_TIME with a non-empty inventory is what marks the soup ready.
         */
        private int cookTime = 0;
        private static final int REQUIRED_COOK_TIME = 200;
        /**
         * Set by startCooking and cleared when heat is lost or the count completes; addIngredient
         * and the take-back path refuse while it is set.
         */
        private boolean isCooking = false;

        public SoupCauldronBlockEntity(BlockPos pos, BlockState state) {
            // Fetches the registered type, so an entity can only be built after ModBlockEntities
            // has registered.
            super(ModBlockEntities.SOUP_CAULDRON_BE.get(), pos, state);
        }

        /**
         * Scans from the last slot down, empties the first filled slot and returns a copy of its
         * stack; returns the empty stack when all four are empty. E.g. slots A, B, C, empty return
         * C.
         */
        public ItemStack takeLastIngredient() {
            for (int i = inventory.getSlots() - 1; i >= 0; i--) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (!stack.m_41619_()) {
                    ItemStack copy = stack.m_41777_();
                    inventory.setStackInSlot(i, ItemStack.f_41583_);
                    m_6596_();
                    if (f_58857_ != null && !f_58857_.f_46443_) {
                        f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
                    }
                    return copy;
                }
            }
            return ItemStack.f_41583_;
        }

        /**
         * Ignored when empty or ready, otherwise restarts the count at 0. Heat is not checked
         * here; tick ends cooking on the next tick if heat is gone.
         */
        public void startCooking() {
            if (getIngredientCount() > 0 && !isReady()) {
                isCooking = true;
                cookTime = 0;
                m_6596_();
                if (f_58857_ != null) {
                    f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
                }
            }
        }

        public boolean isCooking() {
            return isCooking;
        }

        /**
         * Does nothing unless cooking. Losing heat clears isCooking but keeps cookTime; a later
         * startCooking still resets it, so cooking starts over from 0.
         */
        public void tick(Level level, BlockPos pos, BlockState state) {
            if (isCooking) {
                if (!isHeated(level, pos)) {
                    isCooking = false;
                    m_6596_();
                    level.m_7260_(pos, state, state, 3);
                    return;
                }

                // Client side only spawns particles: on about one tick in four a rising f_123772_,
                // on one in eight an f_123806_, placed within 0.2 to 0.8 and 0.3 to 0.7 of the
                // block's x and z.
                if (level.f_46443_) {
                    if (level.f_46441_.m_188503_(4) == 0) {
                        level.m_7106_(
                                ParticleTypes.f_123772_,
                                pos.m_123341_() + 0.2 + level.f_46441_.m_188500_() * 0.6,
                                pos.m_123342_() + 0.8,
                                pos.m_123343_() + 0.2 + level.f_46441_.m_188500_() * 0.6,
                                0, 0.1, 0
                        );
                    }
                    if (level.f_46441_.m_188503_(8) == 0) {
                        level.m_7106_(
                                ParticleTypes.f_123806_,
                                pos.m_123341_() + 0.3 + level.f_46441_.m_188500_() * 0.4,
                                pos.m_123342_() + 0.9,
                                pos.m_123343_() + 0.3 + level.f_46441_.m_188500_() * 0.4,
                                0, 0, 0
                        );
                    }
                } else {
                    // The count advances only on the server; after 200 ticks, 10 seconds at 20
                    // ticks per second, isCooking clears and isReady becomes true, which clients
                    // learn from the update.
                    cookTime++;
                    // A 1-in-15 chance each tick plays a quieter sound at volume 0.5.
                    if (level.f_46441_.m_188503_(15) == 0) {
                        level.m_5594_(null, pos, SoundEvents.f_11773_, SoundSource.BLOCKS, 0.5F, 1.0F);
                    }
                    if (cookTime >= REQUIRED_COOK_TIME) {
                        isCooking = false;
                        m_6596_();
                        level.m_7260_(pos, state, state, 3);
                        level.m_5594_(null, pos, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                }
            }
        }

        /**
         * Accepts only while neither ready nor cooking, storing one item in the lowest empty slot;
         * returns false when all four are full. Resetting cookTime keeps an earlier count from
         * marking the new mix ready.
         */
        public boolean addIngredient(ItemStack stack) {
            if (!isReady() && !isCooking) {
                for (int i = 0; i < inventory.getSlots(); i++) {
                    if (inventory.getStackInSlot(i).m_41619_()) {
                        ItemStack singleItem = stack.m_41777_();
                        singleItem.m_41764_(1);
                        inventory.setStackInSlot(i, singleItem);
                        cookTime = 0;
                        m_6596_();
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean isReady() {
            // Both conditions are needed, so an emptied cauldron holding an old count of 200 is
            // not ready.
            return cookTime >= REQUIRED_COOK_TIME && getIngredientCount() > 0;
        }

        public int getIngredientCount() {
            int count = 0;
            for (int i = 0; i < inventory.getSlots(); i++) {
                if (!inventory.getStackInSlot(i).m_41619_()) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Collects the non-empty slot stacks in slot order, skipping gaps; an empty cauldron gives
         * an empty list.
         */
        public List<ItemStack> getIngredients() {
            List<ItemStack> list = new ArrayList<>();
            for (int i = 0; i < inventory.getSlots(); i++) {
                if (!inventory.getStackInSlot(i).m_41619_()) {
                    list.add(inventory.getStackInSlot(i));
                }
            }
            return list;
        }

        /**
         * Averages each colour channel over the ingredients with integer division, or returns
         * 0x3F76E4 when empty or not ready. E.g. an apple (0xC61818) and a carrot (0xE67E22):
         * r=(198+230)/2=214, g=(24+126)/2=75, b=(24+34)/2=29, giving 0xD64B1D.
         */
        public int getAverageColor() {
            List<ItemStack> ingredients = getIngredients();
            if (ingredients.isEmpty() || !isReady()) return 0x3F76E4;

            int r = 0, g = 0, b = 0;
            int count = 0;

            for (ItemStack stack : ingredients) {
                int itemColor = getItemColor(stack);
                // With at most four ingredients each channel sum stays at or below 1020.
                r += (itemColor >> 16) & 0xFF;
                g += (itemColor >> 8) & 0xFF;
                b += itemColor & 0xFF;
                count++;
            }

            r /= count;
            g /= count;
            b /= count;

            return (r << 16) | (g << 8) | b;
        }

        /**
         * Matches substrings of the item's toString in this order and the first match wins, so a
         * name with both apple and carrot gets the apple colour; anything unmatched gets 0x9B59B6.
         */
        private int getItemColor(ItemStack stack) {
            String name = stack.m_41720_().toString();

            if (name.contains("apple")) return 0xC61818;
            if (name.contains("carrot")) return 0xE67E22;
            if (name.contains("potato")) return 0xE0C18F;
            if (name.contains("beef") || name.contains("porkchop")) return 0xB83939;
            if (name.contains("chicken") || name.contains("rabbit")) return 0xF1C40F;
            if (name.contains("mushroom") || name.contains("brown")) return 0x8E6B4E;
            if (name.contains("kelp") || name.contains("seagrass")) return 0x1E824C;

            return 0x9B59B6;
        }

        @Override
        protected void m_183515_(CompoundTag tag) {
            super.m_183515_(tag);
            tag.m_128365_("Inventory", inventory.serializeNBT());
            tag.m_128405_("CookTime", cookTime);
            tag.m_128379_("IsCooking", isCooking);
        }

        @Override
        public void m_142466_(CompoundTag tag) {
            super.m_142466_(tag);
            inventory.deserializeNBT(tag.m_128469_("Inventory"));
            // An absent key reads back as 0 for the count and false for the flag.
            cookTime = tag.m_128451_("CookTime");
            isCooking = tag.m_128471_("IsCooking");
        }

        @Override
        public CompoundTag m_5995_() {
            // The update tag reuses m_183515_, so clients receive the full slots, count and flag.
            CompoundTag tag = super.m_5995_();
            m_183515_(tag);
            return tag;
        }

        @Override
        public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
            super.onDataPacket(connection, pkt);
            // After the packet is applied, the client sends itself a block update with the
            // unchanged state so the cauldron is drawn again.
            if (f_58857_ != null && f_58857_.f_46443_) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }

        @Nullable
        public ClientboundBlockEntityDataPacket getUpdatePacket() {
            // The packet is built from this entity, with its contents taken from m_5995_.
            return ClientboundBlockEntityDataPacket.m_195640_(this);
        }

        @Nullable
        @Override
        public Packet m_58483_() {
            return getUpdatePacket();
        }
    }
}
