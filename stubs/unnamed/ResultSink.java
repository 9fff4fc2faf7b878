package unnamed;

/** Stand-in for androidx.concurrent CallbackToFutureAdapter.Resolver over the decompiled Completer jx: setFutureResult = attachCompleter. */
public interface ResultSink {
    Object setFutureResult(jx completer);
}
