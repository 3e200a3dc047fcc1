package blue.thejester.suchadelight.common.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.registry.SADItems;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

/** J17: the shipped corngrass global loot modifier, found and decoded as Forge does. */
class CornGrassLootModifierTest {
    private final ServerLevel level = new ServerLevel();

    private static JsonObject data(String path) throws Exception {
        return JsonParser.parseString(new String(CornGrassLootModifierTest.class.getResourceAsStream("/data/" + path + ".json").readAllBytes()))
                .getAsJsonObject();
    }

    /** The one modifier global_loot_modifiers.json lists, decoded by the codec its "type" names. */
    private static CornGrassLootModifier shipped() throws Exception {
        TestBoot.server();
        assertEquals("[\"suchadelight:corngrass\"]", data("forge/loot_modifiers/global_loot_modifiers").get("entries").toString());
        JsonObject json = data("suchadelight/loot_modifiers/corngrass");
        return (CornGrassLootModifier) ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .getValue(new ResourceLocation(json.get("type").getAsString())).decode(json);
    }

    /** Kernels added over n breaks; the loot already there is kept. */
    private int kernels(CornGrassLootModifier modifier, Block broken, int n) {
        int found = 0;
        for (int i = 0; i < n; i++) {
            var loot = modifier.apply(ObjectArrayList.of(new ItemStack(Items.f_42616_)),
                    new LootContext.Builder(level).m_78972_(LootContextParams.f_81461_, broken.m_49966_()).create());
            assertTrue(loot.get(0).m_150930_(Items.f_42616_));
            assertTrue(loot.stream().skip(1).allMatch(stack -> stack.m_150930_(SADItems.CORN_KERNELS.get()) && stack.m_41613_() == 1));
            found += loot.size() - 1;
        }
        return found;
    }

    @Test
    void shippedModifierAddsCornKernelsWhenBreakingGrassOnly() throws Exception {
        var modifier = shipped();
        int fromGrass = kernels(modifier, Blocks.f_50034_, 400);
        assertTrue(fromGrass > 20 && fromGrass < 80, "about 1 in 10: " + fromGrass);
        assertEquals(0, kernels(modifier, Blocks.f_50359_, 100) + kernels(modifier, Blocks.f_50440_, 100));
    }

    @Test
    void codecWritesTheFileBackAndConditionsGateDoApply() throws Exception {
        var modifier = shipped();
        var codec = CornGrassLootModifier.CODEC.get();
        assertSame(codec, modifier.codec());
        assertEquals(data("suchadelight/loot_modifiers/corngrass").get("conditions").toString(),
                codec.encode(modifier).getAsJsonObject().get("conditions").toString());

        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        assertSame(loot, modifier.apply(loot, new LootContext.Builder(level).create()));
        assertTrue(loot.isEmpty());
        assertEquals(1, kernels(codec.decode(JsonParser.parseString("{\"conditions\":[]}")), Blocks.f_50493_, 1));
    }
}
