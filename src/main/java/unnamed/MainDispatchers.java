/*
 * A MainCoroutineDispatcher that forwards dispatching to the real main dispatcher, with one shared
 * instance in MAIN.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers' main dispatcher: MAIN forwards
 * to Dispatchers.getMain(); its {@code immediate} field is the real immediate dispatcher.
 */
public final class MainDispatchers extends MainCoroutineDispatcher {
    public static final MainDispatchers MAIN = new MainDispatchers(kotlinx.coroutines.Dispatchers.getMain());

    public final MainCoroutineDispatcher real;
    public final MainCoroutineDispatcher immediate;

    private MainDispatchers(MainCoroutineDispatcher real) {
        this.real = real;
        // Read once at construction, so getImmediate keeps returning the instance the real
        // dispatcher gave then.
        this.immediate = real.getImmediate();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Dispatch and the dispatch check both go to the real dispatcher, so blocks run where they
        // would on Dispatchers.Main.
        real.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }
}
