package unnamed

import androidx.compose.ui.platform.WindowInfo

/** androidx.compose.ui.platform.WindowInfo under its decompiled name; of() wraps a real one. */
interface nm4 : WindowInfo {
    companion object {
        @JvmStatic fun of(info: WindowInfo): nm4 = info as? nm4 ?: Wrapped(info)
    }

    private class Wrapped(val real: WindowInfo) : nm4, WindowInfo by real
}
