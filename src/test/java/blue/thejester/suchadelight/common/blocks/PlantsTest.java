/*
 * Tests the mod's plants on a level from TestBoot.level, so the data pack's recipes and tags are
 * loaded. The helpers place states, use a held item or an empty hand on a block's top face, use an
 * item on a chosen face, force random ticks, ripen a plant one age at a time and sum dropped item
 * entities. Most tests grow or place a plant and then check picks, ages left behind, support,
 * light and soil rules. JUnit makes a new instance per test, so each test gets its own level and
 * player.
 */
package blue.thejester.suchadelight.common.blocks;

import static blue.thejester.suchadelight.common.registry.SADBlocks.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.registry.SADItems;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.TomatoVineBlock;
import vectorwing.farmersdelight.common.registry.ModBlocks;

/** The plants on a stand-in server level with the data pack loaded, then the rules they rest on. */
class PlantsTest {
    /**
     * P and Q are eight blocks apart on x, so setups at the two positions do not touch; some tests
     * use further spots at z = 8.
     */
    static final BlockPos P = new BlockPos(0, 64, 0), Q = new BlockPos(8, 64, 0);
    /**
     * Age properties of the five-stage and three-stage bushes; pineapple ripens at 5 and tea at 3.
     */
    static final IntegerProperty BUSH5 = CustomBushCropBlock.Age5.AGE, BUSH3 = CustomBushCropBlock.Age3.AGE;
    final ServerLevel lv = TestBoot.level();
    final Player pl = new Player(lv);

    BlockState at(BlockPos p) {
        return lv.m_8055_(p);
    }

    /**
     * Returns the state read back from the level, so callers can keep it for later comparisons.
     */
    BlockState put(BlockPos p, BlockState s) {
        lv.m_46597_(p, s);
        return at(p);
    }

    BlockState put(BlockPos p, Supplier<Block> b) {
        return put(p, b.get().m_49966_());
    }

    BlockState put(BlockPos p, Block b) {
        return put(p, b.m_49966_());
    }

    static BlockState farm(int moisture) {
        return Blocks.f_50093_.m_49966_().m_61124_(BlockStateProperties.f_61423_, moisture);
    }

    int age(BlockPos p, IntegerProperty prop) {
        return at(p).m_61143_(prop);
    }

    BlockHitResult hit(BlockPos p, Direction face) {
        return new BlockHitResult(new Vec3(p.m_123341_() + .5, p.m_123342_() + .5, p.m_123343_() + .5), face, p, false);
    }

    /**
     * A null item means an empty main hand; the click always hits the centre of the top face.
     */
    InteractionResult use(BlockPos p, Item held) {
        pl.m_21008_(InteractionHand.MAIN_HAND, held == null ? ItemStack.f_41583_ : new ItemStack(held));
        return at(p).m_60664_(lv, pl, InteractionHand.MAIN_HAND, hit(p, Direction.UP));
    }

    /** The held item used on the clicked face of a block, as the game does when use passes. */
    InteractionResult useItem(BlockPos p, Direction face, Item item) {
        pl.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return item.m_6225_(new UseOnContext(pl, InteractionHand.MAIN_HAND, hit(p, face)));
    }

    InteractionResult boneMeal(BlockPos p) {
        return useItem(p, Direction.UP, Items.f_42499_);
    }

    /**
     * Forces n random ticks at one spot; growth chances still apply, so tests tick many times or
     * use ripen.
     */
    void tick(BlockPos p, int n) {
        for (int i = 0; i < n; i++) {
            lv.randomTick(p);
        }
    }

    /** Random ticks until max age, one age at a time. */
    void ripen(BlockPos p, IntegerProperty prop, int max) {
        // Each tick may raise the age by at most one; after 3000 ticks the test fails and reports
        // the age it is stuck at, instead of looping forever.
        for (int i = 0, a = age(p, prop); a < max; i++) {
            assertTrue(i < 3000, "stuck at age " + a);
            lv.randomTick(p);
            int b = age(p, prop);
            assertTrue(b == a || b == a + 1, a + " -> " + b);
            a = b;
        }
    }

