/*
 * Wraps the real main dispatcher but, unlike it, cannot dispatch itself.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in for kotlinx.coroutines.MainCoroutineDispatcher: wraps the real one; immediate = its getImmediate(). */
public final class MainDispatcher implements DelayProvider {
    public final MainCoroutineDispatcher real;
    public final MainDispatcher immediate;

    public MainDispatcher(MainCoroutineDispatcher real) {
        this.real = real;
        MainCoroutineDispatcher realImmediate = real.getImmediate();
        this.immediate = realImmediate == real ? this : new MainDispatcher(realImmediate, null);
    }

    private MainDispatcher(MainCoroutineDispatcher real, Void unused) {
        this.real = real;
        this.immediate = this;
    }
}
