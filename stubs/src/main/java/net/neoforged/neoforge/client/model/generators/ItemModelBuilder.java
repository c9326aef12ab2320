// Stand-in for NeoForge's ItemModelBuilder: the game's item model JSON.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
    private final JsonObject json = new JsonObject();

    public ItemModelBuilder parent(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        return this;
    }

    /**
     * Nothing checks that the texture exists, unlike NeoForge, which throws when its existing file
     * helper cannot find the texture.
     */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!json.has("textures")) {
            json.add("textures", new JsonObject());
        }
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }

    public OverrideBuilder override() {
        if (!json.has("overrides")) {
            json.add("overrides", new JsonArray());
        }
        OverrideBuilder override = new OverrideBuilder();
        json.getAsJsonArray("overrides").add(override.json);
        return override;
    }

    public JsonObject toJson() {
        return json;
    }

    public static class OverrideBuilder {
        private final JsonObject json = new JsonObject();
        private final JsonObject predicate = new JsonObject();

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            predicate.addProperty(key.toString(), value);
            json.add("predicate", predicate);
            return this;
        }

        public OverrideBuilder model(ModelFile model) {
            json.addProperty("model", model.getLocation().toString());
            return this;
        }
    }
}
