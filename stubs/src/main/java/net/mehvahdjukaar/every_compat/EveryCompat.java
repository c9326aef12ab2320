// Stand-in for EveryCompat's runtime: runs the registered modules at the game's start-up steps.
package net.mehvahdjukaar.every_compat;

import java.util.ArrayList;
import java.util.List;

import net.mehvahdjukaar.every_compat.api.SimpleModule;
import net.mehvahdjukaar.every_compat.dynamicpack.ClientDynamicResourcesHandler;
import net.mehvahdjukaar.moonlight.api.events.AfterLanguageLoadEvent;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class EveryCompat {
    private static final List<SimpleModule> MODULES = new ArrayList<>();
    private static final ClientDynamicResourcesHandler CLIENT_RESOURCES = new ClientDynamicResourcesHandler();

    public static void addModule(SimpleModule module) {
        MODULES.add(module);
    }

    public static List<SimpleModule> getModules() {
        return MODULES;
    }

    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public static void onRegister(RegisterEvent event) {
        // Only the item registry is handled here, while EveryCompat's own runtime also registers
        // its modules' blocks at their registry events.
        if (event.getRegistryKey().equals(Registries.ITEM)) {
            Registry<Item> registry = (Registry<Item>) event.getRegistry();
            MODULES.forEach(module -> module.getEntries().forEach(entry -> entry.registerItems(module, registry)));
        }
    }

    @SubscribeEvent
    public static void onBuildTabContents(BuildCreativeModeTabContentsEvent event) {
        MODULES.forEach(module -> module.getEntries().stream()
                .filter(entry -> event.getTabKey().location().equals(entry.getTabKey()))
                .forEach(entry -> entry.items.values().forEach(event::accept)));
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MODULES.forEach(SimpleModule::onClientSetup));
    }

    @SubscribeEvent
    public static void afterLanguageLoad(AfterLanguageLoadEvent event) {
        MODULES.forEach(module -> module.addTranslations(CLIENT_RESOURCES, event));
    }
}
