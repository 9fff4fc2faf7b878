package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX FutureChain: X = its completer (mCompleter). */
public final class FutureChain {
    public CallbackToFutureAdapter.Completer X;
}
