package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for CameraX DynamicRangesCompat: the supported dynamic-range profiles (STANDARD only without a wrapper). */
public final class DynamicRangesHolder {
    public final DynamicRangeProfilesWrapper wrapper;
    public final byte kind;

    public DynamicRangesHolder(DynamicRangeProfilesWrapper wrapper, byte kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public Set<Long> supportedProfiles() {
        if (wrapper == null) {
            return Collections.singleton(1L);
        }
        return new LinkedHashSet<>(wrapper.profiles.getSupportedProfiles());
    }
}
