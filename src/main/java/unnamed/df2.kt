package unnamed

import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.Modifier, under the name its callers use: forwards to the real modifier (as
 * ModifierChain does); O(other) = then(other).
 */
open class df2(@JvmField val real: Modifier) : Modifier by real {
    fun O(other: Modifier): df2 = df2(real.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = other is df2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** The real modifier behind a possibly wrapped one. */
        @JvmStatic fun unwrap(modifier: Modifier): Modifier = when (modifier) {
            is df2 -> modifier.real
            is ModifierChain -> modifier.real
            else -> modifier
        }
    }
}
