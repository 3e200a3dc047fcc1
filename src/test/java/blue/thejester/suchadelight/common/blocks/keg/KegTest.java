/*
 * Drives the keg block through placement, ingredient use, redstone, brewing ticks, reloading from
 * its tag and client rendering, all at one position P. place or reload sets the shared level and
 * player fields, which every helper reads. So one of them must run before use, takeBack, s, count
 * or brew. withRecipes supplies three brewing recipes with known timings, and brew reports each
 * state change with the comparator value and the tick count, so timings are checked as exact
 * strings.
 */
package blue.thejester.suchadelight.common.blocks.keg;

import static blue.thejester.suchadelight.common.blocks.keg.KegBlock.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import blue.thejester.suchadelight.SuchADelight;
import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADBlockEntities;
import blue.thejester.suchadelight.common.registry.SADItems;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

/** The keg on the stand-in world. */
class KegTest {
    /**
     * The single position every helper reads and writes, so each test handles one keg at a time.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);
    /**
     * SUGAR and CANE are the inputs of the recipes built in withRecipes, and BOWL is the container
     * the coffee recipe asks for when the result is taken.
     */
    static final Item SUGAR = Items.f_42501_, CANE = Items.f_41909_, BOWL = Items.f_42399_;
    /**
     * Serves both as the empty hand in use and takeBack and as the "no container" value of the
     * recipes that take none.
     */
    static final ItemStack NONE = ItemStack.f_41583_;
    /**
     * Replaced by place and reload; every helper reads it, so a new level must go through one of
     * them.
     */
    ServerLevel l;
    Player p;

    /** sugar -> coffee into a bowl (2 xp), cane -> cinnamon with no container; 170 = 10 ticks at light 15. */
    static ServerLevel withRecipes() {
        // Runs before the level is built, so the level and the recipe items it needs are ready.
        TestBoot.server();
        ServerLevel level = new ServerLevel();
        // Replaces the level's recipe list, so only these three recipes can match. The "t:short"
        // time of 17 is a tenth of 170, which aBrewFinishedInItsFirstTickIsDone shows to finish on
        // the first tick.
        level.m_7465_().replace(List.of(
                new BrewingRecipe(new ResourceLocation("t:bowl"), List.of(Ingredient.m_43929_(SUGAR)), new ItemStack(SADItems.COFFEE.get()), new ItemStack(BOWL), 2, 170),
                new BrewingRecipe(new ResourceLocation("t:plain"), List.of(Ingredient.m_43929_(CANE)), new ItemStack(SADItems.CINNAMON.get()), NONE, 0, 170),
                new BrewingRecipe(new ResourceLocation("t:short"), List.of(Ingredient.m_43929_(Items.f_42499_)), new ItemStack(SADItems.CINNAMON.get()), NONE, 0, 17)));
        return level;
    }

