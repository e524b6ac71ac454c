// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour {
    private final BlockState defaultState;

    /**
     * The game builds properties in createBlockStateDefinition, not from constructor arguments.
     */
    public Block(BlockBehaviour.Properties properties, Property<?>... stateProperties) {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> property : stateProperties) {
            values.put(property, property.defaultValue());
        }
        defaultState = new BlockState(this, values);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }
}
