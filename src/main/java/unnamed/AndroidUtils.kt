package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Android helpers of the project's Utils object: clipboard text and opening a link. */
object AndroidUtils {
    /** The clipboard's first text item, or null. */
    @JvmStatic
    fun readClipboard(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }

    /** Opens [url] in the browser (or the app that handles it). */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            AppLogger.log(5, "org.kxant.kbkovpn", "No app opens $url", e)
        }
    }
}
