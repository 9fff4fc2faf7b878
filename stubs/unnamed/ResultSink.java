package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for androidx.concurrent CallbackToFutureAdapter.Resolver (raw): setFutureResult = attachCompleter. */
public interface ResultSink {
    Object setFutureResult(CallbackToFutureAdapter.Completer completer);
}
