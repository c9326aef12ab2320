// Stand-in for EveryCompat's ItemOnlyEntrySet: one item per block type of other mods, in a tab and tags.
// Textures, model transforms and recipes are kept as declared; EveryCompat's repainting and resource generation are not rebuilt.
package net.mehvahdjukaar.every_compat.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mehvahdjukaar.moonlight.api.set.BlockSetAPI;
import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemOnlyEntrySet<T extends BlockType, I extends Item> {
    /** The items this set made, by type. */
    public final Map<T, I> items = new LinkedHashMap<>();
    private final Builder<T, I> declared;

    private ItemOnlyEntrySet(Builder<T, I> declared) {
        this.declared = declared;
    }

    public static <T extends BlockType, I extends Item> Builder<T, I> builder(Class<T> typeClass, String name,
            Supplier<I> baseItem, Supplier<T> baseType, Function<T, I> itemFactory) {
        // baseItem is dropped here; in EveryCompat it is the template item whose model, textures
        // and recipes are copied for each new type.
        return new Builder<>(typeClass, name, baseType, itemFactory);
    }

    public ResourceLocation getTabKey() {
        return declared.tabKey;
    }

    /**
     * Makes and registers an item, as <namespace>:<short id>/<type namespace>/<type>_<name>, for each type of the
     * set's kind that has none yet: the base type has the template item and vanilla types their own.
     */
    @SuppressWarnings("unchecked")
    public void registerItems(SimpleModule module, Registry<Item> registry) {
        T base = declared.baseType.get();
        for (T type : BlockSetAPI.getBlockTypes(declared.typeClass)) {
            if (type != base && !type.isVanilla() && !items.containsKey(type)) {
                I item = registry.register(ResourceLocation.fromNamespaceAndPath(module.namespace,
                        module.shortId + "/" + type.getVariantId(declared.name, false)), declared.itemFactory.apply(type));
                items.put(type, item);
                // Tags are added straight to the registry here; EveryCompat writes them into its
                // generated data pack instead.
                declared.tags.forEach((tag, registryKey) ->
                        ((Registry<Item>) BuiltInRegistries.REGISTRY.get(registryKey.location())).addToTag(tag, item));
            }
        }
    }

    /** The model edits a set declares: the template's item type, replaced by each new type. */
    public static class ModelTransform {
        private final List<String> replacedItemTypes = new ArrayList<>();

        public ModelTransform replaceItemType(String templateType) {
            replacedItemTypes.add(templateType);
            return this;
        }
    }

    public static class Builder<T extends BlockType, I extends Item> {
        private final Class<T> typeClass;
        private final String name;
        private final Supplier<T> baseType;
        private final Function<T, I> itemFactory;
        private final List<TextureInfo> textures = new ArrayList<>();
        private final ModelTransform modelTransform = new ModelTransform();
        private final Map<TagKey<Item>, ResourceKey<? extends Registry<Item>>> tags = new LinkedHashMap<>();
        private final List<ResourceLocation> templateRecipes = new ArrayList<>();
        private ResourceLocation tabKey;

        private Builder(Class<T> typeClass, String name, Supplier<T> baseType, Function<T, I> itemFactory) {
            this.typeClass = typeClass;
            this.name = name;
            this.baseType = baseType;
            this.itemFactory = itemFactory;
        }

        public Builder<T, I> addTexture(TextureInfo texture) {
            textures.add(texture);
            return this;
        }

        public Builder<T, I> addTextureM(ResourceLocation texture, ResourceLocation mask, PaletteStrategy palette) {
            return addTexture(TextureInfo.of(texture).mask(mask).setPalette(palette));
        }

        public Builder<T, I> addModelTransform(Consumer<ModelTransform> transform) {
            transform.accept(modelTransform);
            return this;
        }

        public Builder<T, I> setTabKey(ResourceLocation tabKey) {
            this.tabKey = tabKey;
            return this;
        }

        public Builder<T, I> addTag(TagKey<Item> tag, ResourceKey<? extends Registry<Item>> registry) {
            tags.put(tag, registry);
            return this;
        }

        public Builder<T, I> addRecipe(ResourceLocation templateRecipe) {
            templateRecipes.add(templateRecipe);
            return this;
        }

        public ItemOnlyEntrySet<T, I> build() {
            return new ItemOnlyEntrySet<>(this);
        }
    }
}
