/*
 * Places block states at one position in the shared level, breaks them and tallies the dropped
 * item entities by item. It checks crop, feast and pie loot by block state, and the corn-kernel
 * chance from grass. It also checks that the shipped corngrass modifier is decoded by
 * CornGrassLootModifier's codec and needs its "conditions" field.
 */
package blue.thejester.suchadelight.common.loot;

import static org.junit.jupiter.api.Assertions.*;

import blue.thejester.suchadelight.SuchADelight;
import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.blocks.SixStageCropBlock;
import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.FeastBlock;
import vectorwing.farmersdelight.common.block.PieBlock;

/** Blocks broken in a level drop what their loot tables give, then the corngrass global loot modifier runs. */
class LootTest {
    static final BlockPos P = new BlockPos(0, 64, 0);
    /**
     * Shared by every break in a test, so broken clears the level's entities first to count only
     * the latest drops.
     */
    final ServerLevel level = TestBoot.level();

    /** What breaking the state drops, item by count. */
    Map<Item, Integer> broken(BlockState state) {
        level.entities().clear();
        // Flag 3 is the usual block-update and client-notify combination for setting a block.
        level.m_7731_(P, state, 3);
        level.m_46961_(P, true);
        Map<Item, Integer> drops = new java.util.HashMap<>();
        // merge sums counts, so several entities of one item add into one entry.
        level.entities().forEach(e -> drops.merge(((ItemEntity) e).m_32055_().m_41720_(), ((ItemEntity) e).m_32055_().m_41613_(), Integer::sum));
        return drops;
    }

    int kernels(Block block, int breaks) {
        int n = 0;
        for (int i = 0; i < breaks; i++) {
            // Breaking the block's default state each time gives independent tries, and a break
            // without kernels adds 0.
            n += broken(block.m_49966_()).getOrDefault(SADItems.CORN_KERNELS.get(), 0);
        }
        return n;
    }

    @Test
    void brokenGrassGivesCornKernelsAboutOneTimeInTen() {
        int fromGrass = kernels(Blocks.f_50034_, 400);
        // About 1 in 10 over 400 breaks is about 40. The 20 to 80 range keeps chance from failing
        // the test while still catching a wrong rate.
        assertTrue(fromGrass > 20 && fromGrass < 80, "about 1 in 10: " + fromGrass);
        // The other two blocks must give no kernels at all over 100 breaks each.
        assertEquals(0, kernels(Blocks.f_50440_, 100) + kernels(SADBlocks.CORN_CRATE.get(), 100));
    }

    @Test
    void blocksDropWhatTheirLootTablesGive() {
        Item peanut = SADItems.PEANUT.get();
        BlockState crop = SADBlocks.PEANUT_CROP.get().m_49966_();
        // A fully grown crop at age 6 drops two peanuts, and a half-grown one at age 3 drops one.
        assertEquals(Map.of(peanut, 2), broken(crop.m_61124_(SixStageCropBlock.AGE, 6)));
        assertEquals(Map.of(peanut, 1), broken(crop.m_61124_(SixStageCropBlock.AGE, 3)));
        BlockState feast = SADBlocks.PIZZA_TOWER_BLOCK.get().m_49966_();
        assertEquals(Map.of(SADItems.PIZZA_TOWER_BLOCK.get(), 1), broken(feast));
        // A feast with some servings taken drops nothing, while one with none left drops a single
        // plain item.
        assertEquals(Map.of(), broken(feast.m_61124_(FeastBlock.SERVINGS, 2)));
        assertEquals(Map.of(Items.f_42399_, 1), broken(feast.m_61124_(FeastBlock.SERVINGS, 0)));
        BlockState pie = SADBlocks.BUTTERSCOTCH_PIE.get().m_49966_();
        assertEquals(Map.of(SADItems.BUTTERSCOTCH_PIE.get(), 1), broken(pie));
        // A whole pie drops itself, but one with a bite taken drops nothing.
        assertEquals(Map.of(), broken(pie.m_61124_(PieBlock.BITES, 1)));
    }

    /** The shipped modifier, loaded at boot through the codec its "type" names; the same file without "conditions" is refused. */
    @Test
    void codecDecodesTheShippedModifierAndRefusesOneWithoutConditions() throws Exception {
        JsonObject json = JsonParser.parseString(new String(LootTest.class.getResourceAsStream(
                "/data/suchadelight/loot_modifiers/corngrass.json").readAllBytes())).getAsJsonObject();
        var loaded = StandInHost.lootModifiers().get(new ResourceLocation(SuchADelight.MODID, "corngrass"));
        var codec = CornGrassLootModifier.CODEC.get();
        assertSame(codec, loaded.codec());
        // The conditions are compared as JSON text, so the encoded form must match the shipped
        // file in both order and format.
        assertEquals(json.get("conditions").toString(), codec.encode((CornGrassLootModifier) loaded).getAsJsonObject().get("conditions").toString());
        json.remove("conditions");
        assertThrows(IllegalArgumentException.class, () -> codec.decode(json));
    }
}
