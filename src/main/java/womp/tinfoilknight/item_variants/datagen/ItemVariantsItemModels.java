/*
 * Generates item models: a handheld model for each sword, pickaxe, axe, shovel and hoe of fourteen
 * tool sets. For each of eleven wooden shields it writes a normal shield model and a blocking
 * model, linked by an override on the blocking predicate.
 */
package womp.tinfoilknight.item_variants.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.util.ToolSet;

public class ItemVariantsItemModels extends ItemModelProvider {
	public ItemVariantsItemModels(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, ItemVariants.MODID, existingFileHelper);
	}

	/**
	 * Stone, deepslate and blackstone appear only as tool sets; shields are listed for the eleven
	 * wood types only.
	 */
	@Override
	protected void registerModels() {
		// Tools
		registerToolSetModels(ItemVariants.ACACIA_TOOLS);
		registerToolSetModels(ItemVariants.BAMBOO_TOOLS);
		registerToolSetModels(ItemVariants.BIRCH_TOOLS);
		registerToolSetModels(ItemVariants.CHERRY_TOOLS);
		registerToolSetModels(ItemVariants.CRIMSON_TOOLS);
		registerToolSetModels(ItemVariants.DARK_OAK_TOOLS);
		registerToolSetModels(ItemVariants.JUNGLE_TOOLS);
		registerToolSetModels(ItemVariants.MANGROVE_TOOLS);
		registerToolSetModels(ItemVariants.OAK_TOOLS);
		registerToolSetModels(ItemVariants.SPRUCE_TOOLS);
		registerToolSetModels(ItemVariants.WARPED_TOOLS);
		registerToolSetModels(ItemVariants.BLACKSTONE_TOOLS);
		registerToolSetModels(ItemVariants.DEEPSLATE_TOOLS);
		registerToolSetModels(ItemVariants.STONE_TOOLS);

		// Shields
		registerShield(ItemVariants.ACACIA_SHIELD.get());
		registerShield(ItemVariants.BAMBOO_SHIELD.get());
		registerShield(ItemVariants.BIRCH_SHIELD.get());
		registerShield(ItemVariants.CHERRY_SHIELD.get());
		registerShield(ItemVariants.CRIMSON_SHIELD.get());
		registerShield(ItemVariants.DARK_OAK_SHIELD.get());
		registerShield(ItemVariants.JUNGLE_SHIELD.get());
		registerShield(ItemVariants.MANGROVE_SHIELD.get());
		registerShield(ItemVariants.OAK_SHIELD.get());
		registerShield(ItemVariants.SPRUCE_SHIELD.get());
		registerShield(ItemVariants.WARPED_SHIELD.get());
	}

	/**
	 * Each of the five tools gets a handheld model, which uses the held-tool display transform
	 * instead of a flat generated one.
	 */
	private void registerToolSetModels(ToolSet toolSet) {
		handheldItem(toolSet.getSwordItem());
		handheldItem(toolSet.getPickaxeItem());
		handheldItem(toolSet.getAxeItem());
		handheldItem(toolSet.getShovelItem());
		handheldItem(toolSet.getHoeItem());
	}

	/**
	 * Each shield gets two models: "<item>_blocking", whose parent is the vanilla
	 * item/shield_blocking, and the main one, whose parent is item/shield. The main model has an
	 * override that swaps to the blocking model when minecraft:blocking reaches 1, the same
	 * property name WoodGoodModule registers for its generated shields. Parsing item + "_blocking"
	 * and keeping only the path drops any namespace from the item's string, so a string like
	 * item_variants:oak_shield yields item_variants:item/oak_shield_blocking. The unchecked model
	 * file skips the existence check for that target.
	 */
	private void registerShield(Item item) {
		withExistingParent(item + "_blocking", "item/shield_blocking");
		withExistingParent(item.toString(), "item/shield").override()
				.predicate(ResourceLocation.parse("blocking"), 1)
				.model(new ModelFile.UncheckedModelFile(ResourceLocation.fromNamespaceAndPath("item_variants",
						"item/" + ResourceLocation.parse(item + "_blocking").getPath())));
	}

}
