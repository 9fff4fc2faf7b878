package unnamed

import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.Modifier, under the name its callers use: forwards to the real modifier (the
 * node chain reads a non-combined modifier through all/foldIn, so its elements are found).
 */
class ModifierChain(@JvmField val real: Modifier) : Modifier by real {
    override fun equals(other: Any?): Boolean = other is ModifierChain && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** The real modifier behind a possibly wrapped one. */
        @JvmStatic fun unwrap(modifier: Any?): Any? = if (modifier is ModifierChain) modifier.real else modifier
    }
}
