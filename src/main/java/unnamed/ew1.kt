package unnamed

import androidx.compose.animation.core.KeyframesSpec

/**
 * androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (final), under the
 * name its callers use. They assign durationMillis as field [a]; [build] pushes it and the
 * entities' easings into the real config before a KeyframesSpec is made from it.
 */
class ew1 {
    @JvmField val real = KeyframesSpec.KeyframesSpecConfig<Any?>()
    @JvmField var a: Int = real.durationMillis
    private val entities = ArrayList<KeyframeEntry>()

    /** value at timeStamp. */
    fun a(value: Any?, timeStamp: Int): KeyframeEntry = KeyframeEntry(with(real) { value at timeStamp }).also { entities += it }

    fun build(): KeyframesSpec.KeyframesSpecConfig<Any?> {
        real.durationMillis = a
        for (entity in entities) {
            val easing = entity.b ?: continue
            with(real) { entity.real using easing }
        }
        return real
    }
}
