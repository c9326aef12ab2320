package womp.tinfoilknight.item_variants.recipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.items.CustomShieldItem;

/**
 * Puts a banner's patterns and base colour on one of this mod's shields, as the vanilla shield
 * decoration does for the vanilla shield. The grid must hold one undecorated custom shield, one
 * banner and nothing else.
 */
public class CustomShieldDecorationRecipe extends CustomRecipe {
	public CustomShieldDecorationRecipe(CraftingBookCategory category) {
		super(category);
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		return findShieldAndBanner(input) != null;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		ItemStack[] shieldAndBanner = findShieldAndBanner(input);
		if (shieldAndBanner == null) {
			return ItemStack.EMPTY;
		}
		ItemStack banner = shieldAndBanner[1];
		// The grid stack may hold more than one shield, but the result is always a single shield.
		// copyWithCount works on a copy, so the stack in the grid is not changed here.
		ItemStack result = shieldAndBanner[0].copyWithCount(1);
		result.set(DataComponents.BANNER_PATTERNS, banner.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY));
		// The cast holds because findShieldAndBanner only puts a BannerItem in the second slot.
		// The plate colour comes from the banner item itself, not from its patterns.
		result.set(DataComponents.BASE_COLOR, ((BannerItem) banner.getItem()).getColor());
		return result;
	}

	/**
	 * Returns the shield and the banner, in that order, or null when the grid holds anything else,
	 * a second shield or banner, or a shield that already carries patterns.
	 */
	private static ItemStack[] findShieldAndBanner(CraftingInput input) {
		ItemStack shield = ItemStack.EMPTY;
		ItemStack banner = ItemStack.EMPTY;
		for (int i = 0; i < input.size(); i++) {
			ItemStack stack = input.getItem(i);
			if (stack.isEmpty()) {
				continue;
			}
			// Only the first banner is kept. A second banner fails the shield test below and
			// rejects the whole grid.
			if (stack.getItem() instanceof BannerItem && banner.isEmpty()) {
				banner = stack;
			} else if (stack.getItem() instanceof CustomShieldItem && shield.isEmpty()
					&& stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY).layers().isEmpty()) {
				shield = stack;
			} else {
				// Any other item, a second shield or an already patterned shield ends the search
				// with no match.
				return null;
			}
		}
		return shield.isEmpty() || banner.isEmpty() ? null : new ItemStack[] { shield, banner };
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		// The recipe needs at least two slots, one for the shield and one for the banner, so a 1x1
		// grid can never match.
		return width * height >= 2;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return ItemVariants.CUSTOM_SHIELD_SERIALIZER.get();
	}
}