    /**
     * Sums the stack sizes of item entities holding the item, so entities of 1 and 2 count as 3;
     * callers clear entities first when only new drops should count.
     */
    int dropped(Item item) {
        return lv.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_())
                .filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    /** The amounts that picking this state gives over 30 picks; the state left behind must be `after`. */
    Set<Integer> picks(BlockPos p, BlockState ripe, Item item, BlockState after) {
        // A TreeSet keeps the distinct amounts sorted for readable failure messages; equality with
        // set(...) ignores order.
        Set<Integer> out = new TreeSet<>();
        for (int i = 0; i < 30; i++) {
            put(p, ripe);
            // Clearing entities each round makes dropped count only this pick.
            lv.entities().clear();
            assertTrue(use(p, null).m_19077_());
            assertEquals(after, at(p));
            out.add(dropped(item));
        }
        return out;
    }

    /**
     * Set.of rejects repeated values, so each expected amount is listed once.
     */
    static Set<Integer> set(Integer... v) {
        return Set.of(v);
    }

    @Test
    void pineappleBushGrowsAndIsPicked() {
        put(P.m_7495_(), Blocks.f_50450_);
        put(P, PINEAPPLE_SHRUB);
        // Using the bone meal item on the block itself passes, so the item's own use runs through
        // the boneMeal helper, which raises the age from 0 to 1.
        assertEquals(PASS, use(P, Items.f_42499_));
        assertEquals(CONSUME, boneMeal(P));
        assertEquals(1, age(P, BUSH5));
        ripen(P, BUSH5, 5);
        assertFalse(at(P).m_60823_());
        assertEquals(CONSUME, use(P, null));
        assertEquals(1, dropped(SADItems.PINEAPPLE.get()));
        assertEquals(0, age(P, BUSH5));
    }

    @Test
    void sixStageCropsGrowToSix() {
        put(P.m_7495_(), farm(7));
        put(Q.m_7495_(), farm(7));
        // Four shapes go into the set (young and ripe for both crops), and they reduce to two
        // distinct ones.
        Set<Object> shapes = new HashSet<>();
        for (BlockPos p : new BlockPos[] {P, Q}) {
            put(p, p == P ? PEANUT_CROP : PEPPER_CROP);
            shapes.add(at(p).m_60808_(lv, p));
            ripen(p, SixStageCropBlock.AGE, 6);
            shapes.add(at(p).m_60808_(lv, p));
            assertFalse(at(p).m_60823_());
        }
        assertEquals(2, shapes.size());
        // The item from m_7397_ is the peanut itself for the peanut crop but the seeds for pepper.
        assertEquals(SADItems.PEANUT.get(), at(P).m_60734_().m_7397_(lv, P, at(P)).m_41720_());
        assertEquals(SADItems.PEPPER_SEEDS.get(), at(Q).m_60734_().m_7397_(lv, Q, at(Q)).m_41720_());
    }

    @Test
    void doubleCropsPutTheirTopAndArePicked() {
        put(P.m_7495_(), farm(7));
        put(P, CORN_CROP_BOTTOM);
        // The top appears once the bottom reaches age 7; the top then ripens on its own ticks to
        // 5.
        ripen(P, DoubleCropBottom.AGE, 7);
        assertEquals(CORN_CROP_TOP.get().m_49966_(), at(P.m_7494_()));
        ripen(P.m_7494_(), CornTopBlock.AGE, 5);
        assertEquals(CONSUME, use(P.m_7494_(), null));
        assertTrue(dropped(SADItems.CORN.get()) > 0);
        assertEquals(0, age(P.m_7494_(), CornTopBlock.AGE));
        // With the top cleared, one tick on the ripe bottom puts a fresh top back.
        put(P.m_7494_(), Blocks.f_50016_);
        tick(P, 1);
        assertEquals(CORN_CROP_TOP.get().m_49966_(), at(P.m_7494_()), "a ripe bottom puts its lost top back");

        put(Q.m_7495_(), farm(7));
        put(Q, EGGPLANT_CROP_BOTTOM);
        // Bone meal is applied at most five times and stops as soon as a top exists.
        for (int i = 0; i < 5 && at(Q.m_7494_()).m_60795_(); i++) {
            boneMeal(Q);
        }
        assertEquals(EGGPLANT_CROP_TOP.get().m_49966_(), at(Q.m_7494_()));
        // The eggplant top uses CornTopBlock.AGE, so setting it to 5 makes it ripe for picking.
        put(Q.m_7494_(), at(Q.m_7494_()).m_61124_(CornTopBlock.AGE, 5));
        assertEquals(CONSUME, use(Q.m_7494_(), null));
        assertTrue(dropped(SADItems.EGGPLANT.get()) > 0);
    }

