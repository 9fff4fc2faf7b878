package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX ListFuture: b0 = its result completer (mResultNotifier). */
public final class w32 {
    public CallbackToFutureAdapter.Completer b0;
}
