/*
 * Shows toasts either through a shared throttle queue or directly. show offers the request to
 * ToastThrottle first; only when the throttle's limit is zero or below, or the throttle refuses,
 * does it build a ToastMessage itself. That message is shown at once on the main thread, or posted
 * to the main-thread Handler otherwise. The helpers resolve a string resource or take raw text and
 * pick a ToastType.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class ToastKt {

    public static final StateHolder mainHandler = new StateHolder(new ServiceFactory((byte) 5));

    public static final void show(Context context, CharSequence inputs, ToastType details, boolean priority) {
        ThrottleState throttleState = ToastThrottle.INSTANCE;
        // Because || stops early, tryEnqueue is only called when the limit is above zero; a
        // request it accepts is left to the throttle.
        if (((Number) throttleState.limit().getValue()).intValue() <= 0 || !throttleState.tryEnqueue(new ToastRequest(inputs, details, priority))) {
            Context applicationContext = context.getApplicationContext();
            // Uses the application context and passes 1 for priority requests, 0 otherwise; on
            // this path the ToastType goes unused.
            ToastMessage toastMessage = new ToastMessage(applicationContext, inputs, priority ? 1 : 0);
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                toastMessage.show();
                return;
            }
            Handler handler = (Handler) mainHandler.getValue();
            handler.post(new Dispatch(toastMessage, (byte) 6));
        }
    }

    public static void showInfo(Context context, int details) {
        // getClass null-checks the context, and after the resource is resolved it null-checks the
        // string too.
        context.getClass();
        String string = context.getString(details);
        string.getClass();
        show(context, string, ToastType.NORMAL, false);
    }

    public static void showMessage(Context context, CharSequence inputs) {
        context.getClass();
        show(context, inputs, ToastType.NORMAL, false);
    }

    public static void showError(Context context, int details) {
        context.getClass();
        String string = context.getString(details);
        string.getClass();
        show(context, string, ToastType.ERROR, false);
    }

    public static void showSuccess(Context context, int details) {
        context.getClass();
        String string = context.getString(details);
        string.getClass();
        show(context, string, ToastType.SUCCESS, false);

    }
}
