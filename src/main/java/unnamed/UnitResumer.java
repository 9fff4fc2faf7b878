package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless singleton; emit ignores both arguments and always returns Unit.INSTANCE.
 */
public final class UnitResumer implements FlowCollector {
    public static final UnitResumer INSTANCE = new UnitResumer();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
