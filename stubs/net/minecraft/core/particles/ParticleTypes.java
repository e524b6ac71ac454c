// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123772_ = new SimpleParticleType("bubble_pop");
    public static final SimpleParticleType f_123806_ = new SimpleParticleType("effect");
}
