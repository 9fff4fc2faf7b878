package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.KeyframesSpec

/** androidx.compose.animation.core.KeyframesSpec (final), under the name its callers use: new fw1(config) = KeyframesSpec(config). */
class fw1 private constructor(@JvmField val real: KeyframesSpec<Any?>) : DurationBasedAnimationSpec<Any?> by real {
    constructor(config: ew1) : this(KeyframesSpec(config.build()))
}
