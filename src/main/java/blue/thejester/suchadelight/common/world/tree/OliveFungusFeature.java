/*
 * Builds a fungus-shaped growth at a feature origin. m_142674_ checks the origin's m_7495_
 * neighbour and the generator's height value, then picks a stem height and a rare huge variant.
 * placeStem then writes one or nine columns, and placeHat lays square rings around the stem's
 * upper part. Every write is gated by isReplaceable, and hat blocks may hang an OLIVE_VINE through
 * tryPlaceOlives. One RandomSource is consumed by all steps in call order, so reordering calls
 * changes the shape produced from a given seed.
 */
package blue.thejester.suchadelight.common.world.tree;

import blue.thejester.suchadelight.common.blocks.OlivesBlock;
import blue.thejester.suchadelight.common.registry.SADBlocks;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Material;

public class OliveFungusFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Compared once per placement with m_188501_(); a roll below it widens the stem to three by
     * three and adds one to every hat ring radius.
     */
    private static final float HUGE_PROBABILITY = 0.06F;

    public OliveFungusFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> pContext) {
        WorldGenLevel worldgenlevel = pContext.m_159774_();
        BlockPos blockpos = pContext.m_159777_();
        RandomSource randomsource = pContext.m_225041_();
        ChunkGenerator chunkgenerator = pContext.m_159775_();
        Block fungus = Blocks.f_50699_;
        BlockPos blockpos1 = null;
        BlockState blockstate = worldgenlevel.m_8055_(blockpos.m_7495_());
        // blockpos1 stays null unless the state at blockpos.m_7495_() is Blocks.f_50699_, and a
        // null aborts with false below.
        if (blockstate.m_60713_(fungus)) {
            blockpos1 = blockpos;
        }

        if (blockpos1 == null) {
            return false;
        } else {
            // Stem height i comes from Mth.m_216271_ with bounds 4 and 13; it is also the hat's
            // top layer.
            int i = Mth.m_216271_(randomsource, 4, 13);
            if (randomsource.m_188503_(12) == 0) {
                // When m_188503_(12) returns 0 the height doubles, for example 10 becomes 20.
                i *= 2;
            }

            int j = chunkgenerator.m_6331_();
            // With the origin's m_123342_() at 100 and i at 20, the value 121 is compared with j,
            // and reaching j stops placement with false.
            if (blockpos1.m_123342_() + i + 1 >= j) {
                return false;
            } else {
                boolean huge = randomsource.m_188501_() < HUGE_PROBABILITY;
                // This write to the origin comes before placeStem, whose offset (0,0,0) is the
                // same position and is tested by isReplaceable against the state just written.
                worldgenlevel.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 4);
                placeStem(worldgenlevel, randomsource, blockpos1, i, huge);
                placeHat(worldgenlevel, randomsource, blockpos1, i, huge);
                return true;
            }
        }
    }

    /**
     * && binds tighter than ||, so a material passing m_76336_() is replaceable for stem and hat
     * alike, while Material.f_76300_ is accepted only for stems.
     */
    private static boolean isReplaceable(LevelAccessor pLevel, BlockPos pPos, boolean pIsStem) {
        return pLevel.m_7433_(pPos, (state) -> {
            Material material = state.m_60767_();
            return material.m_76336_() || pIsStem && material == Material.f_76300_;
        });
    }

    private void placeStem(LevelAccessor pLevel, RandomSource pRandom, BlockPos pPos, int pStemHeight, boolean pHuge) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        BlockState blockstate = Blocks.f_50695_.m_49966_();
        // Radius 0 gives one column; radius 1 gives a three by three block of columns, each
        // pStemHeight tall.
        int i = pHuge ? 1 : 0;

        for(int j = -i; j <= i; ++j) {
            for(int k = -i; k <= i; ++k) {
                // Only the four columns with both offsets at plus or minus 1 count as corners, and
                // only when huge.
                boolean corner = pHuge && Mth.m_14040_(j) == i && Mth.m_14040_(k) == i;

                for(int l = 0; l < pStemHeight; ++l) {
                    mutablePos.m_122154_(pPos, j, l, k);
                    if (isReplaceable(pLevel, mutablePos, true)) {
                        // Corner columns keep each block with a one-in-ten roll, so huge stems get
                        // ragged edges; positions failing isReplaceable are skipped with no retry.
                        if (corner) {
                            if (pRandom.m_188501_() < 0.1F) {
                                this.m_5974_(pLevel, mutablePos, blockstate);
                            }
                        } else {
                            this.m_5974_(pLevel, mutablePos, blockstate);
                        }
                    }
                }
            }
        }

    }

    private void placeHat(LevelAccessor pLevel, RandomSource pRandom, BlockPos pPos, int pStemHeight, boolean pHuge) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        // Hat height i is at least 5 but capped at the stem height. For pStemHeight 9,
        // m_188503_(4) is added to 5 and the sum capped at 9.
        int i = Math.min(pRandom.m_188503_(1 + pStemHeight / 3) + 5, pStemHeight);
        int j = pStemHeight - i;

        // Layers run from j to pStemHeight inclusive, i + 1 layers; with height 9 and i 7 that is
        // layers 2 to 9.
        for(int k = j; k <= pStemHeight; ++k) {
            // m_188503_(3) is drawn anew for each layer, so the switch from radius 2 to radius 1
            // near the top varies per layer.
            int l = k < pStemHeight - pRandom.m_188503_(3) ? 2 : 1;
            // Hats taller than 8 layers widen their first four layers to radius 3.
            if (i > 8 && k < j + 4) {
                l = 3;
            }

            if (pHuge) {
                ++l;
            }

            for(int i1 = -l; i1 <= l; ++i1) {
                for(int j1 = -l; j1 <= l; ++j1) {
                    // The interior is that of any layer but the top.
                    boolean xRim = i1 == -l || i1 == l;
                    boolean zRim = j1 == -l || j1 == l;
                    boolean interior = !xRim && !zRim && k != pStemHeight;
                    boolean corner = xRim && zRim;
                    // The first three layers, j to j + 2, form the skirt; from j + 3 upward the
                    // three-way probability split applies.
                    boolean bottomLayers = k < j + 3;
                    mutablePos.m_122154_(pPos, i1, k, j1);
                    if (isReplaceable(pLevel, mutablePos, false)) {
                        if (bottomLayers) {
                            // Skirt layers skip interior positions, leaving the inside of each
                            // skirt ring unwritten.
                            if (!interior) {
                                placeHatDropBlock(pLevel, pRandom, mutablePos, Blocks.f_50451_.m_49966_());
                            }
                        } else if (interior) {
                            // Interior positions: 0.1 for Blocks.f_50701_, otherwise 0.2 for
                            // Blocks.f_50451_.
                            placeHatBlock(pLevel, pRandom, mutablePos, 0.1F, 0.2F, 0.1F);
                        } else if (corner) {
                            // Corners of a ring get the middle odds, and edges below the much
                            // higher pWartChance of 0.98.
                            placeHatBlock(pLevel, pRandom, mutablePos, 0.01F, 0.7F, 0.083F);
                        } else {
                            placeHatBlock(pLevel, pRandom, mutablePos, 0.0005F, 0.98F, 0.07F);
                        }
                    }
                }
            }
        }

    }

    /**
     * The rolls are chained: the pWartChance roll happens only when the spread roll fails, and the
     * olives roll only after that block is written.
     */
    private void placeHatBlock(LevelAccessor pLevel, RandomSource pRandom, BlockPos.MutableBlockPos pPos, float pSpreadChance, float pWartChance, float pOlivesChance) {
        if (pRandom.m_188501_() < pSpreadChance) {
            this.m_5974_(pLevel, pPos, Blocks.f_50701_.m_49966_());
        } else if (pRandom.m_188501_() < pWartChance) {
            this.m_5974_(pLevel, pPos, Blocks.f_50451_.m_49966_());
            if (pRandom.m_188501_() < pOlivesChance) {
                tryPlaceOlives(pPos, pLevel, pRandom);
            }
        }

    }

    private void placeHatDropBlock(LevelAccessor pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // If the state at pPos.m_7495_() is already pState's block, the block is written without a
        // roll.
        if (pLevel.m_8055_(pPos.m_7495_()).m_60713_(pState.m_60734_())) {
            this.m_5974_(pLevel, pPos, pState);
        } else if (pRandom.m_188501_() < 0.15D) {
            this.m_5974_(pLevel, pPos, pState);
            if (pRandom.m_188503_(11) == 0) {
                tryPlaceOlives(pPos, pLevel, pRandom);
            }

        }
    }

    private static void tryPlaceOlives(BlockPos counterPlantPos, LevelAccessor worldIn, RandomSource random) {
        BlockPos belowPos = counterPlantPos.m_7495_();
        // Olives are written only where m_46859_ holds at belowPos, with OlivesBlock.AGE taken
        // from m_188503_(2) and flag 2.
        if (worldIn.m_46859_(belowPos)) {
            worldIn.m_7731_(belowPos,
                    SADBlocks.OLIVE_VINE.get().m_49966_().m_61124_(OlivesBlock.AGE,random.m_188503_(2)),
                    2);
        }
    }
}
