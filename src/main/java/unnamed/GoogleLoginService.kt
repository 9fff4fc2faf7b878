package unnamed

import com.belvetec.ang.dto.entities.WebDavConfig
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The WebDAV manager (the code names it GoogleLoginService): the saved [WebDavConfig] (settings key
 * [KEY_CONFIG], JSON), an OkHttp client made for it, the remote backup file URL and its Basic auth.
 */
object GoogleLoginService {
    const val KEY_CONFIG = "pref_webdav_config"
    const val BACKUP_FILE_NAME = "kbkovpn_backup.zip"

    @JvmField var config: WebDavConfig? = load()

    @JvmField var client: ClientType? = config?.let(::clientFor)

    private var remoteUrl: String = config?.let(::remoteUrlFor).orEmpty()

    /** The URL of the backup file on the WebDAV server (empty when none is configured). */
    @JvmStatic fun getRemoteUrl(): String = remoteUrl

    @JvmStatic fun setRemoteUrl(url: String) {
        remoteUrl = url
    }

    /** Saves [newConfig] (a blank base URL removes it) and rebuilds the client and the URL. */
    @JvmStatic
    fun configure(newConfig: WebDavConfig?) {
        val usable = newConfig?.takeIf { it.baseUrl.isNotBlank() }
        if (usable == null) {
            MmkvManager.settingsStorage().removeValueForKey(KEY_CONFIG)
        } else {
            MmkvManager.settingsStorage().encode(KEY_CONFIG, ProfileTextCheckers.toJson(usable))
        }
        config = usable
        client = usable?.let(::clientFor)
        remoteUrl = usable?.let(::remoteUrlFor).orEmpty()
    }

    /** Adds Basic auth when a username is set. */
    @JvmStatic
    fun applyAuth(builder: Request.Builder) {
        val user = config?.username
        if (!user.isNullOrEmpty()) {
            builder.header("Authorization", Credentials.basic(user, config?.password.orEmpty()))
        }
    }

    private fun load(): WebDavConfig? = try {
        MmkvManager.settingsStorage().decodeString(KEY_CONFIG)
            ?.takeIf { it.isNotBlank() }
            ?.let { ProfileTextCheckers.decode(it, WebDavConfig::class.java) }
    } catch (e: Exception) {
        null
    }

    private fun clientFor(c: WebDavConfig): ClientType {
        val timeout = if (c.timeoutSeconds > 0) c.timeoutSeconds else 30
        return ClientType(OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS))
    }

    private fun remoteUrlFor(c: WebDavConfig): String {
        val base = c.baseUrl.trimEnd('/')
        val path = c.remoteBasePath.trim('/')
        return if (path.isEmpty()) "$base/$BACKUP_FILE_NAME" else "$base/$path/$BACKUP_FILE_NAME"
    }
}
