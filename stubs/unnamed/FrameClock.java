package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

/** Stands in for androidx.compose.ui.platform.AndroidUiDispatcher as built by its merged factory: holds a real one and its handler. */
public final class FrameClock {
    public static final Object DEFAULT = AndroidUiDispatcher.Companion;

    public final AndroidUiDispatcher real;
    public final Handler handler;

    public FrameClock(Choreographer choreographer, Handler handler) {
        this.real = create(choreographer, handler);
        this.handler = handler;
    }

    /** Its constructor is private (Kotlin); the merged factory in the library calls it directly. */
    private static AndroidUiDispatcher create(Choreographer choreographer, Handler handler) {
        try {
            java.lang.reflect.Constructor<AndroidUiDispatcher> c =
                    AndroidUiDispatcher.class.getDeclaredConstructor(Choreographer.class, Handler.class);
            c.setAccessible(true);
            return c.newInstance(choreographer, handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
