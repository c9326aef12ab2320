/*
 * Supplies the en_us translation strings for the item_variants namespace during data generation.
 * addTranslations names every tool in fourteen material tool sets, eleven shields and each
 * shield's sixteen colour variants, the generic item-type patterns, and the creative tab title.
 * The helpers build keys and display names by string concatenation and pass each pair to the
 * inherited add, which collects them into the language file the provider writes.
 */
package womp.tinfoilknight.item_variants.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.LanguageProvider;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.items.CustomShieldItem;
import womp.tinfoilknight.item_variants.util.ToolSet;

public class ItemVariantsLangEN_US extends LanguageProvider {
  /**
   * The namespace given here decides which lang folder the file is written to, and it matches the
   * item_variants literal used in the hand-built keys below.
   */
  public ItemVariantsLangEN_US(PackOutput output) {
    super(output, "item_variants", "en_us");
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  protected void addTranslations() {
    // Material strings are used verbatim, so multiword ones such as Dark Oak keep their space and
    // capitals in every generated name.
    addToolSet(ItemVariants.ACACIA_TOOLS, "Acacia");
    addToolSet(ItemVariants.BAMBOO_TOOLS, "Bamboo");
    addToolSet(ItemVariants.BIRCH_TOOLS, "Birch");
    addToolSet(ItemVariants.CHERRY_TOOLS, "Cherry");
    addToolSet(ItemVariants.CRIMSON_TOOLS, "Crimson");
    addToolSet(ItemVariants.DARK_OAK_TOOLS, "Dark Oak");
    addToolSet(ItemVariants.JUNGLE_TOOLS, "Jungle");
    addToolSet(ItemVariants.MANGROVE_TOOLS, "Mangrove");
    addToolSet(ItemVariants.OAK_TOOLS, "Oak");
    addToolSet(ItemVariants.SPRUCE_TOOLS, "Spruce");
    addToolSet(ItemVariants.WARPED_TOOLS, "Warped");
    addToolSet(ItemVariants.BLACKSTONE_TOOLS, "Blackstone");
    addToolSet(ItemVariants.DEEPSLATE_TOOLS, "Deepslate");
    addToolSet(ItemVariants.STONE_TOOLS, "Stone");
    // Each type word becomes both the lowercase key suffix and the capitalised display word, as
    // addItemType(String) shows.
    addItemType("Sword");
    addItemType("Pickaxe");
    addItemType("Axe");
    addItemType("Shovel");
    addItemType("Hoe");
    // Each get() resolves the registered item. addShield writes nothing for an item that is not a
    // CustomShieldItem.
    addShield(ItemVariants.ACACIA_SHIELD.get(), "Acacia");
    addShield(ItemVariants.BAMBOO_SHIELD.get(), "Bamboo");
    addShield(ItemVariants.BIRCH_SHIELD.get(), "Birch");
    addShield(ItemVariants.CHERRY_SHIELD.get(), "Cherry");
    addShield(ItemVariants.CRIMSON_SHIELD.get(), "Crimson");
    addShield(ItemVariants.DARK_OAK_SHIELD.get(), "Dark Oak");
    addShield(ItemVariants.JUNGLE_SHIELD.get(), "Jungle");
    addShield(ItemVariants.MANGROVE_SHIELD.get(), "Mangrove");
    addShield(ItemVariants.OAK_SHIELD.get(), "Oak");
    addShield(ItemVariants.SPRUCE_SHIELD.get(), "Spruce");
    addShield(ItemVariants.WARPED_SHIELD.get(), "Warped");
    // Shield has its own helper because it needs a pattern for each dye colour on top of the plain
    // one.
    addShieldItemType("Shield");
    // Builds the key itemGroup.item_variants, giving the creative tab title.
    add("itemGroup." + "item_variants", "Item Variants");
  }

  /**
   * Writes five names, one per tool getter, each keyed by that item's own translation key. For
   * example, material Dark Oak gives Dark Oak Sword through Dark Oak Hoe.
   */
  public void addToolSet(ToolSet<?> toolSet, String material) {
    add(toolSet.getSwordItem(), material + " Sword");
    add(toolSet.getPickaxeItem(), material + " Pickaxe");
    add(toolSet.getAxeItem(), material + " Axe");
    add(toolSet.getShovelItem(), material + " Shovel");
    add(toolSet.getHoeItem(), material + " Hoe");
  }

  /**
   * Only a CustomShieldItem gets entries, because the colour keys need its namespace and path. Any
   * other Item, including null, fails the instanceof test and adds nothing.
   */
  public void addShield(Item shield, String material) {
    if (shield instanceof CustomShieldItem customShield) {
      add(shield, material + " Shield");
      // The colour keys extend the item key shape with a trailing dye name. A shield with
      // namespace item_variants and path oak_shield would get item.item_variants.oak_shield.red
      // mapped to Red Oak Shield.
      var path = "item." + customShield.getNamespace() + "." + customShield.getPath() + ".";
      var shieldSuff = material + " Shield";
      // Sixteen colour entries follow, one per dye colour name, each with the colour word placed
      // before the shield name.
      add(path + "black", "Black " + shieldSuff);
      add(path + "blue", "Blue " + shieldSuff);
      add(path + "brown", "Brown " + shieldSuff);
      add(path + "cyan", "Cyan " + shieldSuff);
      add(path + "gray", "Gray " + shieldSuff);
      add(path + "green", "Green " + shieldSuff);
      add(path + "light_blue", "Light Blue " + shieldSuff);
      add(path + "light_gray", "Light Gray " + shieldSuff);
      add(path + "lime", "Lime " + shieldSuff);
      add(path + "magenta", "Magenta " + shieldSuff);
      add(path + "orange", "Orange " + shieldSuff);
      add(path + "pink", "Pink " + shieldSuff);
      add(path + "purple", "Purple " + shieldSuff);
      add(path + "red", "Red " + shieldSuff);
      add(path + "white", "White " + shieldSuff);
      add(path + "yellow", "Yellow " + shieldSuff);
    }
  }

  /**
   * Stores a pattern whose %s placeholder is left for whoever formats the string.
   * addItemType("sword", "Sword") yields key item_type.item_variants.sword with value %s Sword.
   */
  public void addItemType(String path, String name) {
    add("item_type." + "item_variants" + "." + path, "%s " + name);
  }

  /**
   * Derives the key suffix by lowercasing with the default locale, so Pickaxe becomes pickaxe. A
   * multiword name would keep its space in the key.
   */
  public void addItemType(String name) {
    addItemType(name.toLowerCase(), name);
  }

  /**
   * Adds the plain shield pattern first, then sixteen colour patterns under the same prefix with a
   * colour suffix. For example, Shield gives item_type.item_variants.shield.light_blue mapped to
   * Light Blue %s Shield. The suffixed keys all differ from the plain one, so none of them
   * collide.
   */
  public void addShieldItemType(String name) {
    addItemType(name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".black", "Black %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".blue", "Blue %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".brown", "Brown %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".cyan", "Cyan %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".gray", "Gray %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".green", "Green %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".light_blue", "Light Blue %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".light_gray", "Light Gray %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".lime", "Lime %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".magenta", "Magenta %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".orange", "Orange %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".pink", "Pink %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".purple", "Purple %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".red", "Red %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".white", "White %s " + name);
    add("item_type." + "item_variants" + "." + name.toLowerCase() + ".yellow", "Yellow %s " + name);
  }
}
