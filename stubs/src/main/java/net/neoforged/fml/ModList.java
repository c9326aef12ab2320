// Stand-in for FML's ModList: answers from the mods the launcher was told are loaded.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
    private static ModList instance = new ModList(Set.of());
    private final Set<String> loadedMods;

    private ModList(Set<String> loadedMods) {
        this.loadedMods = loadedMods;
    }

    public static ModList get() {
        return instance;
    }

    public static void setLoadedMods(Set<String> modIds) {
        instance = new ModList(Set.copyOf(modIds));
    }

    public boolean isLoaded(String modId) {
        return loadedMods.contains(modId);
    }
}
