/*
 * Declares an Every Compat module that uses this mod's bamboo sword, pickaxe, axe, shovel, hoe and
 * shield as templates and builds one entry set per item kind, so the library can make matching
 * items for the wood types it supplies. Each set pairs the bamboo item with a factory for new
 * items, textures recolored through a mask with the planks palette, a model transform, a creative
 * tab, a tag and a template recipe. The constructor must build and add every set before the module
 * is registered. Later, onClientSetup and addTranslations walk the generated shields to attach the
 * blocking model property and to add sixteen dye-colored names per shield.
 */
package womp.tinfoilknight.item_variants.compat;

import net.mehvahdjukaar.every_compat.api.EveryCompatAPI;
import net.mehvahdjukaar.every_compat.api.ItemOnlyEntrySet;
import net.mehvahdjukaar.every_compat.api.PaletteStrategies;
import net.mehvahdjukaar.every_compat.api.SimpleModule;
import net.mehvahdjukaar.every_compat.api.TextureInfo;
import net.mehvahdjukaar.every_compat.dynamicpack.ClientDynamicResourcesHandler;
import net.mehvahdjukaar.moonlight.api.events.AfterLanguageLoadEvent;
import net.mehvahdjukaar.moonlight.api.set.wood.VanillaWoodTypes;
import net.mehvahdjukaar.moonlight.api.set.wood.WoodType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.fml.ModList;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.items.CustomShieldItem;
import womp.tinfoilknight.item_variants.tag.ItemVariantsTags;

public class WoodGoodModule extends SimpleModule {

    public final ItemOnlyEntrySet<WoodType, Item> swords;
    public final ItemOnlyEntrySet<WoodType, Item> pickaxes;
    public final ItemOnlyEntrySet<WoodType, Item> axes;
    public final ItemOnlyEntrySet<WoodType, Item> shovels;
    public final ItemOnlyEntrySet<WoodType, Item> hoes;
    /**
     * Its items map is read again at client setup and during translation loading, so the
     * constructor must fill it.
     */
    public final ItemOnlyEntrySet<WoodType, Item> shields;

    /**
     * All six entry sets are built and added during construction, so the instance is complete
     * before it is handed to the Every Compat API.
     */
    public static void registerModule(String modId) {
        EveryCompatAPI.registerModule(new WoodGoodModule(modId));
    }

