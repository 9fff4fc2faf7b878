package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the launch lambda (kind 23) reporting an invalid surface to SessionConfigAdapter: records the error. */
public class MultiCaseLambda implements Function2<Object, Object, Object> {
    public final SessionAdapter adapter;
    public final SurfacesClosedException error;
    public final byte kind;
    public boolean reported;

    public MultiCaseLambda(SessionAdapter adapter, SurfacesClosedException error, Object completion, byte kind) {
        this.adapter = adapter;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        reported = true;
        return Unit.INSTANCE;
    }
}
