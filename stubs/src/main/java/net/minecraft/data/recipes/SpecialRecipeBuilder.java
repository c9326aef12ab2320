// Stand-in for Minecraft's SpecialRecipeBuilder: a recipe's serializer type and category.
package net.minecraft.data.recipes;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;

public class SpecialRecipeBuilder {
    private final Function<CraftingBookCategory, ? extends CraftingRecipe> factory;

    private SpecialRecipeBuilder(Function<CraftingBookCategory, ? extends CraftingRecipe> factory) {
        this.factory = factory;
    }

    public static SpecialRecipeBuilder special(Function<CraftingBookCategory, ? extends CraftingRecipe> factory) {
        return new SpecialRecipeBuilder(factory);
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        CraftingRecipe recipe = factory.apply(CraftingBookCategory.MISC);
        JsonObject json = new JsonObject();
        // Writes only the type and category, unlike the game, which encodes the whole recipe
        // through its serializer's codec.
        json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
        json.addProperty("category", recipe.category().getSerializedName());
        output.accept(id, json);
    }
}
