// Stand-in for Minecraft's RecipeCategory, with its crafting book category.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.CraftingBookCategory;

public enum RecipeCategory {
    COMBAT(CraftingBookCategory.EQUIPMENT),
    TOOLS(CraftingBookCategory.EQUIPMENT);

    final CraftingBookCategory craftingCategory;

    RecipeCategory(CraftingBookCategory craftingCategory) {
        this.craftingCategory = craftingCategory;
    }
}
