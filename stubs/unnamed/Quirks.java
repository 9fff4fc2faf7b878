package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX androidx.camera.core.impl.Quirks: b(class) = get(class), the first quirk of that class or null. */
public final class Quirks {
    private final List quirks;

    public Quirks(List quirks) {
        this.quirks = new ArrayList(quirks);
    }

    public Object b(Class type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) return quirk;
        }
        return null;
    }
}
