package womp.tinfoilknight.item_variants.util;

import net.mehvahdjukaar.every_compat.api.PaletteStrategies;
import net.mehvahdjukaar.every_compat.api.PaletteStrategy;

/**
 * Palette strategies for the compat modules that EveryCompat does not ship.
 */
public class IVPaletteStrategies {
	/**
	 * Takes the palette from the stone type's own stone texture, as PLANKS_STANDARD takes it from a
	 * wood type's planks. For example, othermod's marble is repainted from othermod:block/marble.
	 */
	public static final PaletteStrategy STONE_STANDARD = PaletteStrategies.fromBlockTexture("");
}
