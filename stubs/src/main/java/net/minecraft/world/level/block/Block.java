// Stand-in for Minecraft's Block: the mod only names it as the type of its (empty) block tags.
package net.minecraft.world.level.block;

public class Block {
}
