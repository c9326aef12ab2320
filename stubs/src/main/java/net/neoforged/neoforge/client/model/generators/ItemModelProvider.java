// Stand-in for NeoForge's ItemModelProvider: writes assets/<ns>/models/item/<path>.json.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

    /**
     * The existing file helper is ignored, so no model or texture here is checked.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    /** A name with a namespace keeps it; a bare name falls in this provider's mod id. */
    public ItemModelBuilder getBuilder(String name) {
        ResourceLocation id = name.contains(":") ? ResourceLocation.parse(name) : ResourceLocation.fromNamespaceAndPath(modid, name);
        return generatedModels.computeIfAbsent(id, i -> new ItemModelBuilder());
    }

    /**
     * The parent is taken without a check; NeoForge throws when the existing file helper cannot
     * find that model.
     */
    public ItemModelBuilder withExistingParent(String name, String parent) {
        return getBuilder(name).parent(ResourceLocation.parse(parent));
    }

    public ItemModelBuilder handheldItem(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        return withExistingParent(id.toString(), "item/handheld")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
    }

    @Override
    public void run() {
        registerModels();
        generatedModels.forEach((id, model) -> DataProvider.saveStable(model.toJson(), output.json(PackOutput.Target.RESOURCE_PACK, "models/item", id)));
    }
}
