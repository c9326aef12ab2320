/*
 * Item tag keys in the item_variants namespace, one for custom shields and two named for stone and
 * deepslate tool materials, each built by bindIV against the item registry.
 */
package womp.tinfoilknight.item_variants.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemVariantsTags {
	public static final TagKey<Item> CUSTOM_SHIELDS = bindIV("custom_shields");

	public static final TagKey<Item> STONE_TOOL_MATERIALS = bindIV("stone_tool_materials");
	public static final TagKey<Item> DEEPSLATE_TOOL_MATERIALS = bindIV("deepslate_tool_materials");

	private static TagKey<Item> bindIV(String name) {
		return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("item_variants", name));
	}
}
