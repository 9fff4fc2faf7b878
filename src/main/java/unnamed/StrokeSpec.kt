package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * androidx.compose.ui.graphics.drawscope.Stroke (final) from Java: new StrokeSpec(width,
 * miter, cap, join, mask) is Stroke(...) with that $default mask (2 miter, 4 cap, 8 join, 16
 * pathEffect left at their defaults); cap and join come as their raw ints; [a] = width.
 */
class StrokeSpec(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val real: Stroke = Stroke(
        width = width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else sv0.strokeCap(cap),
        join = if (mask and 8 != 0) Stroke.DefaultJoin else strokeJoin(join),
    )
    @JvmField val a: Float = real.width

    override fun equals(other: Any?): Boolean = other is StrokeSpec && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    private companion object {
        /** A value class hashes as its underlying value, so the raw int picks the constant. */
        fun strokeJoin(value: Int): StrokeJoin =
            listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).firstOrNull { it.hashCode() == value }
                ?: throw IllegalArgumentException("StrokeJoin $value")
    }
}
