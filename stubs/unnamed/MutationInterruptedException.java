package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for androidx.compose.foundation.MutationInterruptedException (internal); the byte is an unused kind tag. */
public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException(String message, byte unused) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
