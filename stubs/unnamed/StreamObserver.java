package unnamed;

/** Stands in for an unidentified value captured by the DisposableEffect of SwitchingTask case 5. */
public class StreamObserver {
}
