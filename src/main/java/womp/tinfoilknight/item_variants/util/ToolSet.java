/*
 * Holds the five deferred tool entries of one material; each getter resolves its entry through
 * get(), so it returns the item only after registration has filled it.
 */
package womp.tinfoilknight.item_variants.util;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public record ToolSet<I extends Item>(
	DeferredItem<? extends I> sword,
	DeferredItem<? extends I> pickaxe,
	DeferredItem<? extends I> axe,
	DeferredItem<? extends I> shovel,
	DeferredItem<? extends I> hoe) {
	public Item getSwordItem() { return this.sword.get(); }
	public Item getPickaxeItem() { return this.pickaxe.get(); }
	public Item getAxeItem() { return this.axe.get(); }
	public Item getShovelItem() { return this.shovel.get(); }
	public Item getHoeItem() { return this.hoe.get(); }
}
