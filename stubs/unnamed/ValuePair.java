package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * Stand-in for androidx.compose.animation.core.Transition.SegmentImpl (internal): an initial and a
 * target state; the fields first/second also serve the kotlin.Pair-shaped use of the name.
 */
public final class ValuePair implements Transition.Segment<Object> {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override public Object getInitialState() { return first; }
    @Override public Object getTargetState() { return second; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Intrinsics.areEqual(first, ((ValuePair) other).first)
                && Intrinsics.areEqual(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
