// Stand-in for Minecraft's TagsProvider: writes data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final Registry<T> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    /**
     * Entries are plain objects written as registry ids; unlike the game's tag builder, nested
     * tags and optional entries can't be added.
     */
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, t -> new ArrayList<>()));
    }

    /** Completes with the tags this provider built, once it has run. */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    @Override
    public void run() {
        // Runs synchronously, where the game's run takes a cached output and returns a future.
        addTags(lookupProvider.join());
        String folder = "tags/" + registry.key().location().getPath();
        builders.forEach((tag, entries) -> {
            JsonArray values = new JsonArray();
            entries.forEach(entry -> values.add(registry.getKey(entry).toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(json, output.json(PackOutput.Target.DATA_PACK, folder, tag.location()));
        });
        contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
    }

    public static class TagAppender<T> {
        private final List<T> entries;

        TagAppender(List<T> entries) {
            this.entries = entries;
        }

        public TagAppender<T> add(T entry) {
            entries.add(entry);
            return this;
        }
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<T>>> {
    }
}
