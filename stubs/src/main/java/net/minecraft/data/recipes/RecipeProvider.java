// Stand-in for Minecraft's RecipeProvider: writes data/<ns>/recipe/<path>.json, each id once.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    public static Criterion has(Item item) {
        return new Criterion(item);
    }

    @Override
    public void run() {
        // Blocks here; the game chains the build onto this future.
        registries.join();
        Set<ResourceLocation> saved = new HashSet<>();
        // Writes only recipes; the game also saves each one's unlock advancement.
        buildRecipes((id, recipe) -> {
            if (!saved.add(id)) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
            DataProvider.saveStable(recipe, output.json(PackOutput.Target.DATA_PACK, "recipe", id));
        });
    }
}
