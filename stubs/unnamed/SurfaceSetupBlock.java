package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/** Stand-in for UseCaseSurfaceManager.setupAsync's coroutine lambda: the surfaces are handed to the graph; completes true. */
public class SurfaceSetupBlock implements Function2<Object, Object, Object> {
    public final SessionAdapter adapter;
    public final SurfaceSetup manager;
    public final List surfaces;
    public final Map streams;
    public final GraphSession graph;

    public SurfaceSetupBlock(SessionAdapter adapter, SurfaceSetup manager, List surfaces, Map streams, GraphSession graph, Object completion) {
        this.adapter = adapter;
        this.manager = manager;
        this.surfaces = surfaces;
        this.streams = streams;
        this.graph = graph;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns true at once and sets no surfaces, unlike UseCaseSurfaceManager's block, which
        // hands them to the graph first.
        return Boolean.TRUE;
    }
}
