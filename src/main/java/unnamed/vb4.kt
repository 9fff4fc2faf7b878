package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.TweenSpec

/** androidx.compose.animation.core.TweenSpec (final) under its decompiled name: forwards to the real one. */
class vb4(@JvmField val real: TweenSpec<Any?>) : DurationBasedAnimationSpec<Any?> by real
