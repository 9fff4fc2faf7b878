package unnamed;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Library helpers: Compose state, main-thread checks. */
public final class ek1 {
    private ek1() {}

    /** SnapshotStateKt.mutableStateOf(value, structuralEqualityPolicy()). */
    public static MutableState F(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Whether the caller runs on the main thread. */
    public static boolean D() {
        return Looper.getMainLooper().isCurrentThread();
    }

    /** Throws unless the caller runs on the main thread. */
    public static void m() {
        if (!D()) throw new IllegalStateException("Not in application's main thread");
    }
}