    @Test
    void beanVineClingsGrowsAndIsPicked() {
        // The vine clings to the block placed north of P: using beans on that block's south face
        // puts the vine at P facing north.
        put(P.m_122012_(), Blocks.f_50069_);
        assertEquals(CONSUME, useItem(P.m_122012_(), Direction.SOUTH, SADItems.BEANS.get()));
        assertEquals(Direction.NORTH, at(P).m_61143_(BeanVineBlock.f_54117_));
        ripen(P, BeanVineBlock.AGE, 3);
        // Fifty more ticks at full age let the vine spread one block down; the comparison sets
        // both ages to 0, so only facing and other properties must match.
        tick(P, 50);
        assertEquals(at(P).m_61124_(BeanVineBlock.AGE, 0), at(P.m_7495_()).m_61124_(BeanVineBlock.AGE, 0));
        assertEquals(SUCCESS, use(P, null));
        assertTrue(dropped(SADItems.BEANS.get()) >= 2);
        // Bone meal used on the vine directly passes; applied as an item after picking it brings
        // the age to 1.
        assertEquals(PASS, use(P, Items.f_42499_));
        boneMeal(P);
        assertEquals(1, age(P, BeanVineBlock.AGE));
        // Removing the support block removes both the vine at P and the one that spread below it.
        put(P.m_122012_(), Blocks.f_50016_);
        assertTrue(at(P).m_60795_() && at(P.m_7495_()).m_60795_());
    }

    @Test
    void cucumbersGrowAndClimbRope() {
        put(P.m_7495_(), farm(7));
        // Seeds are used on the farmland's top face, then the baby vine is ticked until it becomes
        // the full vine.
        useItem(P.m_7495_(), Direction.UP, SADItems.CUCUMBER_SEEDS.get());
        assertEquals(BABY_CUCUMBER_VINE.get(), at(P).m_60734_());
        for (int i = 0; i < 3000 && at(P).m_60734_() != CUCUMBER_VINE.get(); i++) {
            lv.randomTick(P);
        }
        assertEquals(CUCUMBER_VINE.get().m_49966_(), at(P));
        // Rope stands at heights 1 to 6; after 300 rounds of ticks over the column, the vine has
        // climbed into the ropes at heights 1 to 4 and height 5 is still plain rope.
        for (int y = 1; y < 7; y++) {
            put(P.m_6630_(y), ModBlocks.ROPE);
        }
        for (int i = 0; i < 300; i++) {
            for (int y = 0; y < 7; y++) {
                lv.randomTick(P.m_6630_(y));
            }
        }
        for (int y = 1; y < 5; y++) {
            assertTrue(at(P.m_6630_(y)).m_61143_(TomatoVineBlock.ROPELOGGED));
        }
        assertEquals(ModBlocks.ROPE.get(), at(P.m_6630_(5)).m_60734_());
        // Setting the vine age at height 3 to 0 lets the check show that bone meal keeps the rope
        // and adds age.
        put(P.m_6630_(3), at(P.m_6630_(3)).m_61124_(TomatoVineBlock.VINE_AGE, 0));
        boneMeal(P.m_6630_(3));
        assertTrue(at(P.m_6630_(3)).m_61143_(TomatoVineBlock.ROPELOGGED) && age(P.m_6630_(3), TomatoVineBlock.VINE_AGE) > 0);
        BlockState top = at(P.m_6630_(4));
        // The top vine is removed and the block's m_6240_ is called with its old state; rope is
        // left at height 4.
        lv.m_7471_(P.m_6630_(4), false);
        top.m_60734_().m_6240_(lv, pl, P.m_6630_(4), top, null, ItemStack.f_41583_);
        assertEquals(ModBlocks.ROPE.get(), at(P.m_6630_(4)).m_60734_());

        put(Q.m_7495_(), Blocks.f_50440_);
        // The wild cucumber is planted on the block below Q, next to the block placed east of Q's
        // upper spot; it faces east and gets an upper half with the same state.
        put(Q.m_7494_().m_122029_(), Blocks.f_49999_);
        assertEquals(CONSUME, useItem(Q.m_7495_(), Direction.UP, SADItems.WILD_CUCUMBER.get()));
        assertEquals(Direction.EAST, at(Q).m_61143_(WildCucumberBlock.FACING));
        assertEquals(at(Q).m_61124_(WildCucumberBlock.f_52858_, DoubleBlockHalf.UPPER), at(Q.m_7494_()));
        put(P.m_122029_().m_7495_(), Blocks.f_50440_);
        // placeAt builds both halves as well; here the lower half faces south.
        WildCucumberBlock.placeAt(lv, WILD_CUCUMBER.get().m_49966_(), P.m_122029_(), 3);
        assertEquals(WILD_CUCUMBER.get(), at(P.m_122029_().m_7494_()).m_60734_());
        assertEquals(Direction.SOUTH, at(P.m_122029_()).m_61143_(WildCucumberBlock.FACING));
    }

