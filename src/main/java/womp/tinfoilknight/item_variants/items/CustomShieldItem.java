/*
 * A shield item that draws through the client's shared shield renderer, keeps a blocking flag over
 * a use, and builds names from its registry key. The flag is cleared when a use starts, set on
 * every use tick and cleared when the use stops, so isBlocking reads true only after at least one
 * tick of a use that is still going. Texture, namespace and path lookups all read this item's key
 * from the item registry.
 */
package womp.tinfoilknight.item_variants.items;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import womp.tinfoilknight.item_variants.ItemVariantsClient;

public class CustomShieldItem extends ShieldItem {
	public CustomShieldItem(Item.Properties properties) {
		super(properties);
	}

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Hands over one extension whose only override supplies the renderer, so the item is drawn
        // by the renderer from ItemVariantsClient rather than a plain model.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return ItemVariantsClient.shieldBEWLR();
            }
        });
    }

	/**
	 * One flag per shield item, so one shield's use does not show on another.
	 */
	private boolean blocking = false;

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// Starting a use clears the flag, so a new use does not count as blocking until its first
		// tick.
		blocking = false;
		return super.use(level, player, hand);
	}

	@Override
	public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
		blocking = true;
		super.onUseTick(level, livingEntity, stack, remainingUseDuration);
	}

	@Override
	public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
		// However the use ends, the shield is no longer blocking.
		blocking = false;
	}

	public boolean isBlocking() {
		return blocking;
	}

	/**
	 * The namespace is always item_variants, whatever the item's own namespace; for example, an
	 * item registered as oak_shield with suffix base gives item_variants:shield/oak_shield_base.
	 */
	public ResourceLocation getShieldTexture(String suffix) {
		String name = BuiltInRegistries.ITEM.getKey(this).getPath();

		return ResourceLocation.fromNamespaceAndPath("item_variants", "shield/" + name + "_" + suffix);
	}

	public String getNamespace() {
		return BuiltInRegistries.ITEM.getKey(this).getNamespace();
	}

	public String getPath() {
		return BuiltInRegistries.ITEM.getKey(this).getPath();
	}
}
