package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/**
 * androidx.compose.animation.core.KeyframesSpec.KeyframeEntity under its decompiled name. The
 * decompiled code assigns the easing as field [b]; [ew1.build] hands it to the real entity.
 */
class dw1(@JvmField val real: KeyframesSpec.KeyframeEntity<Any?>) {
    @JvmField var b: Easing? = null
}
