/*
 * Tests the mod started alone through StandInLauncher: item counts, tool stats by tier, creative
 * tab order, the shield decoration recipe, shield blocking state, the shared shield renderer and
 * the files the data run writes. start runs once before all tests in a fixed order: it launches,
 * gathers data into a class-wide temp folder, then builds the recipe from the registered
 * serializer. Every test reads that shared state. The helpers build fresh stacks and one-row
 * crafting grids, render a stack into a buffer that records each draw, and read the generated JSON
 * files.
 */
package womp.tinfoilknight.item_variants;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import womp.tinfoilknight.item_variants.items.CustomShieldItem;
import womp.tinfoilknight.item_variants.recipes.CustomShieldDecorationRecipe;

/** The mod loaded alone, as the host starts it, then its data run. */
class ItemVariantsTest {
    /**
     * Folder of the generated item models, relative to the data output root.
     */
    private static final String MODELS = "assets/item_variants/models/item/";
    /**
     * A single white stripe_top layer. The recipe test checks the result with assertSame, so the
     * recipe must hand this very object on from the banner to the shield.
     */
    private static final BannerPatternLayers STRIPE = new BannerPatternLayers(List.of(new BannerPatternLayers.Layer(
            new BannerPattern(ResourceLocation.withDefaultNamespace("stripe_top")), DyeColor.WHITE)));
    /**
     * One Level made with no arguments, shared by every matches and use call.
     */
    private static final Level LEVEL = new Level();
    private static final StandInLauncher LAUNCHER = new StandInLauncher();
    private static CustomShieldDecorationRecipe recipe;
    @TempDir
    static Path data;

    @BeforeAll
    static void start() {
        // The launch comes first so the registered objects read below exist before data is
        // gathered and the serializer is fetched.
        LAUNCHER.start();
        LAUNCHER.gatherData(data);
        // Built through the registered serializer's factory with the MISC category; every recipe
        // test uses this one instance.
        recipe = ItemVariants.CUSTOM_SHIELD_SERIALIZER.get().factory().create(CraftingBookCategory.MISC);
    }

    private static ItemStack shield() {
        // A fresh oak shield on each call, so no test sees a stack that another test changed.
        return new ItemStack(ItemVariants.OAK_SHIELD.get());
    }

    private static ItemStack banner() {
        // The item gives the red base colour; the STRIPE layer is added as the banner's pattern
        // data.
        ItemStack banner = new ItemStack(Items.RED_BANNER);
        banner.set(DataComponents.BANNER_PATTERNS, STRIPE);
        return banner;
    }

    private static CraftingInput grid(ItemStack... stacks) {
        // One row as wide as the stacks given. For example, grid(EMPTY, shield, banner) is 3 by 1
        // with an empty first cell, which the recipe must skip.
        return CraftingInput.of(stacks.length, 1, List.of(stacks));
    }

    private static List<String> render(ItemStack stack) {
        // The buffer records each drawn part with its sprite in drawn, which this helper returns
        // as the render's trace.
        MultiBufferSource buffer = new MultiBufferSource();
        // Goes through the item's registered client extensions, so the test uses the renderer the
        // item hands out, not one built here.
        IClientItemExtensions.of(stack.getItem()).getCustomRenderer()
                .renderByItem(stack, ItemDisplayContext.GUI, new PoseStack(), buffer, 0xF000F0, 0);
        return buffer.drawn;
    }

    private static JsonObject read(Path file) throws IOException {
        // Paths resolve against the temp data folder.
        return JsonParser.parseString(Files.readString(data.resolve(file))).getAsJsonObject();
    }

    private static List<Path> list(String folder) throws IOException {
        // try-with-resources closes the directory stream; toList collects the paths before it
        // closes.
        try (Stream<Path> files = Files.list(data.resolve(folder))) {
            return files.toList();
        }
    }