    /**
     * Stores the level and a new player in the fields, then uses the keg item held in the main
     * hand on the top face at P. It returns the block entity found at P afterwards. The rotation
     * set first is what makes the keg face EAST in kegBrewsOnTheWorld.
     */
    KegBlockEntity place(ServerLevel level) {
        l = level;
        p = new Player(l);
        p.m_146922_(90);
        p.m_21008_(MAIN_HAND, new ItemStack(SADItems.KEG.get()));
        p.m_21120_(MAIN_HAND).m_41720_().m_6225_(new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, P, false)));
        return (KegBlockEntity) l.m_7702_(P);
    }

    /**
     * Puts the given stack object itself in the hand, so a test can check its count fall by one
     * when the keg takes an item, as with the pineapples going from 2 to 1.
     */
    InteractionResult use(ItemStack held) {
        p.m_21008_(MAIN_HAND, held);
        return s().m_60664_(l, p, MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, P, false));
    }

    /**
     * Wraps the item in a fresh one-item stack, so the test keeps no reference to it.
     */
    InteractionResult use(Item held) {
        return use(new ItemStack(held));
    }

    /**
     * Turns the player flag on only for this one empty-handed use and then off, so later use calls
     * behave normally. In kegBrewsOnTheWorld this gives back the last item put in.
     */
    InteractionResult takeBack() {
        p.m_20260_(true);
        InteractionResult r = use(NONE);
        p.m_20260_(false);
        return r;
    }

    BlockState s() {
        return l.m_8055_(P);
    }

    /**
     * Counts across the player's whole inventory, not only the hand, which is where results and
     * returned ingredients are checked.
     */
    int count(Item item) {
        return p.m_150109_().m_18947_(item);
    }

    /** Ticks the level until DONE; each state change as STATE:comparator@tick. */
    String brew() {
        // Only states that differ from the last one are appended, and last starts null, so the
        // state after the first tick is always recorded.
        StringBuilder out = new StringBuilder();
        KegState last = null;
        // The check runs before each tick, so a keg already DONE returns an empty string. The cap
        // of 20000 ticks ends a brew that never finishes, with no error. t starts at 1, so the
        // first tick is labelled @1.
        for (int t = 1; t < 20000 && s().m_61143_(STATE) != KegState.DONE; t++) {
            l.tickBlockEntities();
            if (s().m_61143_(STATE) != last) {
                out.append(last = s().m_61143_(STATE)).append(':').append(s().m_60674_(l, P)).append('@').append(t).append(' ');
            }
        }
        // trim drops the space left after the last entry.
        return out.toString().trim();
    }

    /** The keg's tag loaded into a keg in a new level with the same block state. */
    KegBlockEntity reload(KegBlockEntity keg) {
        // The tag is taken before the level is replaced, because afterwards s() and l point at the
        // new level.
        CompoundTag tag = keg.m_187480_();
        BlockState state = s();
        // The new level always gets the withRecipes set, so a loaded brew finds its recipe. A new
        // player is needed as well, so inventory counts start from zero.
        l = withRecipes();
        p = new Player(l);
        l.m_46597_(P, state);
        keg = (KegBlockEntity) l.m_7702_(P);
        keg.m_142466_(tag);
        return keg;
    }

    /**
     * Uses the level from TestBoot rather than withRecipes, so its pineapple recipe comes from
     * that level's own recipes.
     */
    @Test
    void kegBrewsOnTheWorld() {
        KegBlockEntity keg = place(TestBoot.level());
        assertEquals(Direction.EAST, s().m_61143_(FACING));
        assertTrue(s().m_61143_(OPEN) && !s().m_61143_(POWERED) && s().m_61143_(STATE) == KegState.EMPTY);
        ItemStack pineapples = new ItemStack(SADItems.PINEAPPLE.get(), 2);
        assertEquals(SUCCESS, use(pineapples));
        assertEquals(1, pineapples.m_41613_());
        use(CANE);
        use(SADItems.PEANUT_MILK.get());
        use(SUGAR);
        // Gives back only the sugar. The three items left are what make the comparator read 3
        // below.
        assertEquals(SUCCESS, takeBack());
        assertEquals(1, count(SUGAR));
        assertEquals(3, s().m_60674_(l, P));
        assertEquals(SUCCESS, use(NONE));
        assertFalse(s().m_61143_(OPEN));
        // After closing, the only slot left holds one glass_bottle, so the other inputs were taken
        // for the brew.
        assertEquals("[1 glass_bottle]", keg.getIngredients().toString());
        // The three later changes are 3765 ticks apart (3765, 7530, 11295), and the comparator
        // rises 5, 6, 7, 8 through WORK_0, WORK_1, WORK_2 and DONE.
        assertEquals("WORK_0:5@1 WORK_1:6@3765 WORK_2:7@7530 DONE:8@11295", brew());
        use(NONE);
        assertTrue(s().m_61143_(OPEN));
        assertEquals(SUCCESS, use(Items.f_42590_));
        assertEquals(1, count(SADItems.PINA_COLADA.get()));
        assertEquals(1, count(Items.f_42590_));
        // Taking the result returns the keg to EMPTY, with the comparator back at 0.
        assertEquals(KegState.EMPTY, s().m_61143_(STATE));
        assertEquals(0, s().m_60674_(l, P));
    }

    @Test
    void slotsTakeOneUntaggedItemEachAndDropWhenReplaced() {
        KegBlockEntity keg = place(withRecipes());
        ItemStack tagged = new ItemStack(SUGAR);
        tagged.m_41784_().m_128405_("x", 1);
        // A sugar stack carrying any tag is refused, and takeBack on an empty keg also fails.
        assertEquals(FAIL, use(tagged));
        assertEquals(FAIL, takeBack());
        // The item handler is offered from the top face but not from the side.
        assertTrue(keg.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        assertFalse(keg.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.NORTH).isPresent());
        ItemStack many = new ItemStack(CANE, 5);
        // Five uses of the same five-item stack leave one behind and a count of 4, so the fifth
        // use takes nothing.
        for (int i = 0; i < 5; i++) {
            use(many);
        }
        assertEquals(1, many.m_41613_());
        assertEquals(4, keg.getIngredientCount());
        // Closing by a state change drops nothing. Removing the block afterwards spawns four
        // entities, one for each item held.
        l.m_46597_(P, s().m_61124_(OPEN, false));
        assertTrue(l.entities().isEmpty());
        l.m_7471_(P, false);
        assertEquals(4, l.entities().size());
    }

    @Test
    void resultNeedsTheRightContainerAndBlocksANewBrew() {
        KegBlockEntity keg = place(withRecipes());
        use(SUGAR);
        use(NONE);
        // Once the keg is closed, the top face no longer offers the item handler.
        assertFalse(keg.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        brew();
        // While the finished result is still inside, the keg refuses new items and will not start
        // another craft.
        assertFalse(keg.addStack(new ItemStack(SUGAR)));
        assertFalse(keg.tryStartCraft());
        use(NONE);
        // The coffee recipe asks for BOWL, so any other item in hand fails and sends the
        // invalid_container message.
        assertEquals(FAIL, use(CANE));
        assertEquals("suchadelight.block.keg.invalid_container", p.messages().get(0).getString());
        ItemStack bowls = new ItemStack(BOWL, 2);
        // One bowl is used from the two, and the orb carries the recipe's 2 xp.
        assertEquals(SUCCESS, use(bowls));
        assertEquals(1, bowls.m_41613_());
        assertEquals(1, count(SADItems.COFFEE.get()));
        assertEquals(2, ((ExperienceOrb) l.entities().get(0)).m_20801_());
        // The cinnamon recipe takes no container, so the empty hand that opens the keg at 184 and
        // uses it again at 185 collects the result.
        use(CANE);
        use(NONE);
        brew();
        use(NONE);
        assertEquals(SUCCESS, use(NONE));
        assertEquals(1, count(SADItems.CINNAMON.get()));
    }

    @Test
    void aBrewFinishedInItsFirstTickIsDone() {
        place(withRecipes());
        use(Items.f_42499_);
        use(NONE);
        // The 17-tick recipe is done on the first tick, going straight from closing to DONE with
        // no WORK state recorded.
        assertEquals("DONE:8@1", brew());
    }

    @Test
    void redstoneOpensAndClosesTheKeg() {
        ServerLevel level = withRecipes();
        // The signal is set before placing, so the keg starts both open and powered.
        level.setSignal(P, true);
        KegBlockEntity keg = place(level);
        assertTrue(s().m_61143_(OPEN) && s().m_61143_(POWERED));
        use(SUGAR);
        l.setSignal(P, false);
        // Losing the signal closes the keg and takes all its ingredients into the brew, and the
        // next tick moves it to WORK_0.
        assertFalse(s().m_61143_(OPEN) || s().m_61143_(POWERED));
        assertEquals(0, keg.getIngredientCount());
        l.tickBlockEntities();
        assertEquals(KegState.WORK_0, s().m_61143_(STATE));
        l.setSignal(P, true);
        assertTrue(s().m_61143_(OPEN));
        use(NONE);
        // After the empty-handed use while open, this update from the position above leaves the
        // keg closed.
        l.m_46586_(P, Blocks.f_50016_, P.m_7494_());
        assertFalse(s().m_61143_(OPEN));
    }

    @Test
    void nbtKeepsTheRunningBrewAndItsResult() {
        // Four ticks into the 10-tick brew and then reloaded, the remaining changes come at new
        // ticks 1, 3 and 6. That is overall ticks 5, 7 and 10, so both the progress and the phase
        // survive the tag.
        KegBlockEntity keg = place(withRecipes());
        use(SUGAR);
        use(NONE);
        for (int i = 0; i < 4; i++) {
            l.tickBlockEntities();
        }
        keg = reload(keg);
        assertEquals("WORK_1:6@1 WORK_2:7@3 DONE:8@6", brew());
        // A second reload while DONE keeps the result and its 2 xp, which the bowl then collects.
        keg = reload(keg);
        use(NONE);
        assertEquals(SUCCESS, use(BOWL));
        assertEquals(1, count(SADItems.COFFEE.get()));
        assertEquals(2, ((ExperienceOrb) l.entities().get(0)).m_20801_());
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientKegGetsTheSlotsAndKegRendererDrawsThem() {
        place(withRecipes());
        StandInHost.boot(Dist.CLIENT, SuchADelight.class);
        Level client = new Level(true);
        // The client level is set globally for the renderer and reset at the end, so later tests
        // do not see it.
        Minecraft.m_91087_().f_91073_ = client;
        client.m_46597_(P, s());
        KegBlockEntity mirror = (KegBlockEntity) client.m_7702_(P);
        var renderer = ((BlockEntityRendererProvider<KegBlockEntity>) StandInHost.blockEntityRenderer(SADBlockEntities.KEG_BLOCK_ENTITY.get()))
                .m_173570_(new BlockEntityRendererProvider.Context());
        var items = Minecraft.m_91087_().m_91291_();
        items.clear();
        use(CANE);
        use(SUGAR);
        renderer.m_6922_(mirror, 0, new PoseStack(), null, 0, 0);
        // The items used on the server keg appear in the client copy's slots.
        assertEquals("[1 sugar_cane, 1 sugar]", mirror.getIngredients().toString());
        takeBack();
        use(NONE);
        brew();
        renderer.m_6922_(mirror, 0, new PoseStack(), null, 0, 0);
        client.m_46597_(P, client.m_8055_(P).m_61124_(OPEN, false));
        renderer.m_6922_(mirror, 0, new PoseStack(), null, 0, 0);
        // The three renders together draw exactly these stacks in order: both inputs and then only
        // the brewed cinnamon.
        assertEquals("[1 sugar_cane, 1 sugar, 1 cinnamon]", items.drawn().stream().map(d -> d.stack()).toList().toString());
        Minecraft.m_91087_().f_91073_ = null;
        items.clear();
    }
}
