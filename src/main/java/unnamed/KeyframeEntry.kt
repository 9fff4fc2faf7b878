package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/**
 * androidx.compose.animation.core.KeyframesSpec.KeyframeEntity with its easing as field [b];
 * [ew1.build] hands the easing to the real entity.
 */
class KeyframeEntry(@JvmField val real: KeyframesSpec.KeyframeEntity<Any?>) {
    @JvmField var b: Easing? = null
}
