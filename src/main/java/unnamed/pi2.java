package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** R8 static holder under its decompiled name; B(resolver) = CallbackToFutureAdapter.getFuture(resolver). */
public final class pi2 {
    private pi2() {}

    public static j42 B(ResultSink resolver) {
        return j42.of(CallbackToFutureAdapter.getFuture(completer -> resolver.setFutureResult(completer)));
    }
}
