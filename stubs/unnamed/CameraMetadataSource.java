package unnamed;

/** Stand-in for androidx.camera.camera2.pipe.CameraMetadata (CameraX is not available): a camera's metadata. */
public interface CameraMetadataSource {
}
