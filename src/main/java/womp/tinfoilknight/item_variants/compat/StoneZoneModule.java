/*
 * Builds an EveryCompat module that, for each stone type StoneZone supplies, generates a sword,
 * pickaxe, axe, shovel and hoe modeled on the blackstone tool set. Each entry set takes the
 * blackstone item as its base and builds new tools at the stone tier. It recolors the blackstone
 * texture through a mask with the stone palette strategy and adjusts models with replaceItemType.
 * It also places the items in this mod's tab, tags them with the vanilla tool tag and derives
 * their recipes from the blackstone recipe. All five sets are built in the constructor and each is
 * passed to addEntry.
 */
package womp.tinfoilknight.item_variants.compat;

import net.mehvahdjukaar.every_compat.api.EveryCompatAPI;
import net.mehvahdjukaar.every_compat.api.ItemOnlyEntrySet;
import net.mehvahdjukaar.every_compat.api.PaletteStrategy;
import net.mehvahdjukaar.every_compat.api.SimpleModule;
import net.mehvahdjukaar.stone_zone.api.set.stone.StoneType;
import net.mehvahdjukaar.stone_zone.api.set.stone.VanillaStoneTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.util.IVPaletteStrategies;
import womp.tinfoilknight.item_variants.util.ItemVariantsUtils;
import womp.tinfoilknight.item_variants.util.ToolSet;

public class StoneZoneModule extends SimpleModule {
    /**
     * Holds the generated items of one tool kind, keyed by stone type; final and assigned only in
     * the constructor.
     */
    public final ItemOnlyEntrySet<StoneType, Item> swords;
    public final ItemOnlyEntrySet<StoneType, Item> pickaxes;
    public final ItemOnlyEntrySet<StoneType, Item> axes;
    public final ItemOnlyEntrySet<StoneType, Item> shovels;
    public final ItemOnlyEntrySet<StoneType, Item> hoes;

    /**
     * Wraps construction and hands the module to EveryCompat; its only caller checks first that
     * EveryCompat and StoneZone are both loaded.
     */
    public static void registerModule(String modId) {

        EveryCompatAPI.registerModule(new StoneZoneModule(modId));
    }

    public StoneZoneModule(String modId) {
        super(modId, "iv", "item_variants");
        // Uses the same path as the creative tab that ItemVariants registers.
        ResourceLocation tab = modRes("item_variants_tab");

        // These five locals are the one template shared by all five entry sets below, and the
        // lambdas capture them, so changing the template material means changing all five
        // together. With material "blackstone", for example, the sword texture is
        // item/blackstone_sword and its recipe template is blackstone_sword.
        String material = "blackstone";
        StoneType vanillaStone = VanillaStoneTypes.BLACKSTONE;
        ToolSet<Item> toolSet = ItemVariants.BLACKSTONE_TOOLS;
        Tier toolTier = Tiers.STONE;
        PaletteStrategy paletteStrategy = IVPaletteStrategies.STONE_STANDARD;

        // The factory ignores its stone type argument, so every generated sword gets Tiers.STONE
        // and swordProps for that tier, whatever stone it is made from; the other four sets behave
        // the same way.
        this.swords = ItemOnlyEntrySet.builder(StoneType.class, "sword", toolSet::getSwordItem, () -> vanillaStone, w -> new SwordItem(toolTier, ItemVariantsUtils.swordProps(toolTier)))
                .addTextureM(modRes("item/" +material + "_sword"), modRes("item/masks/sword"), paletteStrategy)
                .addModelTransform(t -> t.replaceItemType(material))
                .setTabKey(tab)
                .addTag(ItemTags.SWORDS, Registries.ITEM).addRecipe(modRes(material + "_sword"))
                .build();
        // A built set becomes part of the module only once it is passed to addEntry; each of the
        // five sets is added right after it is built.
        this.addEntry(swords);

        this.pickaxes = ItemOnlyEntrySet.builder(StoneType.class, "pickaxe", toolSet::getPickaxeItem, () -> vanillaStone, w -> new PickaxeItem(toolTier, ItemVariantsUtils.pickaxeProps(toolTier)))
                .addTextureM(modRes("item/" +material + "_pickaxe"), modRes("item/masks/pickaxe"), paletteStrategy)
                .addModelTransform(t -> t.replaceItemType(material))
                .setTabKey(tab)
                .addTag(ItemTags.PICKAXES, Registries.ITEM).addRecipe(modRes(material + "_pickaxe"))
                .build();
        this.addEntry(pickaxes);


        this.axes = ItemOnlyEntrySet.builder(StoneType.class, "axe", toolSet::getAxeItem, () -> vanillaStone, w -> new AxeItem(toolTier, ItemVariantsUtils.axeProps(toolTier)))
                .addTextureM(modRes("item/" +material + "_axe"), modRes("item/masks/axe"), paletteStrategy)
                .addModelTransform(t -> t.replaceItemType(material))
                .setTabKey(tab)
                .addTag(ItemTags.AXES, Registries.ITEM).addRecipe(modRes(material + "_axe"))
                .build();
        this.addEntry(axes);


        this.shovels = ItemOnlyEntrySet.builder(StoneType.class, "shovel", toolSet::getShovelItem, () -> vanillaStone, w -> new ShovelItem(toolTier, ItemVariantsUtils.shovelProps(toolTier)))
                .addTextureM(modRes("item/" +material + "_shovel"), modRes("item/masks/shovel"), paletteStrategy)
                .addModelTransform(t -> t.replaceItemType(material))
                .setTabKey(tab)
                .addTag(ItemTags.SHOVELS, Registries.ITEM).addRecipe(modRes(material + "_shovel"))
                .build();
        this.addEntry(shovels);


        this.hoes = ItemOnlyEntrySet.builder(StoneType.class, "hoe", toolSet::getHoeItem, () -> vanillaStone, w -> new HoeItem(toolTier, ItemVariantsUtils.hoeProps(toolTier)))
                .addTextureM(modRes("item/" +material + "_hoe"), modRes("item/masks/hoe"), paletteStrategy)
                .addModelTransform(t -> t.replaceItemType(material))
                .setTabKey(tab)
                .addTag(ItemTags.HOES, Registries.ITEM).addRecipe(modRes(material + "_hoe"))
                .build();
        this.addEntry(hoes);
    }
}
