package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for camera2-pipe's camera-graph registry: creates and keeps graphs until closed. */
public class GraphRegistry {
    /** A created graph: its config and id. */
    public static final class Graph {
        public final GraphConfig config;
        public final GraphId id;

        Graph(GraphConfig config, GraphId id) {
            this.config = config;
            this.id = id;
        }
    }

    public final Object lock = new Object();
    public boolean closed;
    public final List<Graph> graphs = new ArrayList<>();

    public Graph create(GraphConfig config, GraphId id) {
        Graph graph = new Graph(config, id);
        graphs.add(graph);
        return graph;
    }
}
