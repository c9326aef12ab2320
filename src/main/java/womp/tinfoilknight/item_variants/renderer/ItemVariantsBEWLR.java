/*
 * Draws stacks of the mod's custom shield items from their banner data components, using the
 * vanilla shield model's handle and plate with each shield's own sprite. The model is built in
 * onResourceManagerReload and kept in a field, so a resource reload must run before renderByItem
 * is called. renderByItem reads the patterns and base colour, picks the sprite, and draws the
 * handle. It then draws the plate either plain or with the banner layers on top. Any item that is
 * not a CustomShieldItem draws nothing.
 */
package womp.tinfoilknight.item_variants.renderer;

import java.util.Objects;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import womp.tinfoilknight.item_variants.items.CustomShieldItem;

/**
 * Draws the custom shields the way the game draws its own shield, but with each shield's own
 * textures: "base_nopattern" when it carries no banner, otherwise "base" with the banner's
 * patterns over its base colour on the plate.
 */
public class ItemVariantsBEWLR extends BlockEntityWithoutLevelRenderer {
    private final EntityModelSet entityModelSet;
    /**
     * Stays null until onResourceManagerReload first runs, so a completed reload is a precondition
     * for rendering.
     */
    private ShieldModel shieldModel;

    public ItemVariantsBEWLR(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
        super(blockEntityRenderDispatcher, entityModelSet);
        this.entityModelSet = entityModelSet;
    }

    /**
     * The shield model is baked here rather than in the constructor, because the model layers are
     * only ready once resources have loaded.
     */
    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        this.shieldModel = new ShieldModel(this.entityModelSet.bakeLayer(ModelLayers.SHIELD));
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Other items return at once without drawing; the pattern binding gives access to
        // getShieldTexture for the chosen sprite.
        if (!(stack.getItem() instanceof CustomShieldItem shield)) {
            return;
        }
        BannerPatternLayers patterns = stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
        DyeColor baseColor = stack.get(DataComponents.BASE_COLOR);
        // A shield counts as decorated if it has any pattern layer or a base colour, and the
        // decoration recipe sets both. A plain red banner with no layers still sets BASE_COLOR, so
        // the shield takes the base sprite and a red plate.
        boolean hasBanner = !patterns.layers().isEmpty() || baseColor != null;
        // The texture name picks the sprite on the shield atlas; per the tests an undecorated oak
        // shield gives item_variants:shield/oak_shield_base_nopattern.
        Material material = new Material(Sheets.SHIELD_SHEET, shield.getShieldTexture(hasBanner ? "base" : "base_nopattern"));

        poseStack.pushPose();
        // This is the same flip the vanilla shield item rendering applies before drawing
        // ShieldModel.
        poseStack.scale(1.0F, -1.0F, -1.0F);
        // The handle is always drawn with the shield's own sprite; only the plate changes with
        // decoration.
        this.shieldModel.handle().render(poseStack, material.buffer(buffer, this.shieldModel::renderType), packedLight, packedOverlay);
        if (hasBanner) {
            // Draws the plate with the shield sprite, then the base colour and each pattern layer
            // over it. false selects the shield pattern sprites, not the banner ones. With
            // patterns but no BASE_COLOR, white is used as the base.
            BannerRenderer.renderPatterns(poseStack, buffer, packedLight, packedOverlay, this.shieldModel.plate(), material,
                    false, Objects.requireNonNullElse(baseColor, DyeColor.WHITE), patterns);
        } else {
            // Undecorated shields get only the plain plate.
            this.shieldModel.plate().render(poseStack, material.buffer(buffer, this.shieldModel::renderType), packedLight, packedOverlay);
        }
        // Restores the pose so the flip does not carry over to whatever the caller draws next.
        poseStack.popPose();
    }
}
