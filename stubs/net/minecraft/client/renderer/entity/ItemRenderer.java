// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Matrix4f;

/** Records each item drawn, with the pose matrix at that moment. */
public class ItemRenderer {
    public record Drawn(ItemStack stack, Matrix4f pose) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * An empty model for any stack, where the game looks up the item's model.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return new BakedModel() {
        };
    }

    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
                          MultiBufferSource buffer, int light, int overlay, BakedModel model) {
        drawn.add(new Drawn(stack, new Matrix4f(poseStack.last())));
    }
}
