/*
 * Static helpers that build, copy and merge maps, mostly from ResolvedPair lists or arrays.
 * Builders size their LinkedHashMap with mapCapacity and keep insertion order; when a key repeats,
 * the later pair overwrites the earlier one. Empty and single-entry inputs get EmptyMap.INSTANCE
 * or an immutable singleton map instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt extends MapsBase {
    public static Object getOrFail(Map map, Object key) {
        map.getClass();
        Object obj = map.get(key);
        // A null from get counts as missing only if the key is absent, so a key mapped to null
        // returns null rather than throwing.
        if (obj == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return obj;
    }

    // Initial capacity that holds the given number of entries at the default load factor.
    public static int mapCapacity(int i) {
        // Negative counts are returned unchanged.
        if (i < 0) {
            return i;
        }
        // Counts 0 to 2 give count + 1, e.g. 2 gives 3.
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            // Divides by the 0.75 load factor and adds one so the map need not grow: 12 entries
            // give 12 / 0.75 + 1 = 17.
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(ResolvedPair... resolvedPairArr) {
        // With no pairs the shared EmptyMap.INSTANCE is returned instead of a new map.
        if (resolvedPairArr.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(resolvedPairArr.length));
            putAllPairs(linkedHashMap, resolvedPairArr);
            return linkedHashMap;
        }
        return EmptyMap.INSTANCE;
    }

    public static LinkedHashMap plus(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        // Copies the first map, then puts the second, so on a shared key the second map's value
        // wins.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    public static final void putAllPairs(HashMap hashMap, ResolvedPair[] resolvedPairArr) {
        for (ResolvedPair resolvedPair : resolvedPairArr) {
            hashMap.put(resolvedPair.first, resolvedPair.second);
        }
    }

    public static void putAllPairsFromList(LinkedHashMap linkedHashMap, ArrayList arrayList) {
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            linkedHashMap.put(((ResolvedPair) obj).first, ((ResolvedPair) obj).second);
        }
    }

    public static Map toMapFromPairs(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size == 1) {
            Object obj = arrayList.get(0);
            obj.getClass();
            // Collections.singletonMap is immutable, so callers must not write to the one-entry
            // result.
            Map singletonMap = Collections.singletonMap(((ResolvedPair) obj).first, ((ResolvedPair) obj).second);
            singletonMap.getClass();
            return singletonMap;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
        putAllPairsFromList(linkedHashMap, arrayList);
        return linkedHashMap;
    }

    public static Map copyToMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size == 1) {
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            singletonMap.getClass();
            return singletonMap;
        }
        // Two or more entries are copied into a new LinkedHashMap in the source map's iteration
        // order.
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap toLinkedMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }
}
