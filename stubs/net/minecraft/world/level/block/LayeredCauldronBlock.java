// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** LEVEL runs 1..3; weather and the interaction map are not played here. */
public class LayeredCauldronBlock extends Block {
    public static final Property<Integer> f_153514_ = new Property<>("level", 1);

    public LayeredCauldronBlock(Properties properties, Predicate<Biome.Precipitation> fillPredicate,
                                Map<Item, CauldronInteraction> interactions) {
        super(properties, f_153514_);
    }

    public static void m_153559_(BlockState state, Level level, BlockPos pos) {
        int lowered = state.m_61143_(f_153514_) - 1;
        BlockState next = lowered == 0 ? Blocks.f_50256_.m_49966_() : state.m_61124_(f_153514_, lowered);
        // No block-change game event is sent here, unlike the game's lowerFillLevel.
        level.m_7731_(pos, next, 3);
    }
}
