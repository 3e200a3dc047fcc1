// Stand-in for Minecraft's BlockPredicate (not the real class): a set of blocks, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockPredicate {
    private final Set<Block> blocks;

    public BlockPredicate(Set<Block> blocks) {
        this.blocks = blocks;
    }

    // serializeToJson
    public JsonObject m_17913_() {
        // Minecraft's version returns JsonNull for its ANY predicate and can also write tag, state
        // and nbt, while this stub writes only blocks.
        JsonObject json = new JsonObject();
        if (blocks != null) {
            JsonArray array = new JsonArray();
            for (Block block : blocks)
                array.add(ForgeRegistries.BLOCKS.getKey(block).toString());
            json.add("blocks", array);
        }
        return json;
    }

    public static class Builder {
        private Set<Block> blocks;

        // block
        public static Builder m_17924_() {
            return new Builder();
        }

        // of(Block...)
        public Builder m_146726_(Block... blocks) {
            this.blocks = new LinkedHashSet<>();
            Collections.addAll(this.blocks, blocks);
            return this;
        }

        // build
        public BlockPredicate m_17931_() {
            return new BlockPredicate(blocks == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(blocks)));
        }
    }
}
