/*
 * Main mod entry point that declares and registers every item, the creative tab and the
 * shield-decoration recipe serializer through deferred registers. It then attaches those registers
 * to the mod event bus when the mod loader constructs the class. Static fields initialize in
 * declaration order, so the tool sets and shields are queued during class initialization, before
 * the constructor hooks the registers to the bus. The shields set filled here is read later by the
 * tab and by client setup. The constructor also decides whether to add the EveryCompat and
 * StoneZone modules, and subscribes the instance so data generation can add its providers.
 */
package womp.tinfoilknight.item_variants;

import com.mojang.logging.LogUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

import womp.tinfoilknight.item_variants.compat.StoneZoneModule;
import womp.tinfoilknight.item_variants.compat.WoodGoodModule;
import womp.tinfoilknight.item_variants.datagen.ItemVariantsBlockTags;
import womp.tinfoilknight.item_variants.datagen.ItemVariantsItemModels;
import womp.tinfoilknight.item_variants.datagen.ItemVariantsItemTags;
import womp.tinfoilknight.item_variants.datagen.ItemVariantsLangEN_US;
import womp.tinfoilknight.item_variants.datagen.ItemVariantsRecipes;
import womp.tinfoilknight.item_variants.items.CustomShieldItem;
import womp.tinfoilknight.item_variants.recipes.CustomShieldDecorationRecipe;
import womp.tinfoilknight.item_variants.util.ItemVariantsUtils;
import womp.tinfoilknight.item_variants.util.ToolSet;

@Mod(ItemVariants.MODID)
public class ItemVariants {
    public static final String MODID = "item_variants";
    /**
     * Builds an id in this mod's namespace; for example, modID("oak_shield") gives
     * item_variants:oak_shield.
     */
    public static ResourceLocation modID(String name) {return ResourceLocation.fromNamespaceAndPath(MODID, name);}
    public static final Logger LOGGER = LogUtils.getLogger();




