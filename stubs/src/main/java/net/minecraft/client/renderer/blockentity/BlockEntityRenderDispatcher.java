// Stand-in for Minecraft's BlockEntityRenderDispatcher; only handed on.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