    public WoodGoodModule(String modId) {
        super(modId, "iv", "item_variants");

        // One tab key is shared by all six sets, so every generated item goes to the same creative
        // tab.
        var tab = modRes("item_variants_tab");

        {
            // Bamboo is the template for every set: both the base item supplier and the base wood
            // type point at bamboo, so the textures, masks and recipes are taken from the bamboo
            // versions.
            var toolSet = ItemVariants.BAMBOO_TOOLS;

            // The factory ignores the wood type w and makes a fresh wooden-tier sword on each
            // call. Under vanilla attribute math, the 3 bonus plus the base 1 damage and the wood
            // tier's 0 bonus gives 4 attack damage. The -2.4 on the base speed of 4 gives 1.6
            // attacks per second.
            swords = ItemOnlyEntrySet.builder(
                    WoodType.class, "sword", toolSet::getSwordItem, () -> VanillaWoodTypes.BAMBOO,
                    w -> new SwordItem(Tiers.WOOD, new Item.Properties()
                            .attributes(SwordItem.createAttributes(Tiers.WOOD, 3, -2.4f)))
                )
                .addTextureM(modRes("item/bamboo_sword"), modRes("item/masks/sword"), PaletteStrategies.PLANKS_STANDARD)
                .addModelTransform(t -> t.replaceItemType("bamboo"))
                .setTabKey(tab)
                .addTag(ItemTags.SWORDS, Registries.ITEM)
                .addRecipe(modRes("bamboo_sword"))
                .build();
            // addEntry is what makes a built set part of the module; a set that is built but never
            // added is never generated.
            addEntry(swords);

            // This follows the sword pattern: the 1 bonus over the base 1 gives 2 damage, and -2.8
            // gives 1.2 attack speed.
            pickaxes = ItemOnlyEntrySet.builder(
                    WoodType.class, "pickaxe", toolSet::getPickaxeItem, () -> VanillaWoodTypes.BAMBOO,
                    w -> new PickaxeItem(Tiers.WOOD, new Item.Properties()
                            .attributes(PickaxeItem.createAttributes(Tiers.WOOD, 1, -2.8f)))
                )
                .addTextureM(modRes("item/bamboo_pickaxe"), modRes("item/masks/pickaxe"), PaletteStrategies.PLANKS_STANDARD)
                .addModelTransform(t -> t.replaceItemType("bamboo"))
                .setTabKey(tab)
                .addTag(ItemTags.PICKAXES, Registries.ITEM)
                .addRecipe(modRes("bamboo_pickaxe"))
                .build();
            addEntry(pickaxes);

            // The 6 bonus gives 7 damage, and -3.2 on the base 4 gives 0.8 attack speed.
            axes = ItemOnlyEntrySet.builder(
                    WoodType.class, "axe", toolSet::getAxeItem, () -> VanillaWoodTypes.BAMBOO,
                    w -> new AxeItem(Tiers.WOOD, new Item.Properties()
                            .attributes(AxeItem.createAttributes(Tiers.WOOD, 6F, -3.2f)))
                )
                .addTextureM(modRes("item/bamboo_axe"), modRes("item/masks/axe"), PaletteStrategies.PLANKS_STANDARD)
                .addModelTransform(t -> t.replaceItemType("bamboo"))
                .setTabKey(tab)
                .addTag(ItemTags.AXES, Registries.ITEM)
                .addRecipe(modRes("bamboo_axe"))
                .build();
            addEntry(axes);

            // The 1.5 bonus gives 2.5 damage, and -3.0 gives 1.0 attack speed.
            shovels = ItemOnlyEntrySet.builder(
                    WoodType.class, "shovel", toolSet::getShovelItem, () -> VanillaWoodTypes.BAMBOO,
                    w -> new ShovelItem(Tiers.WOOD, new Item.Properties()
                            .attributes(ShovelItem.createAttributes(Tiers.WOOD, 1.5F, -3.0F)))
                )
                .addTextureM(modRes("item/bamboo_shovel"), modRes("item/masks/shovel"), PaletteStrategies.PLANKS_STANDARD)
                .addModelTransform(t -> t.replaceItemType("bamboo"))
                .setTabKey(tab)
                .addTag(ItemTags.SHOVELS, Registries.ITEM)
                .addRecipe(modRes("bamboo_shovel"))
                .build();
            addEntry(shovels);

            // The 0.0 bonus leaves the base 1 damage, and -3.0 gives 1.0 attack speed.
            hoes = ItemOnlyEntrySet.builder(
                    WoodType.class, "hoe", toolSet::getHoeItem, () -> VanillaWoodTypes.BAMBOO,
                    w -> new HoeItem(Tiers.WOOD, new Item.Properties()
                            .attributes(HoeItem.createAttributes(Tiers.WOOD, 0.0F, -3.0F)))
                )
                .addTextureM(modRes("item/bamboo_hoe"), modRes("item/masks/hoe"), PaletteStrategies.PLANKS_STANDARD)
                .addModelTransform(t -> t.replaceItemType("bamboo"))
                .setTabKey(tab)
                .addTag(ItemTags.HOES, Registries.ITEM)
                .addRecipe(modRes("bamboo_hoe"))
                .build();
            addEntry(hoes);

            // Unlike the tools, the base item here is the BAMBOO_SHIELD supplier itself rather
            // than a getter. Each generated shield gets 336 durability and an empty banner pattern
            // component, so a new stack carries no patterns. Two textures are recolored, the
            // patterned base and the no-pattern base, and both are marked for entity or GUI use.
            // The CUSTOM_SHIELDS tag groups the results with the mod's own shields.
            shields = ItemOnlyEntrySet.builder(
                    WoodType.class, "shield", ItemVariants.BAMBOO_SHIELD, () -> VanillaWoodTypes.BAMBOO,
                    w -> new CustomShieldItem(new Item.Properties().durability(336)
                            .component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY))
                )
                .addTexture(TextureInfo.of(modRes("shield/bamboo_shield_base"))
                        .mask(modRes("shield/masks/shield_base")).setPalette(PaletteStrategies.PLANKS_STANDARD).forEntityOrGui())
                .addTexture(TextureInfo.of(modRes("shield/bamboo_shield_base_nopattern"))
                        .mask(modRes("shield/masks/shield_base_nopattern")).setPalette(PaletteStrategies.PLANKS_STANDARD).forEntityOrGui())
                .addModelTransform(t -> t.replaceItemType("bamboo"))
                .setTabKey(tab)
                .addTag(ItemVariantsTags.CUSTOM_SHIELDS, Registries.ITEM)
                .addRecipe(modRes("bamboo_shield"))
                .build();
            // Shields must be added here, because onClientSetup and addTranslations both read
            // shields.items.
            addEntry(shields);
        }

    if(ModList.get().isLoaded("everycomp")){

    }
    }

    // registers the "blocking" item property for the generated shields
    @Override
    public void onClientSetup() {
        // The library's own client setup runs first, and only then are the shield properties
        // attached.
        super.onClientSetup();
        // For each generated shield, the minecraft:blocking property returns 1.0 only while an
        // entity is using that exact stack, compared by reference and not by an equal copy. A null
        // entity gives 0.0. The blocking=1 override that ItemVariantsItemModels writes for shield
        // models switches on this property name.
        shields.items.forEach((w, i) -> ItemProperties.register(i, ResourceLocation.withDefaultNamespace("blocking"), (stack, level, entity, seed) ->{
            return entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F;
        }));
    }

    /**
     * The wood's display name is looked up through its translation key. A wood whose name is not
     * loaded is skipped, so no label is built with a null name.
     */
    @Override
    public void addTranslations(ClientDynamicResourcesHandler handler, AfterLanguageLoadEvent event) {
        super.addTranslations(handler, event);
        shields.items.forEach((type, item) -> {
            String woodType = event.getEntry(type.getTranslationKey());
            if(woodType != null) {
                // The key base is shortId plus the shield variant id with slashes turned into
                // dots; for example, a variant id x/y_shield becomes shortId.x.y_shield. Each full
                // key is then item.<modId>.<base>.<color>.
                String idBase = this.shortId + "." + type.getVariantId("shield", false).replace("/", ".");
                // Sixteen keys follow, one per dye color, each labeled with the color, the wood
                // name and "Shield", e.g. "Black Oak Shield" when the wood name is Oak.
                event.addEntry("item." + this.modId + "." + idBase + ".black", "Black " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".blue", "Blue " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".brown", "Brown " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".cyan", "Cyan " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".gray", "Gray " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".green", "Green " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".light_blue", "Light Blue " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".light_gray", "Light Gray " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".lime", "Lime " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".magenta", "Magenta " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".orange", "Orange " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".pink", "Pink " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".purple", "Purple " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".red", "Red " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".white", "White " + woodType + " Shield");
                event.addEntry("item." + this.modId + "." + idBase + ".yellow", "Yellow " + woodType + " Shield");
            }
        });
    }
}
