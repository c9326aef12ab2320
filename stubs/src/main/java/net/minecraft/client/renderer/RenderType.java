// Stand-in for Minecraft's RenderType: how a texture sheet is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType entitySolid(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    public static RenderType entityNoOutline(ResourceLocation texture) {
        return new RenderType("entity_no_outline", texture);
    }
}
