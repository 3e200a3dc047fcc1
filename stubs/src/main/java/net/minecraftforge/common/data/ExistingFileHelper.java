// Stand-in for Forge's ExistingFileHelper (not the real class): with validation off, every referenced file counts as existing.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public ExistingFileHelper() {
    }

    /** Validation is off: every file exists. */
    public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        return true;
    }
}
