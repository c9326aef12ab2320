/*
 * Generates item tags: the tools of fourteen tool sets go into the vanilla pickaxe, axe, shovel,
 * hoe and sword tags, and eleven wooden shields are gathered under CUSTOM_SHIELDS. Two material
 * tags are filled with vanilla stone and deepslate block items. Tools and shields are read
 * directly from ItemVariants through getters and get(), so those items must already be registered
 * when addTags runs.
 */
package womp.tinfoilknight.item_variants.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.tag.ItemVariantsTags;

public class ItemVariantsItemTags extends ItemTagsProvider {

	/**
	 * blockTags is passed to the parent, which lets block tags be copied into item tags; this
	 * class copies none.
	 */
	public ItemVariantsItemTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
			CompletableFuture<TagsProvider.TagLookup<Block>> blockTags) {
		super(output, lookupProvider, blockTags);
	}

	@Override
	protected void addTags(HolderLookup.Provider provider) {
		// Every tool tag lists the same fourteen sets in the same order. A new tool set needs an
		// add line in each of the five tool tags, and a model line in ItemVariantsItemModels.
		tag(ItemTags.PICKAXES)
				.add(ItemVariants.ACACIA_TOOLS.getPickaxeItem())
				.add(ItemVariants.BAMBOO_TOOLS.getPickaxeItem())
				.add(ItemVariants.BIRCH_TOOLS.getPickaxeItem())
				.add(ItemVariants.CHERRY_TOOLS.getPickaxeItem())
				.add(ItemVariants.CRIMSON_TOOLS.getPickaxeItem())
				.add(ItemVariants.DARK_OAK_TOOLS.getPickaxeItem())
				.add(ItemVariants.JUNGLE_TOOLS.getPickaxeItem())
				.add(ItemVariants.MANGROVE_TOOLS.getPickaxeItem())
				.add(ItemVariants.OAK_TOOLS.getPickaxeItem())
				.add(ItemVariants.SPRUCE_TOOLS.getPickaxeItem())
				.add(ItemVariants.WARPED_TOOLS.getPickaxeItem())
				.add(ItemVariants.BLACKSTONE_TOOLS.getPickaxeItem())
				.add(ItemVariants.DEEPSLATE_TOOLS.getPickaxeItem())
				.add(ItemVariants.STONE_TOOLS.getPickaxeItem());

		// Same fourteen sets. The generated bamboo-based axes from WoodGoodModule add
		// ItemTags.AXES themselves, so they are not listed here.
		tag(ItemTags.AXES)
				.add(ItemVariants.ACACIA_TOOLS.getAxeItem())
				.add(ItemVariants.BAMBOO_TOOLS.getAxeItem())
				.add(ItemVariants.BIRCH_TOOLS.getAxeItem())
				.add(ItemVariants.CHERRY_TOOLS.getAxeItem())
				.add(ItemVariants.CRIMSON_TOOLS.getAxeItem())
				.add(ItemVariants.DARK_OAK_TOOLS.getAxeItem())
				.add(ItemVariants.JUNGLE_TOOLS.getAxeItem())
				.add(ItemVariants.MANGROVE_TOOLS.getAxeItem())
				.add(ItemVariants.OAK_TOOLS.getAxeItem())
				.add(ItemVariants.SPRUCE_TOOLS.getAxeItem())
				.add(ItemVariants.WARPED_TOOLS.getAxeItem())
				.add(ItemVariants.BLACKSTONE_TOOLS.getAxeItem())
				.add(ItemVariants.DEEPSLATE_TOOLS.getAxeItem())
				.add(ItemVariants.STONE_TOOLS.getAxeItem());

		// Same fourteen sets for shovels, matching the ItemTags.SHOVELS tag that the generated
		// shovels also carry.
		tag(ItemTags.SHOVELS)
				.add(ItemVariants.ACACIA_TOOLS.getShovelItem())
				.add(ItemVariants.BAMBOO_TOOLS.getShovelItem())
				.add(ItemVariants.BIRCH_TOOLS.getShovelItem())
				.add(ItemVariants.CHERRY_TOOLS.getShovelItem())
				.add(ItemVariants.CRIMSON_TOOLS.getShovelItem())
				.add(ItemVariants.DARK_OAK_TOOLS.getShovelItem())
				.add(ItemVariants.JUNGLE_TOOLS.getShovelItem())
				.add(ItemVariants.MANGROVE_TOOLS.getShovelItem())
				.add(ItemVariants.OAK_TOOLS.getShovelItem())
				.add(ItemVariants.SPRUCE_TOOLS.getShovelItem())
				.add(ItemVariants.WARPED_TOOLS.getShovelItem())
				.add(ItemVariants.BLACKSTONE_TOOLS.getShovelItem())
				.add(ItemVariants.DEEPSLATE_TOOLS.getShovelItem())
				.add(ItemVariants.STONE_TOOLS.getShovelItem());

		// Same fourteen sets for hoes; the generated hoes join this tag through their own entry
		// set.
		tag(ItemTags.HOES)
				.add(ItemVariants.ACACIA_TOOLS.getHoeItem())
				.add(ItemVariants.BAMBOO_TOOLS.getHoeItem())
				.add(ItemVariants.BIRCH_TOOLS.getHoeItem())
				.add(ItemVariants.CHERRY_TOOLS.getHoeItem())
				.add(ItemVariants.CRIMSON_TOOLS.getHoeItem())
				.add(ItemVariants.DARK_OAK_TOOLS.getHoeItem())
				.add(ItemVariants.JUNGLE_TOOLS.getHoeItem())
				.add(ItemVariants.MANGROVE_TOOLS.getHoeItem())
				.add(ItemVariants.OAK_TOOLS.getHoeItem())
				.add(ItemVariants.SPRUCE_TOOLS.getHoeItem())
				.add(ItemVariants.WARPED_TOOLS.getHoeItem())
				.add(ItemVariants.BLACKSTONE_TOOLS.getHoeItem())
				.add(ItemVariants.DEEPSLATE_TOOLS.getHoeItem())
				.add(ItemVariants.STONE_TOOLS.getHoeItem());

		// Swords go in the vanilla tag too, the same tag WoodGoodModule adds to its generated
		// swords.
		tag(ItemTags.SWORDS)
				.add(ItemVariants.ACACIA_TOOLS.getSwordItem())
				.add(ItemVariants.BAMBOO_TOOLS.getSwordItem())
				.add(ItemVariants.BIRCH_TOOLS.getSwordItem())
				.add(ItemVariants.CHERRY_TOOLS.getSwordItem())
				.add(ItemVariants.CRIMSON_TOOLS.getSwordItem())
				.add(ItemVariants.DARK_OAK_TOOLS.getSwordItem())
				.add(ItemVariants.JUNGLE_TOOLS.getSwordItem())
				.add(ItemVariants.MANGROVE_TOOLS.getSwordItem())
				.add(ItemVariants.OAK_TOOLS.getSwordItem())
				.add(ItemVariants.SPRUCE_TOOLS.getSwordItem())
				.add(ItemVariants.WARPED_TOOLS.getSwordItem())
				.add(ItemVariants.BLACKSTONE_TOOLS.getSwordItem())
				.add(ItemVariants.DEEPSLATE_TOOLS.getSwordItem())
				.add(ItemVariants.STONE_TOOLS.getSwordItem());

		// Eleven shields, with no stone-type ones. WoodGoodModule applies the same tag to its
		// generated shields, so one tag covers both groups.
		tag(ItemVariantsTags.CUSTOM_SHIELDS)
				.add(ItemVariants.ACACIA_SHIELD.get())
				.add(ItemVariants.BAMBOO_SHIELD.get())
				.add(ItemVariants.BIRCH_SHIELD.get())
				.add(ItemVariants.CHERRY_SHIELD.get())
				.add(ItemVariants.CRIMSON_SHIELD.get())
				.add(ItemVariants.DARK_OAK_SHIELD.get())
				.add(ItemVariants.JUNGLE_SHIELD.get())
				.add(ItemVariants.MANGROVE_SHIELD.get())
				.add(ItemVariants.OAK_SHIELD.get())
				.add(ItemVariants.SPRUCE_SHIELD.get())
				.add(ItemVariants.WARPED_SHIELD.get());

		// Both stone and cobblestone are listed, so anything that reads this tag accepts either
		// item.
		tag(ItemVariantsTags.STONE_TOOL_MATERIALS)
				.add(Items.STONE)
				.add(Items.COBBLESTONE);

		// Deepslate and cobbled deepslate are listed together in the same way, so either item
		// counts as a deepslate tool material.
		tag(ItemVariantsTags.DEEPSLATE_TOOL_MATERIALS)
				.add(Items.DEEPSLATE)
				.add(Items.COBBLED_DEEPSLATE);
	}

}
