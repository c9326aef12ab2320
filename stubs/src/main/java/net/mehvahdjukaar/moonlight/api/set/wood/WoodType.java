// Stand-in for Moonlight's WoodType.
package net.mehvahdjukaar.moonlight.api.set.wood;

import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.resources.ResourceLocation;

public class WoodType extends BlockType {
    public WoodType(ResourceLocation id) {
        super(id, "wood_type");
    }
}
