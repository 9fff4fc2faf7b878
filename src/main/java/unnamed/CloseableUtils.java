package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt, under the name its callers use. */
public final class CloseableUtils {
    private CloseableUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
