@file:JvmName("hp4")

package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/* androidx.compose.animation.core.AnimationSpecKt members under their decompiled holder name. */

/** tween(durationMillis, delayMillis = 0, easing) with the $default mask of the call (1 duration, 2 delay, 4 easing). */
fun I(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Any?> =
    tween(
        durationMillis = if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        delayMillis = 0,
        easing = if (mask and 4 != 0) FastOutSlowInEasing else easing,
    )
