// Stand-in for EveryCompat's API: registers a module with EveryCompat.
package net.mehvahdjukaar.every_compat.api;

import net.mehvahdjukaar.every_compat.EveryCompat;

public class EveryCompatAPI {
    public static void registerModule(SimpleModule module) {
        EveryCompat.addModule(module);
    }
}
