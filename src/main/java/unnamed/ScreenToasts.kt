package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Shows a toast from any thread for the view models of the subscription, backup, update-check and
 * logcat screens (ToastKt does the same once it builds; it is not compiled yet).
 */
object ScreenToasts {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        val message = ToastMessage(context.applicationContext, text, 0)
        if (Looper.myLooper() == Looper.getMainLooper()) message.show() else main.post { message.show() }
    }

    @JvmStatic
    fun show(context: Context, textRes: Int) = show(context, context.getString(textRes))
}
