/*
 * Client-only hooks for the custom shields: one lazily created item renderer, registered as a
 * resource reload listener, and a "blocking" model predicate on each shield so its raised model
 * shows while it is in use.
 */
package womp.tinfoilknight.item_variants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;

import womp.tinfoilknight.item_variants.renderer.ItemVariantsBEWLR;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@EventBusSubscriber(modid = ItemVariants.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItemVariantsClient {
    private static ItemVariantsBEWLR RENDERER;

    /**
     * Creates the renderer on the first call and returns the same instance afterwards, so the
     * reload listener and any other caller share it. It needs the client's block entity dispatcher
     * and entity models, so it can only run on the client.
     */
    public static BlockEntityWithoutLevelRenderer shieldBEWLR() {
        if (RENDERER == null) {
            RENDERER = new ItemVariantsBEWLR(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
        }
        return RENDERER;
    }

    @SubscribeEvent
    public static void onRegisterReloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener(shieldBEWLR());
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Register the custom shields model predicate so that the correct model is used when using a shield
        event.enqueueWork(() -> {
            ItemVariants.shields.forEach(i -> {
                // Returns 1 only when the holder is actively using exactly this stack, compared by
                // reference; a stack with no holder, or one held but not in use, gives 0.
                ItemProperties.register(i.get(), ResourceLocation.withDefaultNamespace("blocking"), (stack, level, entity, seed) ->
                        entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F
                );
            });
        });
    }
}
