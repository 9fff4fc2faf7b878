package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Stands in for CameraX DynamicRangeProfilesCompat's API 33 implementation around android DynamicRangeProfiles. */
public final class DynamicRangeProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