    @Test
    void olivesHangUnderWartAndArePicked() {
        // Olives are planted by using them on the bottom face of the block above P.
        put(P.m_7494_(), Blocks.f_50451_);
        assertEquals(CONSUME, useItem(P.m_7494_(), Direction.DOWN, SADItems.OLIVES.get()));
        ripen(P, OlivesBlock.AGE, 4);
        assertEquals(SUCCESS, use(P, null));
        assertTrue(dropped(SADItems.OLIVES.get()) >= 2);
        // Picking ripe olives at age 4 leaves them at age 2, not 0.
        assertEquals(2, age(P, OlivesBlock.AGE));
    }

    @Test
    void mysticSeedGrowsIntoAColouredBushThatGivesItsFruit() {
        put(P.m_7495_(), farm(7));
        useItem(P.m_7495_(), Direction.UP, SADItems.ANCIENT_SEED.get());
        ripen(P, UndeterminedMysticFruitBlock.AGE, 5);
        // After ripening, further ticks turn the undetermined bush into one of the coloured bush
        // blocks; which colour it becomes is not checked.
        for (int i = 0; i < 3000 && at(P).m_60734_() == MYSTIC_FRUIT.get(); i++) {
            lv.randomTick(P);
        }
        assertTrue(at(P).m_60734_() instanceof MysticFruitBlock);
        Item[][] seedFruit = {
                {SADItems.MYSTIC_SEED_BLACK.get(), SADItems.MYSTIC_FRUIT_BLACK.get()},
                {SADItems.MYSTIC_SEED_BLUE.get(), SADItems.MYSTIC_FRUIT_BLUE.get()},
                {SADItems.MYSTIC_SEED_GOLD.get(), SADItems.MYSTIC_FRUIT_GOLD.get()},
                {SADItems.MYSTIC_SEED_RED.get(), SADItems.MYSTIC_FRUIT_RED.get()},
                {SADItems.MYSTIC_SEED_WHITE.get(), SADItems.MYSTIC_FRUIT_WHITE.get()}};
        put(Q.m_7495_(), farm(7));
        // Each coloured seed is planted on a cleared Q, ripened and picked for exactly one fruit
        // of its colour, which puts the bush back to age 0.
        for (Item[] sf : seedFruit) {
            put(Q, Blocks.f_50016_);
            useItem(Q.m_7495_(), Direction.UP, sf[0]);
            ripen(Q, MysticFruitBlock.AGE, 5);
            lv.entities().clear();
            assertEquals(CONSUME, use(Q, null));
            assertEquals(1, dropped(sf[1]));
            assertEquals(0, age(Q, MysticFruitBlock.AGE));
        }
    }

    @Test
    void lavaLilyGoesOnLavaAndWildPineappleOnWater() {
        Block lava = Blocks.f_49991_, water = Blocks.f_49990_, air = Blocks.f_50016_;
        // Each case is the ground block, the item used on its top face, and the block expected
        // above it: the matching pairs place their plant, the swapped pairs leave air. Cases sit 3
        // blocks apart.
        Object[][] cases = {{lava, SADItems.LAVA_PAD, LAVA_LILY.get()}, {water, SADItems.WILD_PINEAPPLE, WILD_PINEAPPLE.get()},
                {water, SADItems.LAVA_PAD, air}, {lava, SADItems.WILD_PINEAPPLE, air}};
        for (int i = 0; i < cases.length; i++) {
            BlockPos c = new BlockPos(3 * i, 64, 0);
            put(c, (Block) cases[i][0]);
            useItem(c, Direction.UP, ((Supplier<Item>) cases[i][1]).get());
            assertEquals(cases[i][2], at(c.m_7494_()).m_60734_());
        }
    }

