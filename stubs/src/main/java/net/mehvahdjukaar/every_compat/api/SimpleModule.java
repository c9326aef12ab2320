// Stand-in for EveryCompat's SimpleModule: the entry sets of one module.
package net.mehvahdjukaar.every_compat.api;

import java.util.ArrayList;
import java.util.List;

import net.mehvahdjukaar.every_compat.dynamicpack.ClientDynamicResourcesHandler;
import net.mehvahdjukaar.moonlight.api.events.AfterLanguageLoadEvent;
import net.minecraft.resources.ResourceLocation;

public abstract class SimpleModule {
    public final String modId;
    public final String shortId;
    /** The namespace the module's items are registered under. */
    public final String namespace;
    private final List<ItemOnlyEntrySet<?, ?>> entries = new ArrayList<>();

    public SimpleModule(String modId, String shortId, String namespace) {
        this.modId = modId;
        this.shortId = shortId;
        this.namespace = namespace;
    }

    public ResourceLocation modRes(String path) {
        return ResourceLocation.fromNamespaceAndPath(modId, path);
    }

    public void addEntry(ItemOnlyEntrySet<?, ?> entry) {
        entries.add(entry);
    }

    public List<ItemOnlyEntrySet<?, ?>> getEntries() {
        return entries;
    }

    /** Runs in client setup; a module adds its client-only registrations here. */
    public void onClientSetup() {
    }

    /** Runs after each language load; a module adds its generated names here. */
    public void addTranslations(ClientDynamicResourcesHandler handler, AfterLanguageLoadEvent event) {
    }
}
