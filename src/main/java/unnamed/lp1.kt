/*
 * Delegates every AnimationSpec member to the wrapped infinite spec and exposes it as real, which
 * cl1.l unwraps for animateFloat.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable

/** androidx.compose.animation.core.InfiniteRepeatableSpec (final), under the name its callers use: new lp1(spec) = infiniteRepeatable(spec). */
class lp1 private constructor(@JvmField val real: InfiniteRepeatableSpec<Any?>) : AnimationSpec<Any?> by real {
    /**
     * Takes infiniteRepeatable's defaults: restart mode and no start offset.
     */
    constructor(animation: DurationBasedAnimationSpec<Any?>) : this(infiniteRepeatable(animation))
}
