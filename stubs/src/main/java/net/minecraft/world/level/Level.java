// Stand-in for Minecraft's Level: the world an entity is in; the mod only passes it along.
package net.minecraft.world.level;

public class Level {
}
