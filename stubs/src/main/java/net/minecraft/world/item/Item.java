// Stand-in for Minecraft's Item, with NeoForge's client extension hook.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class Item {
    final Map<DataComponentType<?>, Object> components;
    private IClientItemExtensions clientExtensions;

    public Item(Item.Properties properties) {
        // Holds only the components the properties set; the game's items also get default
        // components such as a stack size of 64.
        this.components = Map.copyOf(properties.components);
        // As NeoForge does on the client, the item hands its client extensions over once, when it is made.
        initializeClient(extensions -> this.clientExtensions = extensions);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public IClientItemExtensions getClientExtensions() {
        return clientExtensions;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 0;
    }

    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
    }

    /** NeoForge's hook for a use that ends in any way. */
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties durability(int maxDamage) {
            // Sets only the maximum damage; the game also sets a stack size of 1 and a damage of
            // 0.
            return component(DataComponents.MAX_DAMAGE, maxDamage);
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
        }
    }
}
