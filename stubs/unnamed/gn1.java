package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for coil3.request.ImageRequest (= ImageLoadRequest): j = memoryCachePolicy, o = precision,
 * d = memoryCacheKeyExtras, extras = request extras, allowHardware.
 */
public final class gn1 {
    public xw j = xw.ENABLED;
    public oz2 o = oz2.EXACT;
    public Map d = new LinkedHashMap();
    public Map extras = new LinkedHashMap();
    public boolean allowHardware = true;
}
