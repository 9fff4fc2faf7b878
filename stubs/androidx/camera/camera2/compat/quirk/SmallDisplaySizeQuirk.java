package androidx.camera.camera2.compat.quirk;

/** Stand-in for CameraX's SmallDisplaySizeQuirk (CameraX is not on the class path): a device quirk looked up by class. */
public final class SmallDisplaySizeQuirk {
}
