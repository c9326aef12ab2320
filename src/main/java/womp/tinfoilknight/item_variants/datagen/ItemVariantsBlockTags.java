/*
 * Block tag data generator for the item_variants namespace; its addTags adds nothing, so it writes
 * no block tags of its own.
 */
package womp.tinfoilknight.item_variants.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemVariantsBlockTags extends BlockTagsProvider {

	public ItemVariantsBlockTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
			ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, "item_variants", existingFileHelper);
	}

	@Override
	protected void addTags(HolderLookup.Provider provider) {
	}

}
