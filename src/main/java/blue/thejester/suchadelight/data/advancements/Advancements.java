/*
 * Generates the mod's advancement files during data generation. It first collects every
 * advancement that ExtraDelightAdvancements passes to its consumer, rejecting a repeated id with
 * IllegalStateException. Only after the whole tree has been gathered does it write each
 * advancement's serialized form under the generator's output folder. The generator given to the
 * constructor is the only state kept between construction and the run.
 */
package blue.thejester.suchadelight.data.advancements;

import blue.thejester.suchadelight.data.ExtraDelightAdvancements;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Advancement provider: runs the tree in ExtraDelightAdvancements and writes each advancement to
 * data/<namespace>/advancements/<path>.json. Ids must be unique across the tree.
 */
public class Advancements implements DataProvider
{
    private final DataGenerator generator;

    public Advancements(DataGenerator generator, ExistingFileHelper existingFileHelper)
    {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput cache) throws IOException
    {
        // Set.add returns false for an id already present, which is how a repeat is caught.
        Set<ResourceLocation> ids = new HashSet<>();
        List<Advancement> advancements = new ArrayList<>();
        // Collecting first and writing afterwards means a duplicate id aborts the run before this
        // provider has written any file.
        new ExtraDelightAdvancements().accept(advancement -> {
            if (!ids.add(advancement.m_138327_()))
                throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
            advancements.add(advancement);
        });

        Path out = generator.m_123916_();
        for (Advancement advancement : advancements) {
            ResourceLocation id = advancement.m_138327_();
            // For id suchadelight:food/kimchi this resolves to
            // <out>/data/suchadelight/advancements/food/kimchi.json; a slash in the id path
            // becomes subfolders.
            Path path = out.resolve("data").resolve(id.m_135827_()).resolve("advancements").resolve(id.m_135815_() + ".json");
            DataProvider.m_236072_(cache, advancement.m_138313_().m_138400_(), path);
        }
    }

    @Override
    public String m_6055_()
    {
        return "Advancements";
    }
}
