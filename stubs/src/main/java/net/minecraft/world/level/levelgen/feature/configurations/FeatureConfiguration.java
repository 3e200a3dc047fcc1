// Stand-in for Minecraft's FeatureConfiguration (not the real class): marker for what a feature is configured with.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
