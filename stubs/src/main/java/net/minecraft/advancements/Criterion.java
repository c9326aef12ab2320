// Stand-in for Minecraft's Criterion: unlocks a recipe by having an item.
package net.minecraft.advancements;

import net.minecraft.world.item.Item;

public record Criterion(Item item) {
}
