package unnamed;

/** Stand-in for camera2-pipe-integration CameraStateAdapter's camera state (CameraInternal.State). */
public enum GraphState {
    CLOSED, CLOSING, OPENING, OPEN
}
