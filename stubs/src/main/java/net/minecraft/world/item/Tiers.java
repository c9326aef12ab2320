// Stand-in for Minecraft's Tiers: wood and stone, with the game's values.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD(59, 0.0F),
    STONE(131, 1.0F);

    private final int uses;
    private final float attackDamageBonus;

    Tiers(int uses, float attackDamageBonus) {
        this.uses = uses;
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }
}
