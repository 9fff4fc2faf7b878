package unnamed;

/**
 * Stand-in for androidx.compose.animation.core.Animatable as its frame update reads it: state =
 * its internal AnimationState (valueState), coerce = clampToBounds between lower and upper
 * bounds (Comparable values; null bound = open).
 */
public class Reducer {
    public final Holder state;
    public final Comparable lowerBound;
    public final Comparable upperBound;

    public Reducer(Object initial, Comparable lowerBound, Comparable upperBound) {
        this.state = new Holder(initial);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @SuppressWarnings("unchecked")
    public Object coerce(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) return lowerBound;
        if (upperBound != null && upperBound.compareTo(value) < 0) return upperBound;
        return value;
    }
}
