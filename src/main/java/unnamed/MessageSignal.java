package unnamed;

import androidx.compose.foundation.internal.PlatformOptimizedCancellationException;

/**
 * androidx.compose.foundation.internal.PlatformOptimizedCancellationException (a CancellationException
 * without a stack trace) under its decompiled name; the byte is R8's merge tag and is not kept.
 */
public abstract class MessageSignal extends PlatformOptimizedCancellationException {
    public MessageSignal(String message, byte tag) {
        super(message);
    }
}
