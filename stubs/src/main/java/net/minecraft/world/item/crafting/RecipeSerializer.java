// Stand-in for Minecraft's RecipeSerializer: the registered type of a recipe.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
