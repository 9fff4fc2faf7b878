package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stands in for CameraX DynamicRangeConversions: android DynamicRangeProfiles constant -> DynamicRange. */
public final class RangeProfileTable {
    public static final Map<Long, RangeProfile> BY_VALUE;

    static {
        HashMap<Long, RangeProfile> map = new HashMap<>();
        map.put(1L, new RangeProfile("SDR", 8));
        map.put(2L, new RangeProfile("HLG", 10));
        map.put(4L, new RangeProfile("HDR10", 10));
        map.put(8L, new RangeProfile("HDR10_PLUS", 10));
        map.put(16L, new RangeProfile("DOLBY_VISION", 10));
        // Each put makes a new RangeProfile with no equals, unlike CameraX's shared, value-equal
        // DynamicRange constants.
        map.put(32L, new RangeProfile("DOLBY_VISION", 10));
        map.put(64L, new RangeProfile("DOLBY_VISION", 10));
        map.put(128L, new RangeProfile("DOLBY_VISION", 10));
        map.put(256L, new RangeProfile("DOLBY_VISION", 8));
        map.put(512L, new RangeProfile("DOLBY_VISION", 8));
        map.put(1024L, new RangeProfile("DOLBY_VISION", 8));
        map.put(2048L, new RangeProfile("DOLBY_VISION", 8));
        BY_VALUE = Collections.unmodifiableMap(map);
    }

    private RangeProfileTable() {}
}
