// Stand-in for Minecraft's Items: the vanilla items that the mod and its tests name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item STICK = register("stick");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item STONE = register("stone");
    public static final Item COBBLESTONE = register("cobblestone");
    public static final Item DEEPSLATE = register("deepslate");
    public static final Item COBBLED_DEEPSLATE = register("cobbled_deepslate");
    public static final Item BLACKSTONE = register("blackstone");
    public static final Item ACACIA_PLANKS = register("acacia_planks");
    public static final Item BAMBOO_PLANKS = register("bamboo_planks");
    public static final Item BIRCH_PLANKS = register("birch_planks");
    public static final Item CHERRY_PLANKS = register("cherry_planks");
    public static final Item CRIMSON_PLANKS = register("crimson_planks");
    public static final Item DARK_OAK_PLANKS = register("dark_oak_planks");
    public static final Item JUNGLE_PLANKS = register("jungle_planks");
    public static final Item MANGROVE_PLANKS = register("mangrove_planks");
    public static final Item OAK_PLANKS = register("oak_planks");
    public static final Item SPRUCE_PLANKS = register("spruce_planks");
    public static final Item WARPED_PLANKS = register("warped_planks");
    /**
     * Built from a colour here; the game's banner item takes its banner blocks and reads the
     * colour from them.
     */
    public static final Item RED_BANNER = register("red_banner", new BannerItem(DyeColor.RED, new Item.Properties()));

    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
    }
}
