package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands in for the camera2 metadata source (CameraCharacteristicsCompat.get). */
public interface CameraCharacteristicsSource {
    Object get(CameraCharacteristics.Key key);
}
