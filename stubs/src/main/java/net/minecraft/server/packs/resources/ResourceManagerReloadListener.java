// Stand-in for Minecraft's ResourceManagerReloadListener: runs on every resource reload.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
    void onResourceManagerReload(ResourceManager resourceManager);
}
