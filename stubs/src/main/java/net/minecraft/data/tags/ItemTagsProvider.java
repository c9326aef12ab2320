// Stand-in for Minecraft's ItemTagsProvider: runs after the block tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags) {
        super(output, BuiltInRegistries.ITEM, lookupProvider);
        this.blockTags = blockTags;
    }

    @Override
    public void run() {
        // Blocks until the block tags finish; the game chains the futures without blocking.
        blockTags.join();
        super.run();
    }
}
