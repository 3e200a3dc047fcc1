package blue.thejester.suchadelight;

import static blue.thejester.suchadelight.common.registry.SADItems.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.common.block.*;
import vectorwing.farmersdelight.common.item.HotCocoaItem;

/** Foods and drinks, then feasts and pies. */
class FoodsFeastsTest {
    static final BlockPos P = new BlockPos(0, 64, 0);
    ServerLevel level = new ServerLevel();
    Player player = new Player(level);
    FoodData food = player.m_36324_();
    {
        player.m_150109_().f_35977_ = 8;
    }

    @BeforeAll
    static void boot() {
        TestBoot.server();
    }

    /**
     * Puts count of the item in the main hand and uses it. If the player is not left using it
     * afterwards, as in the full-hunger case, it returns null; otherwise it finishes the use and
     * returns what the hand then holds, such as a returned container or the remaining stack.
     */
    ItemStack consume(Supplier<Item> item, int count) {
        player.m_21008_(MAIN_HAND, new ItemStack(item.get(), count));
        item.get().m_7203_(level, player, MAIN_HAND);
        if (!player.m_6117_()) return null;
        player.m_8095_();
        return player.m_21120_(MAIN_HAND);
    }

    /**
     * Places the state at P, clicks its top face with one held item, and returns whatever P holds
     * afterwards, so callers see a removed serving, a taken bite or an emptied block.
     */
    BlockState use(BlockState state, Item held) {
        level.m_7731_(P, state, 3);
        player.m_21008_(MAIN_HAND, new ItemStack(held));
        level.m_8055_(P).m_60664_(level, player, MAIN_HAND, new BlockHitResult(Vec3.f_82478_, UP, P, false));
        return level.m_8055_(P);
    }

