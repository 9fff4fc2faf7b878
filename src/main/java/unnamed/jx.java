package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** androidx.concurrent.futures.CallbackToFutureAdapter.Completer (final) under its decompiled name: forwards to the real one. */
public final class jx {
    public final CallbackToFutureAdapter.Completer real;

    public jx(CallbackToFutureAdapter.Completer real) {
        this.real = real;
    }

    /** set(value). */
    public boolean b(Object value) {
        return real.set(value);
    }

    /** setException(t). */
    public boolean d(Throwable t) {
        return real.setException(t);
    }
}
