package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stands in for Compose's font DropExceptionHandler: a CoroutineExceptionHandler that drops the exceptions of async font loads. */
public final class ScopeDefaults {
    public static final ScopeHandler HANDLER = new DropHandler();

    private ScopeDefaults() {}

    private static final class DropHandler extends AbstractCoroutineContextElement implements ScopeHandler {
        DropHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            // Font load failures are not fatal: the fallback typeface stays in use.
        }
    }
}
