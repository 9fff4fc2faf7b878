/*
 * Fetches a JSON release list from the URL kept in settings, picks the highest-tagged non-draft
 * release and reports whether it is newer than the installed versionName. A blank URL or an
 * unsuccessful response throws IllegalStateException from check, and network and parse errors
 * propagate. compareVersions orders tags both when the newest release is chosen and in the final
 * comparison.
 */
package unnamed

import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.CheckUpdateResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app-update check run on IO (TaskCoroutine run6): reads the release list at the URL stored
 * under [UpdateCheckTask.KEY_URL] (GitHub-releases JSON: an array or one object with tag_name,
 * prerelease, body, html_url, assets[].browser_download_url), takes the newest release (pre-releases
 * only when [includePreRelease]) and compares its version with the installed one.
 */
class UpdateCheckTask(
    private val includePreRelease: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> CheckUpdateResult {

    override suspend fun invoke(scope: CoroutineScope): CheckUpdateResult {
        val url = MmkvManager.settingsStorage().decodeString(KEY_URL).orEmpty()
        check(url.isNotBlank()) { "No update-check URL is set ($KEY_URL)" }
        val client = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
        val body = client.newCall(Request.Builder().url(url).header("Accept", "application/json").build()).execute().use { response ->
            check(response.isSuccessful) { "Update check failed: HTTP ${response.code}" }
            // An absent body becomes an empty string, which JsonParser reads as JSON null, so no
            // releases are found and hasUpdate is false.
            response.body?.string().orEmpty()
        }
        val root = JsonParser.parseString(body)
        val releases: List<JsonObject> = when {
            root.isJsonArray -> root.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }
            root.isJsonObject -> listOf(root.asJsonObject)
            else -> emptyList()
        }
        // Drafts and entries without a primitive tag_name are always dropped, which is why the
        // later !! on tag_name cannot fail.
        val candidates = releases.filter { includePreRelease || !it.bool("prerelease") }
            .filter { !it.bool("draft") && it.str("tag_name") != null }
        val latest = candidates.maxWithOrNull { a, b -> compareVersions(a.str("tag_name")!!, b.str("tag_name")!!) }
            ?: return CheckUpdateResult(hasUpdate = false)
        val latestVersion = latest.str("tag_name")!!
        val installed = installedVersion()
        // The first asset that carries browser_download_url wins; otherwise the release page URL
        // is used, and either may be missing.
        val download = latest.get("assets")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.firstNotNullOfOrNull { it.asJsonObject.str("browser_download_url") }
            ?: latest.str("html_url")
        return CheckUpdateResult(
            hasUpdate = compareVersions(latestVersion, installed) > 0,
            latestVersion = latestVersion.trimStart('v', 'V'),
            releaseNotes = latest.str("body"),
            downloadUrl = download,
            isPreRelease = latest.bool("prerelease"),
        )
    }

    private fun installedVersion(): String {
        val app = AngApplication.application
        // A null versionName becomes empty, which compareVersions reads as [0], so any tag with a
        // non-zero part counts as newer.
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
    }

    private fun JsonObject.str(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.bool(name: String): Boolean =
        (get(name) as JsonElement?)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    companion object {
        /** The setting holding the release-list URL. */
        const val KEY_URL = "pref_update_check_url"

        /** Compares dotted versions numerically ("v1.10.2" > "1.9"); a missing part counts as 0. */
        @JvmStatic
        fun compareVersions(a: String, b: String): Int {
            // Each part keeps only its leading digits, so 1.2.3-beta4 becomes [1,2,3,0]; a part
            // with no leading digit, or one too large for Int, also counts as 0.
            val pa = a.trimStart('v', 'V').split('.', '-', '_').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
            val pb = b.trimStart('v', 'V').split('.', '-', '_').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
            // Example: v1.10.2 against 1.9 compares [1,10,2] with [1,9]; index 1 gives 10 > 9, so
            // the result is positive, while 1.0 and 1 are equal.
            for (i in 0 until maxOf(pa.size, pb.size)) {
                val c = (pa.getOrElse(i) { 0 }).compareTo(pb.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
