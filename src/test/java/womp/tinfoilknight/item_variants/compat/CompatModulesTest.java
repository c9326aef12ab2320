/*
 * Tests the compat modules with EveryCompat and StoneZone loaded alongside other mods' woods and
 * stone. It checks which modules register for which mods, the tools and shield made for a foreign
 * wood, the per-colour shield names and the stone-tier tools made from a foreign stone. The
 * class-wide launcher starts once. modulesLoadedWith clears EveryCompat's shared module list and
 * then loads a separate launcher, so the module test sees only what each load registers. Compat
 * items are looked up under the mod's namespace as iv/othermod/<type>_<kind>.
 */
package womp.tinfoilknight.item_variants.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.mehvahdjukaar.every_compat.EveryCompat;
import net.mehvahdjukaar.stone_zone.api.set.stone.StoneType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.items.CustomShieldItem;
import womp.tinfoilknight.item_variants.tag.ItemVariantsTags;
import womp.tinfoilknight.item_variants.util.IVPaletteStrategies;

/** The mod loaded with EveryCompat and StoneZone, and other mods' maple, willow (unnamed) and marble. */
class CompatModulesTest {
    /**
     * Maple and marble carry a display name after the equals sign; willow has none.
     */
    private static final StandInLauncher LAUNCHER = new StandInLauncher("--mod", "everycomp", "--mod", "stonezone",
            "--wood", "othermod:maple=Maple", "--wood", "othermod:willow", "--stone", "othermod:marble=Marble");

    @BeforeAll
    static void start() {
        LAUNCHER.start();
    }

    private static Item item(String path) {
        // A missing id comes back null, which the marble_shield check relies on.
        return BuiltInRegistries.ITEM.get(ItemVariants.modID("iv/othermod/" + path));
    }

    private static List<Class<?>> modulesLoadedWith(String... mods) {
        // The list is static and shared, so it is cleared before each load to count only that
        // load's modules.
        EveryCompat.getModules().clear();
        List<String> args = new ArrayList<>();
        for (String mod : mods) {
            args.add("--mod");
            args.add(mod);
        }
        new StandInLauncher(args.toArray(String[]::new)).load();
        return EveryCompat.getModules().stream().<Class<?>>map(Object::getClass).toList();
    }

    @Test
    void registersEachModuleOnlyWithTheModsItNeeds() {
        // Captures stderr to check the warnings for a missing mod, and restores it in finally even
        // when an assertion fails.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // StoneZone alone registers nothing, EveryCompat alone registers only the wood module,
            // and both together add the stone module after the wood one.
            assertEquals(List.of(), modulesLoadedWith("stonezone"));
            assertTrue(log.toString().contains("EveryCompat not loaded"));
            assertEquals(List.of(WoodGoodModule.class), modulesLoadedWith("everycomp"));
            assertTrue(log.toString().contains("StoneZone not loaded"));
            assertEquals(List.of(WoodGoodModule.class, StoneZoneModule.class), modulesLoadedWith("everycomp", "stonezone"));
        } finally {
            System.setErr(err);
        }
    }

    @Test
    void woodModuleMakesToolsAndAShieldForAnotherModsWood() {
        // Builds the six maple items, such as maple_sword, in the same order as the class check
        // below.
        List<Item> maple = List.of("sword", "pickaxe", "axe", "shovel", "hoe", "shield").stream().map(kind -> item("maple_" + kind)).toList();
        assertEquals(List.of(SwordItem.class, PickaxeItem.class, AxeItem.class, ShovelItem.class, HoeItem.class, CustomShieldItem.class),
                maple.stream().map(Object::getClass).toList());
        // Maple tools get the wood tier's durability of 59, and the shield gets the vanilla 336.
        assertEquals(59, maple.get(0).getDefaultInstance().getMaxDamage());
        ItemStack shield = maple.get(5).getDefaultInstance();
        assertEquals(336, shield.getMaxDamage());
        assertTrue(BuiltInRegistries.ITEM.getTag(ItemVariantsTags.CUSTOM_SHIELDS).contains(maple.get(5)));
        assertTrue(BuiltInRegistries.ITEM.getTag(ItemTags.SWORDS).contains(maple.get(0)));
        List<ItemStack> tab = ItemVariants.ITEM_VARIANTS_TAB.get().getDisplayItems();
        // Compat items come after the mod's own 81 entries in the tab.
        assertTrue(tab.subList(81, tab.size()).stream().map(ItemStack::getItem).toList().containsAll(maple));
        // Compat shields also get the blocking property that their models use.
        assertNotNull(ItemProperties.getProperty(shield, ResourceLocation.withDefaultNamespace("blocking")));
    }

    @Test
    void woodModuleNamesEachColourOfShieldOnlyForNamedWood() {
        // Willow still gets its shield, but only the named maple gets colour names: 16 keys, one
        // per dye colour.
        assertNotNull(item("willow_shield"));
        assertEquals(16, LAUNCHER.addedTranslations.size());
        assertEquals("Red Maple Shield", LAUNCHER.addedTranslations.get("item.item_variants.iv.othermod.maple_shield.red"));
    }

    @Test
    void stoneModuleMakesStoneTierToolsForAnotherModsStone() {
        for (String kind : List.of("sword", "pickaxe", "axe", "shovel", "hoe")) {
            // Every marble tool takes the stone tier's durability of 131; kind is the failure
            // message.
            assertEquals(131, item("marble_" + kind).getDefaultInstance().getMaxDamage(), kind);
        }
        assertEquals(new ItemAttributeModifiers(4, -2.4f), item("marble_sword").getDefaultInstance().get(DataComponents.ATTRIBUTE_MODIFIERS));
        // Stone types get tools but no shield.
        assertNull(item("marble_shield"));
        assertEquals(ResourceLocation.parse("othermod:block/marble"),
                IVPaletteStrategies.STONE_STANDARD.paletteTexture(new StoneType(ResourceLocation.parse("othermod:marble"))));
    }
}
