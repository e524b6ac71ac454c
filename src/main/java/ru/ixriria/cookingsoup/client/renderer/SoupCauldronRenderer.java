/*
 * Draws each ingredient stored in a soup cauldron block entity as a small item near the water
 * surface, placed in one of four slots around the block centre. Every movement comes from one time
 * value, game time plus partialTick. While the cauldron is cooking, the slot layout turns with
 * that time. Each item also bobs and tilts on its own sine phase. Once the cauldron is ready, the
 * items are drawn at scale zero.
 */
package ru.ixriria.cookingsoup.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import ru.ixriria.cookingsoup.block.SoupCauldronBlock;

public class SoupCauldronRenderer implements BlockEntityRenderer<SoupCauldronBlock.SoupCauldronBlockEntity> {

    public SoupCauldronRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(SoupCauldronBlock.SoupCauldronBlockEntity cauldron, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        List<ItemStack> ingredients = cauldron.getIngredients();
        // An empty list returns before the item renderer or the level time is looked up.
        if (ingredients.isEmpty()) return;

        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        long gameTime = cauldron.m_58904_().m_46467_();
        // The fractional partialTick lets the time advance smoothly between whole ticks. Every
        // animation below depends on it, so all cauldrons in one level move in step.
        float renderTime = gameTime + partialTick;

        // Координаты\вращение ингредиентов
        float[][] offsets = {
                { 0.0f, -0.22f },
                { 0.22f, 0.0f },
                { 0.0f, 0.22f },
                { -0.22f, 0.0f }
        };

        boolean isCooking = cauldron.isCooking();
        boolean isReady = cauldron.isReady();

        for (int i = 0; i < ingredients.size(); i++) {
            ItemStack stack = ingredients.get(i);
            // An empty stack is skipped but still uses up its index i, so the slots and phases of
            // the items after it do not shift.
            if (stack.m_41619_()) continue;

            poseStack.m_85836_();

            // Поднимаем на уровень воды
            poseStack.m_85837_(0.5, 0.97, 0.5);

            // закручиваем варево
            if (isCooking) {
                // скорость вращения
                float rotationSpeed = renderTime * 4.0f;
                // The layout is rotated before the slot offset is applied, so the offset turns
                // with it and items circle the centre instead of spinning in place; the angle
                // grows by 4 per tick.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(rotationSpeed));
            }

            // Slots repeat every four items. For example, i = 5 gives slot 1, which is (0.22, 0),
            // the same place as i = 1.
            float offsetX = offsets[i % 4][0];
            float offsetZ = offsets[i % 4][1];
            poseStack.m_85837_(offsetX, 0, offsetZ);

            // амплитуда покачивания
            float wave = (float) Math.sin(renderTime * 0.15f + (i * 1.5f)) * 0.02f;
            poseStack.m_85837_(0, wave, 0);

            poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
            // The tilt swings between -5 and 5, more slowly than the bob (factor 0.05), with phase
            // i.
            float wobble = (float) Math.sin(renderTime * 0.05f + i) * 5.0f;
            poseStack.m_252781_(Axis.f_252403_.m_252977_(wobble));

            // размер предметов
            float scale = 0.35f;
            // A ready cauldron still has its ingredient list, so the items are collapsed to zero
            // size rather than left out.
            if (isReady) {scale = 0f;}
            poseStack.m_85841_(scale, scale, scale);

            BakedModel bakedModel = itemRenderer.m_174264_(stack, cauldron.m_58904_(), null, 0);
            itemRenderer.m_115143_(stack, ItemDisplayContext.FIXED, false, poseStack, buffer, combinedLight, combinedOverlay, bakedModel);

            poseStack.m_85849_();
        }
    }
}
