// Stand-in for Minecraft's EntityModelSet: bakes the shield layer (plate and handle) into parts.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EntityModelSet {
    /**
     * Knows only the shield layer; others throw, as unregistered layers do in the game.
     */
    private final Map<ModelLayerLocation, List<String>> layerParts = Map.of(ModelLayers.SHIELD, List.of("plate", "handle"));

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        List<String> parts = layerParts.get(layer);
        if (parts == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        Map<String, ModelPart> children = new LinkedHashMap<>();
        parts.forEach(part -> children.put(part, new ModelPart(part, Map.of())));
        return new ModelPart("root", children);
    }
}
