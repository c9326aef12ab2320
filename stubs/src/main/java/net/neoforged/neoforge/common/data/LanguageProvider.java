// Stand-in for NeoForge's LanguageProvider: assets/<modid>/lang/<locale>.json, each key once.
package net.neoforged.neoforge.common.data;

import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void run() {
        addTranslations();
        // Writes a file even with no entries, unlike NeoForge, which skips an empty one.
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.saveStable(json, output.json(PackOutput.Target.RESOURCE_PACK, "lang", ResourceLocation.fromNamespaceAndPath(modid, locale)));
    }

    public void add(Item item, String name) {
        add(item.getDescriptionId(), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
    }
}
