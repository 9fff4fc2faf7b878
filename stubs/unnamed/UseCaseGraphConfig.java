package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/** Stand-in for camera2-pipe-integration UseCaseGraphConfig: the graph, its state tracker, stream map and streams. */
public class UseCaseGraphConfig {
    private final GraphSession graph;
    public final Current current = new Current();
    public final GraphStateTracker stateTracker = new GraphStateTracker();
    public final Lazy streamMap;
    private final Map<Object, StreamEntry> streams;

    public UseCaseGraphConfig(GraphSession graph, Map<Object, StreamEntry> streams) {
        this.graph = graph;
        this.streams = streams;
        this.streamMap = kotlin.LazyKt.lazyOf(streams);
    }

    public GraphSession getGraph() {
        return graph;
    }

    /** The streams of the given surfaces (surfaces with none are skipped). */
    public List streamsFor(List surfaces) {
        List out = new ArrayList();
        for (Object s : surfaces) {
            StreamEntry e = streams.get(s);
            if (e != null) out.add(e);
        }
        return out;
    }

    /** UseCaseGraphContext: the graph in use. */
    public static class Current {
        public GraphSession graph;
    }
}
