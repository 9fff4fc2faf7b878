package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for coil3.request.ImageRequest (= ImageLoadRequest): j = memoryCachePolicy, o = precision,
 * d = memoryCacheKeyExtras, extras = request extras, allowHardware.
 */
public final class ImageRequest {
    public CachePolicy j = CachePolicy.ENABLED;
    public Precision o = Precision.EXACT;
    public Map d = new LinkedHashMap();
    public Map extras = new LinkedHashMap();
    public boolean allowHardware = true;
}
