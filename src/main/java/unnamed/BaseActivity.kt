package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The project's base Compose activity. Its one screen method is written as Content(int, ie1) by
 * most activities, as renderContent(int, Payload) by others and as a Kotlin @Composable Content():
 * each forwards to the next, and a subclass overrides one. The composer is wrapped once, here.
 */
abstract class BaseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
