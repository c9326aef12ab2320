// Stand-in for Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

public record SimpleCraftingRecipeSerializer<T extends CraftingRecipe>(Factory<T> factory) implements RecipeSerializer<T> {
    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T create(CraftingBookCategory category);
    }
}
