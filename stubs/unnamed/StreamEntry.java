package unnamed;

/** Stand-in for a camera2-pipe stream (StreamId/CameraStream): no members called here. */
public class StreamEntry {
}
