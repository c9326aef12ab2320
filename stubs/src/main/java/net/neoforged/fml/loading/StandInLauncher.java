// Stand-in for NeoForge's loader, for this one mod on the client: builds the mod bus, constructs the mod, posts the
// start-up events in the game's order and prints what was registered. See README.md for the options.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.mehvahdjukaar.every_compat.EveryCompat;
import net.mehvahdjukaar.moonlight.api.events.AfterLanguageLoadEvent;
import net.mehvahdjukaar.moonlight.api.set.BlockSetAPI;
import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.mehvahdjukaar.moonlight.api.set.wood.WoodType;
import net.mehvahdjukaar.stone_zone.api.set.stone.StoneType;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import womp.tinfoilknight.item_variants.ItemVariants;
import womp.tinfoilknight.item_variants.ItemVariantsClient;

public class StandInLauncher {
    public final IEventBus modBus = BusBuilder.builder().build();
    /** The game bus (NeoForge.EVENT_BUS); the host posts only mod bus events, so nothing reaches it here. */
    private final IEventBus gameBus = BusBuilder.builder().build();
    public final List<ResourceManagerReloadListener> reloadListeners = new ArrayList<>();
    public final Map<String, String> addedTranslations = new LinkedHashMap<>();
    private final Map<String, String> typeNames = new LinkedHashMap<>();
    private Path dataFolder;

    public StandInLauncher(String... args) {
        Set<String> mods = new LinkedHashSet<>(List.of(ItemVariants.class.getAnnotation(Mod.class).value()));
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--mod" -> mods.add(args[++i]);
                case "--data" -> dataFolder = Path.of(args[++i]);
                case "--wood" -> addType(args[++i], WoodType.class, WoodType::new);
                case "--stone" -> addType(args[++i], StoneType.class, StoneType::new);
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        // The mod list comes only from the options, not from the mod files found on disk as in the
        // real loader.
        ModList.setLoadedMods(mods);
    }

    /** NS:NAME[=Display Name]; the display name goes into the language under the type's key. */
    private <T extends BlockType> void addType(String option, Class<T> typeClass, Function<ResourceLocation, T> factory) {
        String[] idAndName = option.split("=", 2);
        T type = BlockSetAPI.addBlockType(typeClass, factory.apply(ResourceLocation.parse(idAndName[0])));
        if (idAndName.length == 2) {
            typeNames.put(type.getTranslationKey(), idAndName[1]);
        }
    }

    public void load() {
        new ItemVariants(modBus, new ModContainer(ItemVariants.MODID));
        EventBusSubscriber clientSubscriber = ItemVariantsClient.class.getAnnotation(EventBusSubscriber.class);
        // Only this one class is registered by hand; the real loader finds every class carrying
        // the annotation by scanning the mod.
        if (Arrays.asList(clientSubscriber.value()).contains(Dist.CLIENT)) {
            (clientSubscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(ItemVariantsClient.class);
        }
        if (ModList.get().isLoaded("everycomp")) {
            modBus.register(EveryCompat.class);
        }
    }

    public void register() {
        BuiltInRegistries.REGISTRY.values().forEach(registry -> modBus.post(new RegisterEvent(registry)));
    }

    public void gatherData(Path outputFolder) {
        DataGenerator generator = new DataGenerator(outputFolder);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        generator.run();
    }

    public void clientSetup() {
        // Unlike the real loader, no common setup event is posted before the client one.
        modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        reloadListeners.addAll(modBus.post(new RegisterClientReloadListenersEvent()).getListeners());
        ResourceManager resourceManager = new ResourceManager() {};
        // Each listener runs once, with a resource manager that holds nothing; the game runs them
        // at start-up and again on every resource reload.
        reloadListeners.forEach(listener -> listener.onResourceManagerReload(resourceManager));
    }

    public void buildTabs() {
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab,
                    ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab))));
        }
    }

    /** The language holds the given types' names; what the mods add after the load is kept. */
    public void loadLanguage() {
        // Starts from the type names alone, where the game's language also holds the entries of
        // the loaded language files.
        Map<String, String> language = new LinkedHashMap<>(typeNames);
        modBus.post(new AfterLanguageLoadEvent(language));
        language.forEach((key, value) -> {
            if (!typeNames.containsKey(key)) {
                addedTranslations.put(key, value);
            }
        });
    }

    public void start() {
        load();
        register();
        clientSetup();
        buildTabs();
        loadLanguage();
    }

    /** The registered items, but for the game's own. */
    public static List<Item> modItems() {
        List<Item> items = new ArrayList<>();
        BuiltInRegistries.ITEM.forEach(item -> {
            if (!BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("minecraft")) {
                items.add(item);
            }
        });
        return items;
    }

    public static void main(String[] args) {
        StandInLauncher launcher = new StandInLauncher(args);
        if (launcher.dataFolder != null) {
            launcher.load();
            launcher.register();
            launcher.gatherData(launcher.dataFolder);
            System.out.println("Data generated into " + launcher.dataFolder.toAbsolutePath());
            return;
        }
        launcher.start();
        List<Item> items = modItems();
        items.forEach(item -> System.out.println(item + " " + item.getClass().getSimpleName() + " durability " + item.getDefaultInstance().getMaxDamage()));
        System.out.println(items.size() + " items");
        EveryCompat.getModules().forEach(module -> module.getEntries().forEach(entry ->
                entry.items.values().forEach(item -> System.out.println(module.getClass().getSimpleName() + " made " + item))));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("Tab " + tab.getDisplayName().key() + ", icon " + tab.getIconItem().getItem() + ", " + tab.getDisplayItems().size() + " entries:");
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getItem()));
        }
        launcher.addedTranslations.forEach((key, value) -> System.out.println("Translation " + key + " = " + value));
    }
}
