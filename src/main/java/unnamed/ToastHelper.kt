package unnamed

import android.content.Context

/** ToastKt under the name TaskCoroutine.kt uses: show = ToastKt.show, showText = ToastKt.showMessage. */
object ToastHelper {
    fun show(context: Context, text: CharSequence, style: ToastStyle, priority: Boolean) =
        ToastKt.show(context, text, style, priority)

    fun showText(context: Context, text: CharSequence) = ToastKt.showMessage(context, text)
}
