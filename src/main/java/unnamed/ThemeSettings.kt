package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** App-wide theme state: whether Material You dynamic colours are used (pref_dynamic_color). */
object ThemeSettings {
    @JvmField
    val dynamicColor: MutableState<Boolean> =
        mutableStateOf(MmkvManager.settingsStorage().decodeBool("pref_dynamic_color", false))
}
