package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import java.text.Collator

/** An installed app as the per-app proxy screen and the app picker list it. */
data class AppInfo(
    val label: String,
    val packageName: String,
    val isSystem: Boolean = false,
    val icon: Drawable? = null,
)

/** Reads the installed apps (all but this one); apps without a label get [unknownLabel]. */
object InstalledApps {
    const val UNKNOWN_PACKAGE = "__unknown_app__"

    @JvmStatic
    fun load(context: Context, unknownLabel: String): List<AppInfo> {
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val installed = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        return installed.filter { it.packageName != context.packageName }.map { app ->
            val label = runCatching { app.loadLabel(pm).toString() }.getOrNull()?.takeIf { it.isNotBlank() } ?: unknownLabel
            val icon = runCatching { app.loadIcon(pm) }.getOrNull()
            AppInfo(label, app.packageName, app.flags and ApplicationInfo.FLAG_SYSTEM != 0, icon)
        }
    }

    /** [first] packages first, then by label in the locale's order, then by package. */
    @JvmStatic
    fun sort(apps: List<AppInfo>, first: Collection<String>): List<AppInfo> =
        apps.sortedWith(PackageTieBreakComparator(PrioritizedAppComparator(first, Collator.getInstance(), 0.toByte()), 0.toByte()))

    @JvmStatic
    fun matches(app: AppInfo, query: String?): Boolean =
        query.isNullOrBlank() || app.label.contains(query.trim(), ignoreCase = true) ||
            app.packageName.contains(query.trim(), ignoreCase = true)
}
