/*
 * Generates the crafting recipes for the variant items during data generation. buildRecipes pairs
 * fourteen tool sets and eleven shields with their crafting materials, then registers one special
 * recipe for decorating custom shields. Tool sets made from a single item use the Item overload of
 * buildToolSet, while deepslate and stone use the TagKey overload so any item in the tag can fill
 * the material slots. Every shaped recipe is unlocked by holding its key ingredient and is saved
 * under an id derived from its result item.
 */
package womp.tinfoilknight.item_variants.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.recipes.CustomShieldDecorationRecipe;
import womp.tinfoilknight.item_variants.tag.ItemVariantsTags;
import womp.tinfoilknight.item_variants.util.ToolSet;

public class ItemVariantsRecipes extends RecipeProvider {
  public ItemVariantsRecipes(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
    super(output, lookupProvider);
  }

  @Override
  protected void buildRecipes(RecipeOutput output) {
    // Planks and blackstone are passed as single items, so only that exact item fits the material
    // slots.
    buildToolSet(ItemVariants.ACACIA_TOOLS, Items.ACACIA_PLANKS, output);
    buildToolSet(ItemVariants.BAMBOO_TOOLS, Items.BAMBOO_PLANKS, output);
    buildToolSet(ItemVariants.BIRCH_TOOLS, Items.BIRCH_PLANKS, output);
    buildToolSet(ItemVariants.CHERRY_TOOLS, Items.CHERRY_PLANKS, output);
    buildToolSet(ItemVariants.CRIMSON_TOOLS, Items.CRIMSON_PLANKS, output);
    buildToolSet(ItemVariants.DARK_OAK_TOOLS, Items.DARK_OAK_PLANKS, output);
    buildToolSet(ItemVariants.JUNGLE_TOOLS, Items.JUNGLE_PLANKS, output);
    buildToolSet(ItemVariants.MANGROVE_TOOLS, Items.MANGROVE_PLANKS, output);
    buildToolSet(ItemVariants.OAK_TOOLS, Items.OAK_PLANKS, output);
    buildToolSet(ItemVariants.SPRUCE_TOOLS, Items.SPRUCE_PLANKS, output);
    buildToolSet(ItemVariants.WARPED_TOOLS, Items.WARPED_PLANKS, output);
    buildToolSet(ItemVariants.BLACKSTONE_TOOLS, Items.BLACKSTONE, output);
    // The overload is chosen at compile time by the argument's static type: Items constants are
    // Item, while these tag fields are TagKey<Item>.
    buildToolSet(ItemVariants.DEEPSLATE_TOOLS, ItemVariantsTags.DEEPSLATE_TOOL_MATERIALS, output);
    buildToolSet(ItemVariants.STONE_TOOLS, ItemVariantsTags.STONE_TOOL_MATERIALS, output);

    // Each shield uses the matching planks as its wood, and get() resolves the registered shield
    // item before building.
    buildShield(ItemVariants.ACACIA_SHIELD.get(), Items.ACACIA_PLANKS, output);
    buildShield(ItemVariants.BAMBOO_SHIELD.get(), Items.BAMBOO_PLANKS, output);
    buildShield(ItemVariants.BIRCH_SHIELD.get(), Items.BIRCH_PLANKS, output);
    buildShield(ItemVariants.CHERRY_SHIELD.get(), Items.CHERRY_PLANKS, output);
    buildShield(ItemVariants.CRIMSON_SHIELD.get(), Items.CRIMSON_PLANKS, output);
    buildShield(ItemVariants.DARK_OAK_SHIELD.get(), Items.DARK_OAK_PLANKS, output);
    buildShield(ItemVariants.JUNGLE_SHIELD.get(), Items.JUNGLE_PLANKS, output);
    buildShield(ItemVariants.MANGROVE_SHIELD.get(), Items.MANGROVE_PLANKS, output);
    buildShield(ItemVariants.OAK_SHIELD.get(), Items.OAK_PLANKS, output);
    buildShield(ItemVariants.SPRUCE_SHIELD.get(), Items.SPRUCE_PLANKS, output);
    buildShield(ItemVariants.WARPED_SHIELD.get(), Items.WARPED_PLANKS, output);

    // A special recipe has no fixed pattern or single result to derive an id from, so the builder
    // takes the recipe's constructor reference and the id custom_shield_decoration is given
    // explicitly.
    SpecialRecipeBuilder.special(CustomShieldDecorationRecipe::new).save(output, ItemVariants.modID("custom_shield_decoration"));
  }

  /**
   * Builds five shaped recipes from one exact material item plus sticks. The material counts are
   * sword 2, pickaxe 3, axe 3, shovel 1 and hoe 2, with 1 stick for the sword and 2 for each of
   * the rest. Every symbol in a pattern must be defined and an unlock criterion given, or saving
   * fails.
   */
  private void buildToolSet(ToolSet toolSet, Item material, RecipeOutput output) {
    // The sword alone is filed under COMBAT, and the other four tools under TOOLS.
    ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, toolSet.getSwordItem())
        .pattern("X")
        .pattern("X")
        .pattern("#")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getPickaxeItem())
        .pattern("XXX")
        .pattern(" # ")
        .pattern(" # ")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    // This pattern is two columns wide, so in a three-wide grid it fits in either column pair, and
    // shaped matching also accepts its mirror image.
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getAxeItem())
        .pattern("XX")
        .pattern("X#")
        .pattern(" #")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getShovelItem())
        .pattern("X")
        .pattern("#")
        .pattern("#")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    // The hoe is likewise two wide, so it can shift a column or be mirrored, just like the axe.
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getHoeItem())
        .pattern("XX")
        .pattern(" #")
        .pattern(" #")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
  }

  /**
   * Makes the same five recipes as the Item overload, but the X slots accept any item in the tag.
   * A pattern change made in one overload needs the same change here to keep the two kinds of tool
   * set alike.
   */
  private void buildToolSet(ToolSet toolSet, TagKey<Item> material, RecipeOutput output) {
    ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, toolSet.getSwordItem())
        .pattern("X")
        .pattern("X")
        .pattern("#")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getPickaxeItem())
        .pattern("XXX")
        .pattern(" # ")
        .pattern(" # ")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getAxeItem())
        .pattern("XX")
        .pattern("X#")
        .pattern(" #")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getShovelItem())
        .pattern("X")
        .pattern("#")
        .pattern("#")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
    ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, toolSet.getHoeItem())
        .pattern("XX")
        .pattern(" #")
        .pattern(" #")
        .define('X', material)
        .define('#', Items.STICK)
        .unlockedBy("has_stick", has(Items.STICK))
        .save(output);
  }

  /**
   * Uses six planks and one iron ingot: the ingot sits between two planks in the top row, the
   * middle row is three planks, and one plank is centred at the bottom. The define calls come
   * before pattern, which works because the builder validates only when saving.
   */
  private void buildShield(Item shieldItem, Item planks, RecipeOutput output) {
    ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, shieldItem)
        .define('W', planks)
        .define('o', Items.IRON_INGOT)
        .pattern("WoW")
        .pattern("WWW")
        .pattern(" W ")
        .unlockedBy("has_iron_ingot", RecipeProvider.has(Items.IRON_INGOT))
        .save(output);
  }
}
