// Stand-in for Minecraft's MultiBufferSource: draws nothing, but records each draw in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();

    public VertexConsumer getBuffer(RenderType renderType) {
        return new VertexConsumer(drawn, renderType.texture());
    }
}
