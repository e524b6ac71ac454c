// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
