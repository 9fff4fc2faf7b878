package unnamed;

import android.os.Handler;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.coroutines.CoroutineContext;

/** Stands in for the merged helper holder of the composition-local defaults: the UI dispatcher's context and Color(int). */
public final class Helpers {
    private Helpers() {}

    /** The dispatcher plus its frame clock (AndroidUiDispatcher's CurrentThread/Main context). */
    public static CoroutineContext frameClockScope(FrameClock frame, Handler handler) {
        return frame.real.plus(frame.real.getFrameClock());
    }

    /** Color(argb) as its packed long. */
    public static long widen(int argb) {
        return ColorKt.Color(argb);
    }
}