    ///////////////////////////////// Item & Tool Registration /////////////////////////////////
    public static Set<ToolSet> allToolSets = new HashSet<>();
    /**
     * Every shield created by registerShield is added here, and the tab and the client blocking
     * predicate iterate it. As a HashSet its iteration order does not follow registration order,
     * so shields can appear in the tab in any order.
     */
    public static Set<DeferredItem<Item>> shields = new HashSet<>();
    // Create a Deferred Register to hold Items which will all be registered under the "item_variants" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "item_variants" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * Holds the shield decoration serializer registered below; like the other two registers, it
     * registers nothing until register(modEventBus) runs in the constructor.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, MODID);



    // Wooden Tool Sets
    public static final ToolSet<Item> ACACIA_TOOLS = ItemVariantsUtils.registerWoodenToolSet("acacia");
    public static final ToolSet<Item> BAMBOO_TOOLS = ItemVariantsUtils.registerWoodenToolSet("bamboo");
    public static final ToolSet<Item> BIRCH_TOOLS = ItemVariantsUtils.registerWoodenToolSet("birch");
    public static final ToolSet<Item> CHERRY_TOOLS = ItemVariantsUtils.registerWoodenToolSet("cherry");
    public static final ToolSet<Item> CRIMSON_TOOLS = ItemVariantsUtils.registerWoodenToolSet("crimson");
    public static final ToolSet<Item> DARK_OAK_TOOLS = ItemVariantsUtils.registerWoodenToolSet("dark_oak");
    public static final ToolSet<Item> JUNGLE_TOOLS = ItemVariantsUtils.registerWoodenToolSet("jungle");
    public static final ToolSet<Item> MANGROVE_TOOLS = ItemVariantsUtils.registerWoodenToolSet("mangrove");
    public static final ToolSet<Item> OAK_TOOLS = ItemVariantsUtils.registerWoodenToolSet("oak");
    public static final ToolSet<Item> SPRUCE_TOOLS = ItemVariantsUtils.registerWoodenToolSet("spruce");
    public static final ToolSet<Item> WARPED_TOOLS = ItemVariantsUtils.registerWoodenToolSet("warped");
    // Stone Tool Sets
    public static final ToolSet<Item> BLACKSTONE_TOOLS = ItemVariantsUtils.registerStoneToolSet("blackstone");
    public static final ToolSet<Item> DEEPSLATE_TOOLS = ItemVariantsUtils.registerStoneToolSet("deepslate");
    public static final ToolSet<Item> STONE_TOOLS = ItemVariantsUtils.registerStoneToolSet("stone");




    /**
     * Queues one shield named material + "_shield" and records it in shields. ITEMS and shields
     * must already be initialized when this runs; both are declared above the shield constants,
     * and moving them below would leave them null when those static initializers call this. The
     * DeferredItem is returned at once, but the CustomShieldItem itself is built only when the
     * item registry fires, so resolving it earlier fails.
     */
    public static DeferredItem<Item> registerShield(String material) {
        // Every shield gets 336 durability and a default component of empty banner pattern layers,
        // so an undecorated stack already carries the component instead of lacking it.
        DeferredItem<Item> item = ITEMS.register(material + "_shield", () ->
                new CustomShieldItem(new Item.Properties()
                        .durability(336)
                        .component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY))
            );
        // Added immediately, so the set is complete once class initialization has passed the last
        // shield constant.
        shields.add(item);
        return item;
    }




    // Wooden Shields
    public static final DeferredItem<Item> ACACIA_SHIELD = registerShield("acacia");
    public static final DeferredItem<Item> BAMBOO_SHIELD = registerShield("bamboo");
    public static final DeferredItem<Item> BIRCH_SHIELD = registerShield("birch");
    public static final DeferredItem<Item> CHERRY_SHIELD = registerShield("cherry");
    public static final DeferredItem<Item> CRIMSON_SHIELD = registerShield("crimson");
    public static final DeferredItem<Item> DARK_OAK_SHIELD = registerShield("dark_oak");
    public static final DeferredItem<Item> JUNGLE_SHIELD = registerShield("jungle");
    public static final DeferredItem<Item> MANGROVE_SHIELD = registerShield("mangrove");
    public static final DeferredItem<Item> OAK_SHIELD = registerShield("oak");
    public static final DeferredItem<Item> SPRUCE_SHIELD = registerShield("spruce");
    public static final DeferredItem<Item> WARPED_SHIELD = registerShield("warped");



    ///////////////////////////////// Tab Registration ///////////////////////////////// The string used for the lang key
    public static final String ITEM_VARIANTS_TAB_TRANSLATION_KEY = "itemGroup." + MODID;
    /**
     * The tab id is item_variants_tab, the same path StoneZoneModule targets for its generated
     * entries. The icon and the item list are both suppliers, evaluated only when the tab is built
     * or shown, after items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ITEM_VARIANTS_TAB = CREATIVE_MODE_TABS.register("item_variants_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable(ITEM_VARIANTS_TAB_TRANSLATION_KEY))
            .icon(() -> OAK_TOOLS.getSwordItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Items are grouped by kind: every set's sword first, then every pickaxe, axe,
                // shovel and hoe, then all shields; within a group the order follows HashSet
                // iteration.
                allToolSets.forEach(t -> output.accept(t.getSwordItem()));
                allToolSets.forEach(t -> output.accept(t.getPickaxeItem()));
                allToolSets.forEach(t -> output.accept(t.getAxeItem()));
                allToolSets.forEach(t -> output.accept(t.getShovelItem()));
                allToolSets.forEach(t -> output.accept(t.getHoeItem()));
                // t.get() resolves each DeferredItem, which works only once items are registered;
                // tab contents are built after that point.
                shields.forEach(t -> output.accept(t.get()));
            })
            .build());



    ///////////////////////////////// Recipe Serializer Registration /////////////////////////////////
    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<CustomShieldDecorationRecipe>> CUSTOM_SHIELD_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_special_custom_shielddecoration", () -> new SimpleCraftingRecipeSerializer<>(CustomShieldDecorationRecipe::new));




    /**
     * Called by the mod loader with this mod's event bus. The three registers must be attached
     * here, before registry events fire, or their queued entries are never registered.
     */
    public ItemVariants(IEventBus modEventBus, ModContainer modContainer) {
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so recipe serializers get registered
        RECIPE_SERIALIZERS.register(modEventBus);

        // Runs after the registers are attached and does not depend on them; it only adds optional
        // compat modules.
        everyCompat();


        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class ^ to respond directly to events.
        modEventBus.register(this);
    }

    /**
     * Adds the wood module when EveryCompat is present, and the stone module only when EveryCompat
     * and StoneZone are both present, since StoneZoneModule extends an EveryCompat class and uses
     * StoneZone types. If EveryCompat is absent, neither module class is touched and one info line
     * is logged.
     */
    private void everyCompat() {
        if (ModList.get().isLoaded("everycomp")) {
            WoodGoodModule.registerModule(MODID);

            if (ModList.get().isLoaded("stonezone")) {
                StoneZoneModule.registerModule(MODID);
            } else {
                LOGGER.info("StoneZone not loaded. Item Variants Stone tools not added");
            }
        } else {
            LOGGER.info("EveryCompat not loaded. Item Variants Extra tools not added");
        }
    }

    /**
     * Receives GatherDataEvent because the constructor registered this instance on the mod bus.
     * Model and lang providers run only for client data; recipes and tags run only for server
     * data.
     */
    @SubscribeEvent
    public void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Kept in a local because the item tag provider reads the block tags this provider
        // produces through its contentsGetter; it is also added as a provider before the item
        // tags.
        ItemVariantsBlockTags blockTags = new ItemVariantsBlockTags(output, lookupProvider, existingFileHelper);

        generator.addProvider(event.includeClient(), new ItemVariantsItemModels(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new ItemVariantsLangEN_US(output));
        generator.addProvider(event.includeServer(), new ItemVariantsRecipes(output, lookupProvider));
        generator.addProvider(event.includeServer(), blockTags);
        generator.addProvider(event.includeServer(), new ItemVariantsItemTags(output, lookupProvider, blockTags.contentsGetter()));
    }
}
