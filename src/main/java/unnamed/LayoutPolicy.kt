package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy, under the name its callers use; of() wraps a real one. */
interface LayoutPolicy : MeasurePolicy {
    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): LayoutPolicy = policy as? LayoutPolicy ?: Wrapped(policy)

        /** The real policy behind a possibly wrapped one. */
        @JvmStatic fun unwrap(policy: Any?): Any? = if (policy is Wrapped) policy.real else policy
    }

    private class Wrapped(val real: MeasurePolicy) : LayoutPolicy, MeasurePolicy by real
}
