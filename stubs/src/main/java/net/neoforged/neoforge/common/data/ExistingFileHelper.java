// Stand-in for NeoForge's ExistingFileHelper; it checks no existing resources.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
