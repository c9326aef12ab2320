// Stand-in for StoneZone's VanillaStoneTypes: the vanilla stone type the mod names.
package net.mehvahdjukaar.stone_zone.api.set.stone;

import net.mehvahdjukaar.moonlight.api.set.BlockSetAPI;
import net.minecraft.resources.ResourceLocation;

public class VanillaStoneTypes {
    public static final StoneType BLACKSTONE = BlockSetAPI.addBlockType(StoneType.class, new StoneType(ResourceLocation.withDefaultNamespace("blackstone")));
}
