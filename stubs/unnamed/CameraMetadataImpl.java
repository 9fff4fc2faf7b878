package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for camera2-pipe Camera2CameraMetadata (CameraX is not available): reads keys of real CameraCharacteristics. */
public final class CameraMetadataImpl implements CameraMetadataSource {
    public final CameraCharacteristics characteristics;

    public CameraMetadataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
