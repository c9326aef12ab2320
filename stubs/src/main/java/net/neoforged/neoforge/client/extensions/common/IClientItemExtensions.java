// Stand-in for NeoForge's IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
    /** The extensions that the item handed over when it was made, or null where it handed none. */
    static IClientItemExtensions of(Item item) {
        // Can be null here, unlike NeoForge, which falls back to DEFAULT.
        return item.getClientExtensions();
    }

    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
