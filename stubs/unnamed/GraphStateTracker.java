package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for camera2-pipe-integration CameraStateAdapter: lock, current graph and state; setState records each change. */
public class GraphStateTracker {
    public final Object lock = new Object();
    public GraphSession graph;
    public GraphState state = GraphState.CLOSED;
    public final List history = new ArrayList();

    public void setState(GraphState state, Object error) {
        this.state = state;
        history.add(state);
    }
}
