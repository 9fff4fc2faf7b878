package unnamed;

/** Stand-in for camera2-pipe CameraId (value class over the id string): toString-impl. */
public final class u10 {
    private u10() {}

    public static String b(String value) {
        return "CameraId-" + value;
    }
}
