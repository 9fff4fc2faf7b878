package unnamed;

import android.content.Context;
import android.widget.Toast;

/** A system toast to show: text and duration (0 short, 1 long), made when shown. */
public final class ToastMessage {
    private final Context context;
    private final CharSequence text;
    private final int duration;

    public ToastMessage(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    /** Must run on the main thread (ToastKt posts it there). */
    public void show() {
        Toast.makeText(context, text, duration).show();
    }
}
