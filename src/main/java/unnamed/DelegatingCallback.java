/*
 * Wraps an s60 and forwards each b() and c() call to it unchanged.
 */
package unnamed;

public final class DelegatingCallback implements am3 {
    public final s60 delegate;

    public DelegatingCallback(s60 callback) {
        // Fails fast with a NullPointerException when the callback is null.
        callback.getClass();
        this.delegate = callback;
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    @Override
    public final void c() {
        this.delegate.c();
    }
}
