// Stand-in for Minecraft's LivingEntity: items in hand, and the one in use, ticked as the game does.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            useItemRemaining = stack.getItem().getUseDuration(stack, this);
        }
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    public void stopUsingItem() {
        if (isUsingItem()) {
            useItem.getItem().onStopUsing(useItem, this, useItemRemaining);
        }
        useItem = ItemStack.EMPTY;
    }

    /** One game tick of the item in use. */
    public void updatingUsingItem() {
        if (isUsingItem()) {
            // Unlike the game, this doesn't check that the hand still holds the item, and it never
            // completes the use when the count reaches zero.
            useItem.getItem().onUseTick(level, this, useItem, --useItemRemaining);
        }
    }
}