    @Test
    void registersToolsOnTheirTiersShieldsAndTheSerializer() {
        // 81 items: 14 materials times five tool kinds (70), plus 11 shields, the same counts the
        // tab test checks.
        assertEquals(81, StandInLauncher.modItems().size());
        ItemStack oakSword = ItemVariants.OAK_TOOLS.getSwordItem().getDefaultInstance();
        ItemStack stoneSword = ItemVariants.STONE_TOOLS.getSwordItem().getDefaultInstance();
        // 59 and 131 are the vanilla wood and stone tier durabilities, so each tool takes its tier
        // from its material.
        assertEquals(59, oakSword.getMaxDamage());
        assertEquals(131, stoneSword.getMaxDamage());
        // The stone sword gets one more point of attack damage than oak, with the same attack
        // speed.
        assertEquals(new ItemAttributeModifiers(3, -2.4f), oakSword.get(DataComponents.ATTRIBUTE_MODIFIERS));
        assertEquals(new ItemAttributeModifiers(4, -2.4f), stoneSword.get(DataComponents.ATTRIBUTE_MODIFIERS));
        assertEquals(CustomShieldItem.class, shield().getItem().getClass());
        // 336 is the vanilla shield's durability.
        assertEquals(336, shield().getMaxDamage());
        // A new shield's default BANNER_PATTERNS is the shared EMPTY instance itself.
        assertSame(BannerPatternLayers.EMPTY, shield().get(DataComponents.BANNER_PATTERNS));
        // The serializer's registry name must match the type field of the generated
        // custom_shield_decoration recipe, which the data-run test checks.
        assertEquals(ItemVariants.modID("crafting_special_custom_shielddecoration"),
                BuiltInRegistries.RECIPE_SERIALIZER.getKey(ItemVariants.CUSTOM_SHIELD_SERIALIZER.get()));
    }

    @Test
    void tabListsEachToolKindInTurnThenTheShields() {
        CreativeModeTab tab = ItemVariants.ITEM_VARIANTS_TAB.get();
        assertEquals("itemGroup.item_variants", tab.getDisplayName().key());
        assertSame(ItemVariants.OAK_TOOLS.getSwordItem(), tab.getIconItem().getItem());
        List<Class<?>> expected = new ArrayList<>();
        for (Class<?> kind : List.of(SwordItem.class, PickaxeItem.class, AxeItem.class, ShovelItem.class, HoeItem.class)) {
            // Five tool kinds with 14 of each, in blocks: every sword comes before any pickaxe,
            // and so on.
            expected.addAll(Collections.nCopies(14, kind));
        }
        // The 11 shields come last, for 81 entries in all.
        expected.addAll(Collections.nCopies(11, CustomShieldItem.class));
        // Only item classes are compared, so the order of materials inside each block is not
        // checked.
        assertEquals(expected, tab.getDisplayItems().stream().<Class<?>>map(stack -> stack.getItem().getClass()).toList());
    }

    @Test
    void decorationPutsTheBannerOnAnUndecoratedShield() {
        // The empty first cell checks that empty slots are skipped.
        CraftingInput input = grid(ItemStack.EMPTY, shield(), banner());
        assertTrue(recipe.matches(input, LEVEL));
        // The registries may be null here because assemble never reads them.
        ItemStack result = recipe.assemble(input, null);
        assertSame(ItemVariants.OAK_SHIELD.get(), result.getItem());
        assertEquals(1, result.getCount());
        // The patterns come from the banner stack, while the colour comes from the red banner item
        // itself.
        assertSame(STRIPE, result.get(DataComponents.BANNER_PATTERNS));
        assertEquals(DyeColor.RED, result.get(DataComponents.BASE_COLOR));
    }

