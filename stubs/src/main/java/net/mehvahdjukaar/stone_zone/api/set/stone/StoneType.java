// Stand-in for StoneZone's StoneType.
package net.mehvahdjukaar.stone_zone.api.set.stone;

import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.resources.ResourceLocation;

public class StoneType extends BlockType {
    public StoneType(ResourceLocation id) {
        super(id, "stone_type");
    }
}
