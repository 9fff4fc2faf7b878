package unnamed;

/** Stand-in for camera2-pipe CameraId (value class over the id string): toString-impl. */
public final class CameraIds {
    private CameraIds() {}

    public static String b(String value) {
        return "CameraId-" + value;
    }
}
