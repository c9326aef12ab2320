// Stand-in for Minecraft's ShapedRecipeBuilder, saved under its result item's id.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, Item item) {
        return define(symbol, "item", BuiltInRegistries.ITEM.getKey(item).toString());
    }

    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
        return define(symbol, "tag", tag.location().toString());
    }

    /**
     * A symbol defined twice replaces the earlier ingredient here, where the game throws.
     */
    private ShapedRecipeBuilder define(Character symbol, String kind, String id) {
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, id);
        key.add(symbol.toString(), ingredient);
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Only the unlock check is made; the game also rejects uneven rows, an empty pattern and
     * undefined or unused symbols.
     */
    public void save(RecipeOutput output) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + result);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.craftingCategory.getSerializedName());
        json.add("key", key);
        json.add("pattern", pattern);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", 1);
        resultJson.addProperty("id", result.toString());
        json.add("result", resultJson);
        output.accept(BuiltInRegistries.ITEM.getKey(result), json);
    }
}
