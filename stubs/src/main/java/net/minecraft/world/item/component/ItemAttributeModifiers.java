// Stand-in for Minecraft's ItemAttributeModifiers: attack damage and speed.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
