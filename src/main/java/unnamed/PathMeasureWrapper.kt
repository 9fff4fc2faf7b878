/*
 * Adapts Compose's PathMeasure interface to an android.graphics.PathMeasure. length, setPath and
 * getSegment convert the Compose Path to its Android form and forward the call. getPosition and
 * getTangent share two two-float buffers that one getPosTan call fills together, and they read
 * different halves of the result. The buffers are mutable state shared by both queries, so calls
 * on one instance must not overlap.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.asAndroidPath

/**
 * androidx.compose.ui.graphics.AndroidPathMeasure, under the name its callers use (its constructor is
 * internal, so this is the same thin layer over android.graphics.PathMeasure).
 */
class PathMeasureWrapper(private val internal: android.graphics.PathMeasure) : PathMeasure {
    /**
     * Made on the first position or tangent query and reused after that; getPosTan writes x into
     * index 0 and y into index 1.
     */
    private var positionArray: FloatArray? = null
    private var tangentArray: FloatArray? = null

    override val length: Float
        get() = internal.length

    override fun getSegment(startDistance: Float, stopDistance: Float, destination: Path, startWithMoveTo: Boolean): Boolean =
        internal.getSegment(startDistance, stopDistance, destination.asAndroidPath(), startWithMoveTo)

    override fun setPath(path: Path?, forceClosed: Boolean) {
        internal.setPath(path?.asAndroidPath(), forceClosed)
    }

    override fun getPosition(distance: Float): Offset {
        // getPosTan needs both arrays even though only the position is returned, so the tangent
        // buffer is created here too.
        val array = positionArray ?: FloatArray(2).also { positionArray = it }
        val tangent = tangentArray ?: FloatArray(2).also { tangentArray = it }
        // When getPosTan returns false, Offset.Unspecified is returned instead of stale buffer
        // contents.
        return if (internal.getPosTan(distance, array, tangent)) Offset(array[0], array[1]) else Offset.Unspecified
    }

    override fun getTangent(distance: Float): Offset {
        val position = positionArray ?: FloatArray(2).also { positionArray = it }
        val array = tangentArray ?: FloatArray(2).also { tangentArray = it }
        // Same call as getPosition; only the tangent pair is read.
        return if (internal.getPosTan(distance, position, array)) Offset(array[0], array[1]) else Offset.Unspecified
    }
}
