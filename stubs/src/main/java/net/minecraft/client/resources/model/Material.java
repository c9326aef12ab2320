// Stand-in for Minecraft's Material: a sprite on a texture atlas.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    /** The buffer of the atlas's render type, drawing with this sprite. */
    public VertexConsumer buffer(MultiBufferSource buffer, Function<ResourceLocation, RenderType> renderType) {
        return new VertexConsumer(buffer.getBuffer(renderType.apply(atlasLocation)).drawn(), texture);
    }
}
