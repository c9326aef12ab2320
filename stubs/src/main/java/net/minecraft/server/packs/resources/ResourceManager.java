// Stand-in for Minecraft's ResourceManager; the mod's listener reads nothing from it.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
