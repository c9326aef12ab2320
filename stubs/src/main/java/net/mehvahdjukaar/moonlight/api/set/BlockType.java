// Stand-in for Moonlight's BlockType: a wood or stone type of some mod, named by its id.
package net.mehvahdjukaar.moonlight.api.set;

import net.minecraft.resources.ResourceLocation;

public abstract class BlockType {
    private final ResourceLocation id;
    private final String translationPrefix;

    protected BlockType(ResourceLocation id, String translationPrefix) {
        this.id = id;
        this.translationPrefix = translationPrefix;
    }

    public String getNamespace() {
        return id.getNamespace();
    }

    public String getTypeName() {
        return id.getPath();
    }

    public boolean isVanilla() {
        return "minecraft".equals(getNamespace());
    }

    /** For example "wood_type.othermod.maple"; the loaded language holds the type's display name under it. */
    public String getTranslationKey() {
        return translationPrefix + "." + getNamespace() + "." + getTypeName();
    }

    /** For example "othermod/maple_sword", or "othermod/sword_maple" with the name as prefix. */
    public String getVariantId(String name, boolean prefix) {
        return getNamespace() + "/" + (prefix ? name + "_" + getTypeName() : getTypeName() + "_" + name);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