    @Test
    void cinnamonSaplingGrowsATreeWhoseLogsStrip() {
        put(P.m_7495_(), Blocks.f_50493_);
        put(P, CINNAMON_SAPLING);
        // Up to 30 bone meal uses; once the sapling is gone, a log stands at P.
        for (int i = 0; i < 30 && at(P).m_60734_() == CINNAMON_SAPLING.get(); i++) {
            boneMeal(P);
        }
        assertEquals(CINNAMON_LOG.get(), at(P).m_60734_());
        int logs = 0, leaves = 0;
        // Scans a 7 by 7 by 13 box: i % 7 - 3 and i / 7 % 7 - 3 give x and z from -3 to 3, and i /
        // 49 gives the height from 0 to 12; e.g. i = 52 is offset (0, 1, -3).
        for (int i = 0; i < 7 * 7 * 13; i++) {
            BlockState s = at(P.m_142082_(i % 7 - 3, i / 49, i / 7 % 7 - 3));
            logs += s.m_60713_(CINNAMON_LOG.get()) ? 1 : 0;
            leaves += s.m_60713_(CINNAMON_LEAVES.get()) ? 1 : 0;
        }
        assertTrue(logs >= 6 && leaves > 0, logs + " logs, " + leaves + " leaves");
        // Every block in the box is ticked once, and the recount must find the same number of
        // leaves.
        for (int i = 0; i < 7 * 7 * 13; i++) {
            tick(P.m_142082_(i % 7 - 3, i / 49, i / 7 % 7 - 3), 1);
        }
        assertEquals(leaves, ((int) java.util.stream.IntStream.range(0, 7 * 7 * 13)
                .filter(i -> at(P.m_142082_(i % 7 - 3, i / 49, i / 7 % 7 - 3)).m_60713_(CINNAMON_LEAVES.get())).count()), "grown leaves stay");
        UseOnContext axe = new UseOnContext(pl, InteractionHand.MAIN_HAND, hit(P, Direction.UP));
        Direction.Axis x = Direction.Axis.X;
        // Stripping keeps the log's axis; a stripped log has no strip result, so null.
        assertEquals(STRIPPED_CINNAMON_LOG.get().m_49966_().m_61124_(CinnamonLogBlock.f_55923_, x), CINNAMON_LOG.get().m_49966_()
                .m_61124_(CinnamonLogBlock.f_55923_, x).getToolModifiedState(axe, ToolActions.AXE_STRIP, false));
        assertEquals(STRIPPED_CINNAMON_WOOD.get().m_49966_(), CINNAMON_WOOD.get().m_49966_().getToolModifiedState(axe, ToolActions.AXE_STRIP, false));
        assertNull(STRIPPED_CINNAMON_LOG.get().m_49966_().getToolModifiedState(axe, ToolActions.AXE_STRIP, false));
        assertTrue(CINNAMON_LEAVES.get() instanceof ModLeavesBlock && CINNAMON_PLANKS.get() instanceof ModLeavesBlock);
    }

    @Test
    void lightLimitsStopGrowth() {
        // Each plant is paired with its light limit: one below it the plant must stay unchanged
        // for 500 ticks, and at the limit it must change within 500 ticks.
        BlockState[] plants = {PINEAPPLE_SHRUB.get().m_49966_(), PEANUT_CROP.get().m_49966_(), PEPPER_CROP.get().m_49966_(),
                CORN_CROP_TOP.get().m_49966_(), MYSTIC_FRUIT.get().m_49966_(), OLIVE_VINE.get().m_49966_()};
        int[] limits = {12, 9, 9, 9, 9, 3};
        for (int i = 0; i < plants.length; i++) {
            // Pineapple reads light at the block above it, the others at their own position.
            BlockPos c = new BlockPos(3 * i, 64, 8), lit = i == 0 ? c.m_7494_() : c;
            // The olive vine hangs from the block above; the others stand on a block over
            // farmland, pineapple on its own ground and the corn top on a corn bottom.
            if (i == 5) {
                put(c.m_7494_(), Blocks.f_50451_);
            } else {
                put(c.m_6625_(2), farm(7));
                put(c.m_7495_(), i == 0 ? Blocks.f_50450_.m_49966_() : i == 3 ? CORN_CROP_BOTTOM.get().m_49966_() : farm(7));
            }
            put(c, plants[i]);
            lv.setLight(lit, limits[i] - 1);
            tick(c, 500);
            assertEquals(plants[i], at(c), "at light " + (limits[i] - 1));
            lv.setLight(lit, limits[i]);
            tick(c, 500);
            assertNotEquals(plants[i], at(c), "at light " + limits[i]);
        }
        // Tea still grows with light 0 above it, while a bean vine with light 7 above it neither
        // ages nor stops spreading down.
        put(P.m_7495_(), Blocks.f_50135_);
        put(P, TEA_SHRUB);
        lv.setLight(P.m_7494_(), 0);
        tick(P, 100);
        assertTrue(age(P, BUSH3) > 0);
        put(Q.m_122012_(), Blocks.f_50069_);
        put(Q, BEAN_VINE.get().m_49966_().m_61124_(BeanVineBlock.f_54117_, Direction.NORTH));
        lv.setLight(Q.m_7494_(), 7);
        tick(Q, 100);
        assertEquals(0, age(Q, BeanVineBlock.AGE));
        assertEquals(BEAN_VINE.get(), at(Q.m_7495_()).m_60734_());
    }

