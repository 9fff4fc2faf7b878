package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stateless singleton; n ignores both arguments and always returns Unit.INSTANCE.
 */
public final class UnitResumer implements t61 {
    public static final UnitResumer INSTANCE = new UnitResumer();

    @Override
    public final Object n(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
