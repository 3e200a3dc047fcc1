// Stand-in for Minecraft's FeatureSize (not the real class): how wide the free space around a tree must be at each height.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
    public abstract int getSizeAtHeight(int treeHeight, int y);
}
