package unnamed;

/** Stands in for the camera-pipe priority request (moved to the queue's front). */
public class UrgentRequest extends QueuedRequest {
}
