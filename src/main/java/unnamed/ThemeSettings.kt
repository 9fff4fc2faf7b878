package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

/**
 * The app theme's shared settings: [dynamicColor] (Material You colours, Android 12+) follows
 * setting pref_dynamic_color and is written together with it.
 */
object ThemeSettings {
    @JvmField
    val dynamicColor: MutableState<Boolean> =
        mutableStateOf(runCatching { MmkvManager.settingsStorage().decodeBool("pref_dynamic_color", false) }.getOrDefault(false))

    /** Material theme with the dynamic colours when on and available, else the default scheme. */
    @Composable
    fun AppTheme(content: @Composable () -> Unit) {
        val dark = isSystemInDarkTheme()
        val scheme = if (dynamicColor.value && Build.VERSION.SDK_INT >= 31) {
            val context = LocalContext.current
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        } else if (dark) {
            darkColorScheme()
        } else {
            lightColorScheme()
        }
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
