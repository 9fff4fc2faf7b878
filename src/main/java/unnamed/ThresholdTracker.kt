/*
 * Keeps an animated threshold in step with the latest gesture state. Each state maps to one of
 * four thresholds. updateState animates toward the new value, while emitCurrentThreshold snaps to
 * it at once. Both record the state the change started from in previousState.
 */
package unnamed

class ThresholdTracker(
    var defaultThreshold: Float,
    var firstThreshold: Float,
    var secondThreshold: Float,
    var thirdThreshold: Float
) {
    // State the last animation started from; updated once each transition ends.
    var previousState: StateResult? = null
    var currentState: StateResult? = null
    val thresholdHolder = Reducer(
        Threshold(defaultThreshold),
        Converters.thresholdConverter
    )

    suspend fun updateState(state: StateResult) {
        currentState = state
        val nextThreshold = getThreshold(state)
        try {
            // If the holder is already at the target, no animation runs, but finally still records
            // the state as previous.
            if (thresholdHolder.valueState.value != Threshold(nextThreshold)) {
                animateThreshold(thresholdHolder, nextThreshold, previousState, state)
            }
        } finally {
            previousState = state
        }
    }

    suspend fun emitCurrentThreshold() {
        val currentState = currentState
        val nextThreshold = getThreshold(currentState)
        // Reads the fresh currentState and returns early when the holder already shows its
        // threshold.
        if (thresholdHolder.valueState.value == Threshold(nextThreshold)) {
            return
        }
        try {
            thresholdHolder.snapTo(Threshold(nextThreshold))
        } finally {
            previousState = this.currentState
        }
    }

    /**
     * Scrolling, fling and drag pick the first, second and third thresholds; null or any other
     * state uses the default.
     */
    private fun getThreshold(state: StateResult?): Float {
        return when (state) {
            is ScrollingGesture -> firstThreshold
            is FlingGesture -> secondThreshold
            is DragGesture -> thirdThreshold
            else -> defaultThreshold
        }
    }
}
