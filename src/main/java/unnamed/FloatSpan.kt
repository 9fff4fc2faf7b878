/*
 * A one-point float range, value..value, that delegates the range members to the stdlib range.
 */
package unnamed

/** kotlin.ranges.ClosedFloatingPointRange<Float> (`value..value`), under the name its callers use. */
class FloatSpan private constructor(private val range: ClosedFloatingPointRange<Float>) :
    ClosedFloatingPointRange<Float> by range {

    constructor(value: Float) : this(value..value)

    /**
     * Another FloatSpan is compared by its inner range, so two spans of the same point are equal.
     */
    override fun equals(other: Any?): Boolean = range == (if (other is FloatSpan) other.range else other)

    override fun hashCode(): Int = range.hashCode()

    override fun toString(): String = range.toString()
}