    /**
     * Looks up a block by path in the mod's namespace.
     */
    static Block b(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(SuchADelight.MODID, id));
    }

    /**
     * Counts the item across the whole inventory, where returned containers and served items end
     * up.
     */
    int has(Supplier<Item> item) {
        return player.m_150109_().m_18947_(item.get());
    }

    MobEffectInstance effect(MobEffect e) {
        return player.m_21124_(e);
    }

    @Test
    void foodsAndDrinks() {
        // Starting from 10 hunger and 0 saturation, kimchi's 6 hunger gives 16 and its 0.6
        // modifier gives 6 * 0.6 * 2 = 7.2 saturation.
        food.m_38705_(10);
        food.m_38717_(0);
        assertTrue(consume(KIMCHI, 1).m_150930_(Items.f_42399_));
        assertEquals(16, food.m_38702_());
        assertEquals(6 * 0.6F * 2, food.m_38722_(), 1e-4);
        // Hunger is dropped to 0 so the lunch can be eaten at all, then set to 16 for the drinks.
        food.m_38705_(0);
        assertTrue(consume(SCHOOL_LUNCH, 1).m_150930_(Items.f_42399_), "school lunch keeps its bowl");
        food.m_38705_(16);

        assertTrue(consume(COFFEE, 1).m_150930_(Items.f_42590_));
        // Coffee leaves a glass bottle and gives effect f_19596_ at amplifier 2 for 200 ticks;
        // black tea is checked to be Farmer's Delight's HotCocoaItem type.
        assertEquals(new MobEffectInstance(MobEffects.f_19596_, 200, 2), effect(MobEffects.f_19596_));
        assertInstanceOf(HotCocoaItem.class, BLACK_TEA.get());
        assertTrue(consume(BLACK_TEA, 1).m_150930_(Items.f_42590_));

        ShovelItem shovel = (ShovelItem) EDIBLE_SHOVEL_RED.get();
        assertEquals(Tiers.DIAMOND, shovel.m_43314_());
        var mods = shovel.m_7167_(EquipmentSlot.MAINHAND);
        // The red shovel carries attack modifiers of 4.5 and -3.0 in the main hand; eating it
        // leaves an empty hand, and hunger ends at 17 from the 16 set before the drinks.
        assertEquals(4.5, mods.get(Attributes.f_22281_).iterator().next().m_22218_());
        assertEquals(-3.0, mods.get(Attributes.f_22283_).iterator().next().m_22218_());
        assertTrue(consume(EDIBLE_SHOVEL_RED, 1).m_41619_());
        assertEquals(17, food.m_38702_());
    }

    @Test
    void foodRulesContainersAndEffects() {
        food.m_38705_(2);
        // One of two steaks is eaten and one stays in the hand, so the container cannot go to the
        // hand and must be found in the inventory.
        assertEquals(1, consume(PEPPER_STEAK, 2).m_41613_());
        assertEquals(1, has(() -> Items.f_42399_), "bowl to inventory");
        food.m_38705_(20);
        // At 20 hunger an ordinary food cannot be started, but the blue shovel, with 16 use ticks,
        // and peanut milk still can.
        assertNull(consume(CORN, 1), "full");
        assertEquals(16, EDIBLE_SHOVEL_BLUE.get().m_8105_(new ItemStack(EDIBLE_SHOVEL_BLUE.get())));
        assertNotNull(consume(EDIBLE_SHOVEL_BLUE, 1), "always edible");
        assertNotNull(consume(PEANUT_MILK, 1), "non-food drink");
        food.m_38705_(2);
        // From 2 hunger the gold wine brings hunger to 11, leaves a bottle and gives f_19596_ at
        // amplifier 0 for 600 ticks.
        assertTrue(consume(MYSTIC_WINE_GOLD, 1).m_150930_(Items.f_42590_));
        assertEquals(11, food.m_38702_());
        assertEquals(new MobEffectInstance(MobEffects.f_19596_, 600, 0), effect(MobEffects.f_19596_));

        consume(TEA_OF_THE_SEA, 1);
        MobEffectInstance first = effect(MobEffects.f_19621_);
        // The effect is removed before the second drink, and assertNotSame checks by identity that
        // the drink made a new effect instance.
        player.m_21195_(MobEffects.f_19621_);
        consume(TEA_OF_THE_SEA, 1);
        assertNotSame(first, effect(MobEffects.f_19621_));
    }

    @Test
    void feastsAndPies() {
        // Each of these six feasts starts at 4 servings, has 4 as its maximum and leaves
        // leftovers.
        for (String id : List.of("fried_chicken_dinner", "enchiladas", "pineapple_curry_rice", "pizza_tower", "salmon_en_croute", "school_lunch_platter")) {
            FeastBlock f = (FeastBlock) b(id);
            assertEquals(4, f.m_49966_().m_61143_(f.getServingsProperty()));
            assertEquals(4, f.getMaxServings());
            assertTrue(f.hasLeftovers);
        }
        // Serving salmon with the held container takes it from 4 servings to 3 and puts one plate
        // in the inventory.
        assertEquals(3, use(b("salmon_en_croute").m_49966_(), Items.f_42399_).m_61143_(FeastBlock.SERVINGS));
        assertEquals(1, has(SALMON_EN_CROUTE_PLATE));

        Map.of("butterscotch_pie", SLICE_OF_BUTTERSCOTCH_PIE, "pizza", PIZZA_SLICE, "cheese_wheel", CHEESE_SLICE,
                "blue_cheese_wheel", BLUE_CHEESE_SLICE, "choral_cheese_wheel", CHORAL_CHEESE_SLICE,
                "crimson_cheese_wheel", CRIMSON_CHEESE_SLICE).forEach((w, slice) -> {
            // For each pie or wheel, one use takes the bites from 0 to 1 and adds exactly one
            // matching slice; the iteration order of Map.of does not matter because each round
            // places a fresh block.
            assertEquals(1, use(b(w).m_49966_(), Items.f_41852_).m_61143_(PieBlock.BITES));
            assertEquals(1, has(slice), w);
        });
        assertInstanceOf(CakeBlock.class, b("upside_down_cake"));
    }

    @Test
    void feastRulesContainerLeftoversLastBite() {
        BlockState dinner = b("fried_chicken_dinner").m_49966_();
        // With this held item the dinner is left unchanged, no plate is given and the player
        // receives exactly one message.
        assertEquals(dinner, use(dinner, Items.f_42590_));
        assertEquals(0, has(FRIED_CHICKEN_DINNER_PLATE));
        assertEquals(1, player.messages().size());
        // A feast at 1 serving goes to 0 when served; the next use removes the block and gives one
        // serving item.
        BlockState left = use(b("pineapple_curry_rice").m_49966_().m_61124_(FeastBlock.SERVINGS, 1), Items.f_41852_);
        assertEquals(0, left.m_61143_(FeastBlock.SERVINGS));
        assertTrue(use(left, Items.f_41852_).m_60795_());
        assertEquals(1, has(PINEAPPLE_CURRY_RICE_SERVING));

        // Pizza at bite 3 is removed by one more use and still gives a slice.
        assertTrue(use(b("pizza").m_49966_().m_61124_(PieBlock.BITES, 3), Items.f_41852_).m_60795_());
        assertEquals(1, has(PIZZA_SLICE));
        food.m_38705_(10);
        // From 10 hunger one cake bite sets bites to 1 and adds 2 hunger, for 12.
        assertEquals(1, use(b("upside_down_cake").m_49966_(), Items.f_41852_).m_61143_(CakeBlock.f_51180_));
        assertEquals(12, food.m_38702_());
    }

    /**
     * Shape at P of the feast's default state turned to facing d with the given servings.
     */
    VoxelShape shape(String id, Direction d, int servings) {
        return b(id).m_49966_().m_61124_(FeastBlock.FACING, d).m_61124_(FeastBlock.SERVINGS, servings).m_60808_(level, P);
    }

    /**
     * One coordinate of the shape's bounding box, multiplied by 16 into the pixel units used by
     * Block.m_49796_.
     */
    double top(String id, Direction d, int servings) {
        return shape(id, d, servings).m_83215_().f_82292_ * 16;
    }

    @Test
    void feastShapesPerFacingAndServings() {
        // fried_chicken_dinner depends on facing but not on servings; enchiladas at 0 servings is
        // the 1..15 by 2-pixel box; pizza_tower matches across these facings and servings and
        // reaches 20 pixels; salmon depends on both.
        assertEquals(shape("fried_chicken_dinner", EAST, 4), shape("fried_chicken_dinner", EAST, 1));
        assertNotEquals(shape("fried_chicken_dinner", EAST, 4), shape("fried_chicken_dinner", WEST, 4));
        assertNotEquals(shape("school_lunch_platter", NORTH, 2), shape("school_lunch_platter", SOUTH, 2));
        assertEquals(Block.m_49796_(1, 0, 1, 15, 2, 15), shape("enchiladas", NORTH, 0));
        assertEquals(5, top("enchiladas", NORTH, 1));
        assertEquals(Block.m_49796_(2, 0, 2, 14, 8, 14), shape("pineapple_curry_rice", WEST, 4));
        assertEquals(5, top("pineapple_curry_rice", WEST, 2));
        assertEquals(shape("pizza_tower", SOUTH, 0), shape("pizza_tower", EAST, 4));
        assertEquals(20, top("pizza_tower", EAST, 4));
        assertNotEquals(shape("salmon_en_croute", SOUTH, 1), shape("salmon_en_croute", SOUTH, 2));
        assertNotEquals(shape("salmon_en_croute", SOUTH, 1), shape("salmon_en_croute", NORTH, 1));
    }
}
