// Stand-in for EveryCompat's PaletteStrategies and their helper.
package net.mehvahdjukaar.every_compat.api;

import net.minecraft.resources.ResourceLocation;

public class PaletteStrategies {
    public static final PaletteStrategy PLANKS_STANDARD = fromBlockTexture("_planks");

    /** The palette of the type's block texture <ns>:block/<type><suffix>, so "_planks" gives othermod:block/maple_planks. */
    public static PaletteStrategy fromBlockTexture(String suffix) {
        return type -> ResourceLocation.fromNamespaceAndPath(type.getNamespace(), "block/" + type.getTypeName() + suffix);
    }
}
