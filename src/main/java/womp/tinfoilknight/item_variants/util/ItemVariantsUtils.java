/*
 * Registers tool and shield items in the shared deferred register in ItemVariants, naming each one
 * from a material prefix plus a kind suffix. The Props helpers give each tool kind its damage and
 * speed for a tier. The register helpers wrap construction in suppliers, so items are built when
 * the register fires. registerToolSet chains the five tool registrations and records the result in
 * ItemVariants.allToolSets.
 */
package womp.tinfoilknight.item_variants.util;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredItem;

import womp.tinfoilknight.item_variants.ItemVariants;

public class ItemVariantsUtils {
	/**
	 * The float pair is the damage added to the tier's bonus and the attack speed modifier; for
	 * example, swordProps with Tiers.WOOD, whose bonus is 0, gives +3 damage and -2.4 speed.
	 */
	public static Item.Properties swordProps(Tier tier) { return new Item.Properties().attributes(SwordItem.createAttributes(tier, 3, -2.4f)); }
	public static Item.Properties pickaxeProps(Tier tier) { return new Item.Properties().attributes(PickaxeItem.createAttributes(tier, 1f, -2.8f)); }
	public static Item.Properties axeProps(Tier tier) { return new Item.Properties().attributes(AxeItem.createAttributes(tier, 6f, -3.2f)); }
	public static Item.Properties shovelProps(Tier tier) { return new Item.Properties().attributes(ShovelItem.createAttributes(tier, 1.5f, -3f)); }
	public static Item.Properties hoeProps(Tier tier) { return new Item.Properties().attributes(HoeItem.createAttributes(tier, 0f, -3f)); }

	public static DeferredItem<Item> registerSword(String material, Tier tier) {
		// The Properties are built inside the supplier, so each construction gets its own;
		// material oak yields the name oak_sword.
		return ItemVariants.ITEMS.register(material + "_sword", () -> new SwordItem(tier, swordProps(tier)));
	}

	public static DeferredItem<Item> registerPickaxe(String material, Tier tier) {
		return ItemVariants.ITEMS.register(material + "_pickaxe", () -> new PickaxeItem(tier, pickaxeProps(tier)));
	}

	public static DeferredItem<Item> registerAxe(String material, Tier tier) {
		return ItemVariants.ITEMS.register(material + "_axe", () -> new AxeItem(tier, axeProps(tier)));
	}

	public static DeferredItem<Item> registerShovel(String material, Tier tier) {
		return ItemVariants.ITEMS.register(material + "_shovel", () -> new ShovelItem(tier, shovelProps(tier)));
	}

	public static DeferredItem<Item> registerHoe(String material, Tier tier) {
		return ItemVariants.ITEMS.register(material + "_hoe", () -> new HoeItem(tier, hoeProps(tier)));
	}

	public static DeferredItem<Item> registerShield(String material, Item.Properties props) {
		// The supplier captures the caller's Properties object and builds a vanilla ShieldItem
		// from it, registered as material plus _shield.
		return ItemVariants.ITEMS.register(material + "_shield", () -> new ShieldItem(props));
	}

	/**
	 * Registers sword, pickaxe, axe, shovel and hoe in that order, all under the same material
	 * prefix and tier.
	 */
	public static ToolSet<Item> registerToolSet(String material, Tier tier) {
		DeferredItem<Item> sword = registerSword(material, tier);
		DeferredItem<Item> pickaxe = registerPickaxe(material, tier);
		DeferredItem<Item> axe = registerAxe(material, tier);
		DeferredItem<Item> shovel = registerShovel(material, tier);
		DeferredItem<Item> hoe = registerHoe(material, tier);

		ToolSet<Item> newSet = new ToolSet<>(
		sword, 
		pickaxe, 
		axe, 
		shovel, 
		hoe
		);
		// Recording the set in the shared list lets other code walk every registered tool set
		// later.
		ItemVariants.allToolSets.add(newSet);
		return newSet;
	}

	public static ToolSet<Item> registerWoodenToolSet(String material) {
		return registerToolSet(material, Tiers.WOOD);
	}

	public static ToolSet<Item> registerStoneToolSet(String material) {
		return registerToolSet(material, Tiers.STONE);
	}

	// utils

	public static String getItemPath(Item item) {
		return BuiltInRegistries.ITEM.getKey(item).getPath();
	}

	public static String getNamespace(Item item) {
		return BuiltInRegistries.ITEM.getKey(item).getNamespace();
	}
}
