// Stand-in for Mojang's VertexConsumer: where a model part records its draw, and with which sprite.
package com.mojang.blaze3d.vertex;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record VertexConsumer(List<String> drawn, ResourceLocation texture) {
}
