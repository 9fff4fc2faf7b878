package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX FutureChain: X = its completer (mCompleter). */
public final class ud1 {
    public CallbackToFutureAdapter.Completer X;
}
