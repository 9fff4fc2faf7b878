package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX ListFuture: b0 = its result completer (mResultNotifier). */
public final class ListFuture {
    public CallbackToFutureAdapter.Completer b0;
}
