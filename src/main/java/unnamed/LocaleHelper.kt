package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Wraps a context so its resources use the language chosen in pref_language (auto = system). */
object LocaleHelper {
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val code = try {
            MmkvManager.settings().decodeString("pref_language")
        } catch (e: RuntimeException) {
            null
        } ?: return context
        val language = AppLanguage.values().firstOrNull { it.code == code } ?: return context
        if (language.languageTag.isEmpty()) return context
        val locale = Locale.forLanguageTag(language.languageTag)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun wrapBaseContext(context: Context): Context = wrapContext(context)
}

/** The same wrapper under the name SubscriptionUpdateService.kt uses. */
typealias ContextUtils = LocaleHelper
