// Stand-in for Moonlight's BlockSetAPI: the block types of each kind.
package net.mehvahdjukaar.moonlight.api.set;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockSetAPI {
    private static final Map<Class<?>, List<BlockType>> TYPES = new HashMap<>();

    public static <T extends BlockType> T addBlockType(Class<T> typeClass, T type) {
        TYPES.computeIfAbsent(typeClass, c -> new ArrayList<>()).add(type);
        return type;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BlockType> List<T> getBlockTypes(Class<T> typeClass) {
        return (List<T>) TYPES.getOrDefault(typeClass, List.of());
    }
}
