package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Routing constants: the outbound tags the core config always defines itself. */
public final class RoutingConfig {
    public static final String TAG_PROXY = "proxy";
    public static final String TAG_DIRECT = "direct";
    public static final String TAG_BLOCK = "block";

    /** Rule outbound tags that are never looked up as profiles. */
    public static final Set<String> builtinTags;

    static {
        Set<String> tags = new LinkedHashSet<>();
        tags.add(TAG_PROXY);
        tags.add(TAG_DIRECT);
        tags.add(TAG_BLOCK);
        builtinTags = Collections.unmodifiableSet(tags);
    }

    private RoutingConfig() {}
}