    @Test
    void decorationRefusesEveryOtherGrid() {
        // A shield already decorated by the recipe, used to check that it cannot be decorated
        // twice.
        ItemStack decorated = recipe.assemble(grid(shield(), banner()), null);
        // A plain ShieldItem built here, not a CustomShieldItem, so the recipe must refuse it.
        ItemStack plainShield = new ItemStack(new ShieldItem(new Item.Properties()));
        // The cases are: a patterned shield, two banners, two shields, no shield and a non-custom
        // shield. The last checks that assemble gives EMPTY on a grid that does not match.
        assertAll(
                () -> assertFalse(recipe.matches(grid(decorated, banner()), LEVEL)),
                () -> assertFalse(recipe.matches(grid(shield(), banner(), banner()), LEVEL)),
                () -> assertFalse(recipe.matches(grid(shield(), shield(), banner()), LEVEL)),
                () -> assertFalse(recipe.matches(grid(banner()), LEVEL)),
                () -> assertFalse(recipe.matches(grid(plainShield, banner()), LEVEL)),
                () -> assertTrue(recipe.assemble(grid(banner()), null).isEmpty()));
    }

    @Test
    void useClearsBlockingAndAUseTickSetsIt() {
        CustomShieldItem shield = (CustomShieldItem) ItemVariants.OAK_SHIELD.get();
        Player player = new Player(LEVEL);
        player.setItemInHand(InteractionHand.OFF_HAND, shield());
        // use starts using the item and returns a consuming result, but blocking stays off until a
        // use tick.
        assertTrue(shield.use(LEVEL, player, InteractionHand.OFF_HAND).consumed());
        assertTrue(player.isUsingItem());
        assertFalse(shield.isBlocking());
        // One use tick turns blocking on.
        player.updatingUsingItem();
        assertTrue(shield.isBlocking());
        // Calling use again turns it back off.
        shield.use(LEVEL, player, InteractionHand.OFF_HAND);
        assertFalse(shield.isBlocking());
        player.updatingUsingItem();
        // Stopping the use leaves blocking off.
        player.stopUsingItem();
        assertFalse(shield.isBlocking());

        Player other = new Player(LEVEL);
        CustomShieldItem birch = (CustomShieldItem) ItemVariants.BIRCH_SHIELD.get();
        other.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(birch));
        // isBlocking is read from the oak item, so a birch shield ticking in another player's hand
        // must leave it false.
        birch.use(LEVEL, other, InteractionHand.OFF_HAND);
        other.updatingUsingItem();
        assertFalse(shield.isBlocking());
    }

    @Test
    void blockingPropertyIsOneOnlyForTheStackInUse() {
        ItemStack stack = shield();
        // Looks up the vanilla blocking predicate for the custom shield; the generated shield
        // model's overrides key on it.
        ClampedItemPropertyFunction blocking = ItemProperties.getProperty(stack, ResourceLocation.withDefaultNamespace("blocking"));
        Player player = new Player(LEVEL);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.startUsingItem(InteractionHand.MAIN_HAND);
        // The predicate gives 1 only when the entity is using this exact stack; another oak shield
        // stack gives 0, and so does a null entity.
        assertEquals(1.0F, blocking.call(stack, LEVEL, player, 0));
        assertEquals(0.0F, blocking.call(shield(), LEVEL, player, 0));
        assertEquals(0.0F, blocking.call(stack, LEVEL, null, 0));
    }

    @Test
    void everyShieldHandsOutTheOneReloadedRenderer() {
        // Exactly one reload listener is registered, the shared shield renderer, so its model is
        // rebuilt on reload; every shield hands out that same instance.
        assertEquals(List.of(ItemVariantsClient.shieldBEWLR()), LAUNCHER.reloadListeners);
        ItemVariants.shields.forEach(shield ->
                assertSame(ItemVariantsClient.shieldBEWLR(), IClientItemExtensions.of(shield.get()).getCustomRenderer()));
    }

    @Test
    void rendersAShieldWithItsOwnTextureAndAnyBanner() {
        // A plain shield draws the handle and then the plate, both with its own base_nopattern
        // sprite.
        assertEquals(List.of("handle item_variants:shield/oak_shield_base_nopattern", "plate item_variants:shield/oak_shield_base_nopattern"),
                render(shield()));
        // A decorated shield draws the handle and plate with its base sprite, then the base colour
        // layer and the stripe from the vanilla shield pattern sprites.
        assertEquals(List.of("handle item_variants:shield/oak_shield_base", "plate item_variants:shield/oak_shield_base",
                "plate minecraft:entity/shield/base #b02e26", "plate minecraft:entity/shield/stripe_top #f9fffe"),
                render(recipe.assemble(grid(shield(), banner()), null)));
    }

    @Test
    void dataRunWritesModelsLangRecipesAndTags() throws IOException {
        // 92 model files: the 81 item models plus a blocking model for each of the 11 shields,
        // such as oak_shield_blocking.
        assertEquals(92, list(MODELS).size());
        // 82 recipes: one per item (81) plus custom_shield_decoration.
        assertEquals(82, list("data/item_variants/recipe").size());
        JsonObject shield = read(Path.of(MODELS + "oak_shield.json"));
        assertEquals("minecraft:item/shield", shield.get("parent").getAsString());
        // The first override switches to the blocking model when minecraft:blocking is 1.
        JsonObject blocking = shield.getAsJsonArray("overrides").get(0).getAsJsonObject();
        assertEquals(1, blocking.getAsJsonObject("predicate").get("minecraft:blocking").getAsFloat());
        assertEquals("item_variants:item/oak_shield_blocking", blocking.get("model").getAsString());
        JsonObject lang = read(Path.of("assets/item_variants/lang/en_us.json"));
        assertEquals("Dark Oak Pickaxe", lang.get("item.item_variants.dark_oak_pickaxe").getAsString());
        // Colour names come in two forms: a key for each shield and colour, and a %s template for
        // each colour.
        assertEquals("Red Oak Shield", lang.get("item.item_variants.oak_shield.red").getAsString());
        assertEquals("Red %s Shield", lang.get("item_type.item_variants.shield.red").getAsString());
        // Stone tools take their material ingredient from the stone_tool_materials tag, under key
        // X.
        assertEquals("item_variants:stone_tool_materials", read(Path.of("data/item_variants/recipe/stone_sword.json"))
                .getAsJsonObject("key").getAsJsonObject("X").get("tag").getAsString());
        assertEquals("item_variants:crafting_special_custom_shielddecoration",
                read(Path.of("data/item_variants/recipe/custom_shield_decoration.json")).get("type").getAsString());
        // All 14 swords join the vanilla swords tag, and the 11 shields join the mod's
        // custom_shields tag.
        assertEquals(14, read(Path.of("data/minecraft/tags/item/swords.json")).getAsJsonArray("values").size());
        assertEquals(11, read(Path.of("data/item_variants/tags/item/custom_shields.json")).getAsJsonArray("values").size());
    }

    @Test
    void everyTextureTheModelsAndShieldsNameShips() throws IOException {
        List<String> textures = new ArrayList<>();
        for (Path model : list(MODELS)) {
            JsonObject layers = read(model).getAsJsonObject("textures");
            // Models without a textures object are skipped.
            if (layers != null) {
                textures.add(layers.get("layer0").getAsString());
            }
        }
        // Adds each shield's two sprite names, 22 in all.
        ItemVariants.shields.forEach(shield -> {
            textures.add(((CustomShieldItem) shield.get()).getShieldTexture("base").toString());
            textures.add(((CustomShieldItem) shield.get()).getShieldTexture("base_nopattern").toString());
        });
        // 92 names are expected in all: the layer0 textures plus the 22 shield sprites.
        assertEquals(92, textures.size());
        for (String texture : textures) {
            ResourceLocation id = ResourceLocation.parse(texture);
            // Each name must map to a png on the test classpath. For example,
            // item_variants:shield/oak_shield_base maps to
            // /assets/item_variants/textures/shield/oak_shield_base.png, and the name is the
            // failure message.
            assertNotNull(getClass().getResource("/assets/" + id.getNamespace() + "/textures/" + id.getPath() + ".png"), texture);
        }
    }
}
