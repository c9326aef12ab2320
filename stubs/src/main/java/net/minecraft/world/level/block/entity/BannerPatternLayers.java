// Stand-in for Minecraft's BannerPatternLayers, bottom layer first.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());

    public record Layer(BannerPattern pattern, DyeColor color) {
    }
}
