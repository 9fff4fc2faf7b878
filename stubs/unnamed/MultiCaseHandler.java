package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the invokeOnCompletion handler (kind 2) that decrements the surfaces' use counts. */
public class MultiCaseHandler implements Function1<Throwable, Unit> {
    private final List surfaces;
    private final byte kind;

    public MultiCaseHandler(List surfaces, byte kind) {
        this.surfaces = surfaces;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        SurfaceRefs.decrementAll(surfaces);
        return Unit.INSTANCE;
    }
}
