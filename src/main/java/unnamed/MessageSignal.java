package unnamed;

import androidx.compose.foundation.internal.PlatformOptimizedCancellationException;

/**
 * androidx.compose.foundation.internal.PlatformOptimizedCancellationException (a CancellationException
 * without a stack trace), under the name its callers use; the byte is a kind tag and is not kept.
 */
public abstract class MessageSignal extends PlatformOptimizedCancellationException {
    public MessageSignal(String message, byte tag) {
        super(message);
    }
}
