package unnamed;

import android.content.Context;
import android.widget.Toast;

/** The editors' short messages (the same job as ToastKt elsewhere): a plain Android toast. */
public final class ContextExtKt {
    private ContextExtKt() {}

    public static void showInfo(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
