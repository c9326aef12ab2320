// Stand-in for Moonlight's VanillaWoodTypes: the vanilla wood type the mod names.
package net.mehvahdjukaar.moonlight.api.set.wood;

import net.mehvahdjukaar.moonlight.api.set.BlockSetAPI;
import net.minecraft.resources.ResourceLocation;

public class VanillaWoodTypes {
    public static final WoodType BAMBOO = BlockSetAPI.addBlockType(WoodType.class, new WoodType(ResourceLocation.withDefaultNamespace("bamboo")));
}
