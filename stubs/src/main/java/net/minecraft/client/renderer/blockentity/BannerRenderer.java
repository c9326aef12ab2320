// Stand-in for Minecraft's BannerRenderer: a flag part, then its base colour and tinted layers.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public class BannerRenderer {
    private static final BannerPattern BASE = new BannerPattern(ResourceLocation.withDefaultNamespace("base"));

    public static void renderPatterns(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay,
            ModelPart flagPart, Material flagMaterial, boolean banner, DyeColor baseColor, BannerPatternLayers patterns) {
        flagPart.render(poseStack, flagMaterial.buffer(buffer, RenderType::entitySolid), packedLight, packedOverlay);
        renderPatternLayer(poseStack, buffer, packedLight, packedOverlay, flagPart, flagMaterial, banner, BASE, baseColor);
        for (BannerPatternLayers.Layer layer : patterns.layers()) {
            renderPatternLayer(poseStack, buffer, packedLight, packedOverlay, flagPart, flagMaterial, banner, layer.pattern(), layer.color());
        }
    }

    private static void renderPatternLayer(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay,
            ModelPart flagPart, Material flagMaterial, boolean banner, BannerPattern pattern, DyeColor color) {
        ResourceLocation asset = pattern.assetId();
        // Builds entity/banner/<path> or entity/shield/<path> on the flag material's atlas, e.g.
        // minecraft:entity/shield/base; the game takes the sprite from Sheets on the banner or
        // shield atlas.
        Material material = new Material(flagMaterial.atlasLocation(),
                ResourceLocation.fromNamespaceAndPath(asset.getNamespace(), (banner ? "entity/banner/" : "entity/shield/") + asset.getPath()));
        flagPart.render(poseStack, material.buffer(buffer, RenderType::entityNoOutline), packedLight, packedOverlay, color.getTextureDiffuseColor());
    }
}
