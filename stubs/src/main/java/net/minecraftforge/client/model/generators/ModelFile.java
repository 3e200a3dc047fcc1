// Stand-in for Forge's ModelFile (not the real class): a model referenced by its location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    /** A model that must already exist (checked through the helper). */
    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            this.existingHelper = existingHelper;
        }

        @Override
        public ResourceLocation getLocation() {
            if (!existingHelper.exists(location, ".json", "models")) {
                throw new IllegalStateException("Model at " + location + " does not exist");
            }
            return location;
        }
    }
}
