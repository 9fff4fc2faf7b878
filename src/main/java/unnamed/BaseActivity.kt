package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The project's base Compose activity. Its one screen method is written as Content(int, ie1) by
 * most activities, as renderContent(int, Payload) by others and as a Kotlin @Composable Content():
 * each forwards to the next, and a subclass overrides one. The composer is wrapped once, here.
 * Its context carries the language chosen in Settings.
 */
abstract class BaseActivity : ComponentActivity() {
    /** The chosen language (pref_language) applies to every screen, also below Android 13. */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (newBase != null) LocaleHelper.wrapContext(newBase) else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13+ keeps the app locale itself: reconcile it with pref_language.
        if (Build.VERSION.SDK_INT >= 33) PlatformApis.migrateAppLocale(this)
        setContent {
            ThemeSettings.AppTheme {
                Content()
            }
        }
    }

    @Composable
    open fun Content() = Content(0, ie1.wrap(currentComposer))

    open fun Content(i: Int, it: ie1): Unit = renderContent(i, it as Payload)

    open fun renderContent(i: Int, it: Payload): Unit = Content(i, it as UiComposer)

    /** The name the routing and per-app proxy activities override. */
    open fun Content(i: Int, it: UiComposer): Unit = Content(i, it as ie1)
}

/** The same base activity under the names other files give it. */
abstract class ComposeBaseActivity : BaseActivity()

typealias BaseComposeActivity = BaseActivity
