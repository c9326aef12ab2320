// Stand-in for EveryCompat's TextureInfo.
package net.mehvahdjukaar.every_compat.api;

import net.minecraft.resources.ResourceLocation;

public class TextureInfo {
    private final ResourceLocation texture;
    private ResourceLocation mask;
    private PaletteStrategy palette;
    private boolean entityOrGui;

    private TextureInfo(ResourceLocation texture) {
        this.texture = texture;
    }

    public static TextureInfo of(ResourceLocation texture) {
        return new TextureInfo(texture);
    }

    public TextureInfo mask(ResourceLocation mask) {
        this.mask = mask;
        return this;
    }

    public TextureInfo setPalette(PaletteStrategy palette) {
        this.palette = palette;
        return this;
    }

    public TextureInfo forEntityOrGui() {
        this.entityOrGui = true;
        return this;
    }
}
