package unnamed

import android.content.Context
import android.content.res.Configuration

/** Wraps a base context in the UI language stored under pref_language (AUTO keeps the system's). */
object ContextUtils {
    @JvmStatic
    fun wrapBaseContext(context: Context): Context {
        val code = try {
            MmkvManager.settingsStorage().decodeString("pref_language")
        } catch (e: IllegalStateException) {
            null // storage not open yet
        }
        val language = AppLanguage.values().firstOrNull { it.code == code } ?: AppLanguage.AUTO
        if (language == AppLanguage.AUTO) return context
        val config = Configuration(context.resources.configuration)
        config.setLocales(language.locales())
        return context.createConfigurationContext(config)
    }
}
