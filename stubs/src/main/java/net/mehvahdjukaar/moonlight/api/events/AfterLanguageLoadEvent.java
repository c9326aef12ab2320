// Stand-in for Moonlight's AfterLanguageLoadEvent: reads and adds language entries.
package net.mehvahdjukaar.moonlight.api.events;

import java.util.Map;

import net.neoforged.bus.api.Event;

public class AfterLanguageLoadEvent extends Event {
    private final Map<String, String> language;

    public AfterLanguageLoadEvent(Map<String, String> language) {
        this.language = language;
    }

    /** The text of the key, or null where the language has none. */
    public String getEntry(String key) {
        return language.get(key);
    }

    public void addEntry(String key, String value) {
        language.put(key, value);
    }
}
