package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** A runtime ComposableLambda: forwards every invoke to it. */
class ComposableLambdaRef(@JvmField val real: ComposableLambda) : ComposableLambda by real {
    override fun equals(other: Any?): Boolean = other is ComposableLambdaRef && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
