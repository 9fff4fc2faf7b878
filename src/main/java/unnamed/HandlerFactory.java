/*
 * Builds Handlers that post asynchronous messages, which the looper's sync barriers don't hold
 * back.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** androidx.core.os.HandlerCompat: createAsync(looper). */
public final class HandlerFactory {
    private HandlerFactory() {}

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