    @Test
    void soilLimitsAndPepperGrowthSpeed() {
        // Each case is plant, block below, and whether the plant may stand there; the corn and
        // eggplant tops accept only their own bottoms.
        Object[][] cases = {{PINEAPPLE_SHRUB, Blocks.f_50450_, true}, {PINEAPPLE_SHRUB, Blocks.f_50699_, true},
                {PINEAPPLE_SHRUB, Blocks.f_50493_, false}, {TEA_SHRUB, Blocks.f_50135_, true}, {TEA_SHRUB, Blocks.f_50136_, true},
                {TEA_SHRUB, Blocks.f_50493_, false}, {TEA_SHRUB, Blocks.f_50450_, false},
                {CORN_CROP_TOP, CORN_CROP_BOTTOM.get(), true}, {CORN_CROP_TOP, EGGPLANT_CROP_BOTTOM.get(), false},
                {EGGPLANT_CROP_TOP, EGGPLANT_CROP_BOTTOM.get(), true}, {EGGPLANT_CROP_TOP, CORN_CROP_BOTTOM.get(), false}};
        for (Object[] c : cases) {
            Block plant = ((Supplier<Block>) c[0]).get();
            put(P.m_7495_(), (Block) c[1]);
            assertEquals(c[2], plant.m_49966_().m_60710_(lv, P), plant + " on " + c[1]);
        }
        put(P.m_7494_(), Blocks.f_50050_);
        // The olive vine's support is the block above it: one block type is rejected and another
        // accepted.
        assertFalse(OLIVE_VINE.get().m_49966_().m_60710_(lv, P));
        put(P.m_7494_(), Blocks.f_50692_);
        assertTrue(OLIVE_VINE.get().m_49966_().m_60710_(lv, P));
        Block pepper = PEPPER_CROP.get();
        put(P.m_7495_(), farm(7));
        // Pepper growth speed is 16 on wet farmland and 8 on dry; each occupied side then halves
        // it, giving 4 with one neighbour and 8 / 2^4 = 0.5 with all four.
        assertEquals(16F, PepperCropBlock.getGrowthSpeed(pepper, lv, P));
        put(P.m_7495_(), farm(0));
        assertEquals(8F, PepperCropBlock.getGrowthSpeed(pepper, lv, P));
        put(P.m_122012_(), pepper);
        assertEquals(4F, PepperCropBlock.getGrowthSpeed(pepper, lv, P));
        for (Direction d : new Direction[] {Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            put(P.m_121945_(d), Blocks.f_50069_);
        }
        assertEquals(0.5F, PepperCropBlock.getGrowthSpeed(pepper, lv, P));
    }

    @Test
    void maxAgeEndsGrowthAndBoneMeal() {
        put(P.m_7495_(), Blocks.f_50450_);
        put(P, PINEAPPLE_SHRUB.get().m_49966_().m_61124_(BUSH5, 5));
        // Ripe pineapple refuses bone meal; for the other ripe states 20 bone meal uses and up to
        // 300 ticks change nothing.
        assertEquals(PASS, boneMeal(P));
        BlockState[] ripe = {PEANUT_CROP.get().m_49966_().m_61124_(SixStageCropBlock.AGE, 6),
                CORN_CROP_BOTTOM.get().m_49966_().m_61124_(DoubleCropBottom.AGE, 7),
                MYSTIC_FRUIT_RED.get().m_49966_().m_61124_(MysticFruitBlock.AGE, 5),
                MYSTIC_FRUIT.get().m_49966_().m_61124_(UndeterminedMysticFruitBlock.AGE, 5)};
        for (int i = 0; i < ripe.length; i++) {
            BlockPos c = new BlockPos(3 * i, 64, 8);
            put(c.m_7495_(), farm(7));
            put(c, ripe[i]);
            for (int j = 0; j < 20; j++) {
                boneMeal(c);
            }
            // The undetermined bush gets no ticks, since ticks at full age turn it into a coloured
            // bush.
            tick(c, i < 3 ? 300 : 0);
            assertEquals(ripe[i], at(c));
        }
        put(Q.m_7494_(), Blocks.f_50451_);
        put(Q, OLIVE_VINE.get().m_49966_().m_61124_(OlivesBlock.AGE, 4));
        assertEquals(PASS, boneMeal(Q));
        put(Q.m_7495_().m_122012_(), Blocks.f_50069_);
        put(Q.m_7495_(), BEAN_VINE.get().m_49966_().m_61124_(BeanVineBlock.f_54117_, Direction.NORTH).m_61124_(BeanVineBlock.AGE, 2));
        // A bean vine at age 2 reaches 3 with one bone meal, after which bone meal passes.
        boneMeal(Q.m_7495_());
        assertEquals(3, age(Q.m_7495_(), BeanVineBlock.AGE));
        assertEquals(PASS, boneMeal(Q.m_7495_()));
    }

    @Test
    void harvestAmountsAndResetAges() {
        put(P.m_7495_(), Blocks.f_50135_);
        BlockState tea = TEA_SHRUB.get().m_49966_(), pine = PINEAPPLE_SHRUB.get().m_49966_();
        // Tea at age 3 gives 1 or 2 leaves and at age 2 gives 0 or 1, both falling back to age 1;
        // at age 1 an empty hand passes and drops nothing.
        assertEquals(set(1, 2), picks(P, tea.m_61124_(BUSH3, 3), SADItems.TEA_LEAVES.get(), tea.m_61124_(BUSH3, 1)));
        assertEquals(set(0, 1), picks(P, tea.m_61124_(BUSH3, 2), SADItems.TEA_LEAVES.get(), tea.m_61124_(BUSH3, 1)));
        put(P, tea.m_61124_(BUSH3, 3));
        // Using the bone meal item on ripe tea directly returns CONSUME.
        assertEquals(CONSUME, use(P, Items.f_42499_));
        put(P, tea.m_61124_(BUSH3, 1));
        lv.entities().clear();
        assertEquals(PASS, use(P, null));
        assertEquals(0, lv.entities().size());
        put(P.m_7495_(), Blocks.f_50450_);
        // Ripe pineapple gives exactly one and goes back to age 0; at age 4 picking passes.
        assertEquals(set(1), picks(P, pine.m_61124_(BUSH5, 5), SADItems.PINEAPPLE.get(), pine));
        put(P, pine.m_61124_(BUSH5, 4));
        assertEquals(PASS, use(P, null));
        put(P.m_7495_(), CORN_CROP_BOTTOM);
        BlockState corn = CORN_CROP_TOP.get().m_49966_(), egg = EGGPLANT_CROP_TOP.get().m_49966_();
        // Corn and eggplant tops give 1 or 2 and go back to their default state.
        assertEquals(set(1, 2), picks(P, corn.m_61124_(CornTopBlock.AGE, 5), SADItems.CORN.get(), corn));
        put(P.m_7495_(), EGGPLANT_CROP_BOTTOM);
        assertEquals(set(1, 2), picks(P, egg.m_61124_(CornTopBlock.AGE, 5), SADItems.EGGPLANT.get(), egg));
        put(P.m_7495_(), CUCUMBER_VINE);
        BlockState cuc = CUCUMBER_VINE.get().m_49966_().m_61124_(TomatoVineBlock.ROPELOGGED, true);
        // The roped cucumber vine sits above a cucumber vine at P and keeps its rope after
        // picking.
        assertEquals(set(1, 2), picks(P.m_7494_(), cuc.m_61124_(TomatoVineBlock.VINE_AGE, 3), SADItems.CUCUMBER.get(), cuc));
        put(Q.m_122012_(), Blocks.f_50069_);
        BlockState bean = BEAN_VINE.get().m_49966_().m_61124_(BeanVineBlock.f_54117_, Direction.NORTH);
        // Beans give 2 to 4 and olives 2 or 3 over 30 picks; gold fruit always gives one.
        assertEquals(set(2, 3, 4), picks(Q, bean.m_61124_(BeanVineBlock.AGE, 3), SADItems.BEANS.get(), bean));
        put(Q.m_6630_(2), Blocks.f_50451_);
        BlockState olives = OLIVE_VINE.get().m_49966_();
        assertEquals(set(2, 3), picks(Q.m_7494_(), olives.m_61124_(OlivesBlock.AGE, 4), SADItems.OLIVES.get(), olives.m_61124_(OlivesBlock.AGE, 2)));
        put(Q.m_122029_().m_7495_(), farm(7));
        BlockState gold = MYSTIC_FRUIT_GOLD.get().m_49966_();
        assertEquals(set(1), picks(Q.m_122029_(), gold.m_61124_(MysticFruitBlock.AGE, 5), SADItems.MYSTIC_FRUIT_GOLD.get(), gold));
    }

    @Test
    void pineappleHurtsMovingCreaturesButNotFoxesAndTeaIsHarmless() {
        put(P.m_7495_(), Blocks.f_50450_);
        put(Q.m_7495_(), Blocks.f_50135_);
        BlockState pine = put(P, PINEAPPLE_SHRUB.get().m_49966_().m_61124_(BUSH5, 1));
        BlockState tea = put(Q, TEA_SHRUB.get().m_49966_().m_61124_(BUSH3, 1));
        // All five start at 0.5 and all but entity 1 are then moved to 0.6, so only entity 1 has
        // not moved. 0 goes into an age-1 pineapple, 2 into an age-0 pineapple, 3 is a non-player
        // entity of type f_20452_, and 4 goes into tea.
        LivingEntity[] es = {new Player(lv), new Player(lv), new Player(lv), new LivingEntity(EntityType.f_20452_, lv), new Player(lv)};
        for (int i = 0; i < es.length; i++) {
            es[i].m_6027_(0.5, 64, 0.5);
            if (i != 1) {
                es[i].m_6034_(0.6, 64, 0.5);
            }
            (i == 4 ? tea : i == 2 ? pine.m_61124_(BUSH5, 0) : pine).m_60682_(lv, P, es[i]);
        }
        // Only entities 0 to 2 are slowed by 0.8, 0.75, 0.8, and only entity 0, moving in an age-1
        // pineapple, loses one health from source f_19325_.
        Vec3 slow = new Vec3(0.8F, 0.75D, 0.8F);
        float full = es[1].m_21223_();
        assertEquals(full - 1, es[0].m_21223_());
        assertEquals(DamageSource.f_19325_, es[0].m_21225_());
        for (int i = 0; i < es.length; i++) {
            assertEquals(i < 3 ? slow : Vec3.f_82478_, es[i].getStuckSpeedMultiplier());
            assertEquals(i == 0 ? full - 1 : full, es[i].m_21223_());
        }
    }

    @Test
    void plantsGoWhenTheirSupportGoes() {
        put(P.m_7495_(), Blocks.f_50450_);
        put(P, PINEAPPLE_SHRUB);
        // Swapping the ground for f_50493_, which pineapple rejects, removes the shrub.
        put(P.m_7495_(), Blocks.f_50493_);
        assertTrue(at(P).m_60795_());
        put(Q.m_7495_(), farm(7));
        put(Q, CORN_CROP_BOTTOM);
        put(Q.m_7494_(), CORN_CROP_TOP);
        // Destroying the corn bottom also removes the top.
        lv.m_46961_(Q, false);
        assertTrue(at(Q.m_7494_()).m_60795_());
        BlockPos o = new BlockPos(0, 64, 8);
        put(o.m_7494_(), Blocks.f_50451_);
        put(o, OLIVE_VINE);
        // Olives fall when the block above goes and drop one olive.
        put(o.m_7494_(), Blocks.f_50016_);
        assertTrue(at(o).m_60795_());
        assertEquals(1, dropped(SADItems.OLIVES.get()));
        BlockPos v = new BlockPos(8, 64, 8);
        put(v.m_7495_(), farm(7));
        put(v, CUCUMBER_VINE);
        put(v.m_7494_(), CUCUMBER_VINE.get().m_49966_().m_61124_(TomatoVineBlock.ROPELOGGED, true));
        // Breaking the lower cucumber vine leaves plain rope where the upper roped vine was.
        lv.m_46961_(v, false);
        assertEquals(ModBlocks.ROPE.get(), at(v.m_7494_()).m_60734_());
        BlockPos w = new BlockPos(16, 64, 8);
        put(w.m_7495_(), Blocks.f_50493_);
        WildCucumberBlock.placeAt(lv, WILD_CUCUMBER.get().m_49966_(), w, 3);
        // A wild cucumber built with placeAt loses its upper half when the lower half is
        // destroyed.
        lv.m_46961_(w, false);
        assertTrue(at(w.m_7494_()).m_60795_());
    }
}
