// Stand-in for Minecraft's Tier: the uses and attack bonus a tool material gives.
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();
}
