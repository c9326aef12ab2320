// Stand-in for EveryCompat's PaletteStrategy: the texture a type's palette is taken from.
package net.mehvahdjukaar.every_compat.api;

import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface PaletteStrategy {
    ResourceLocation paletteTexture(BlockType type);
}
