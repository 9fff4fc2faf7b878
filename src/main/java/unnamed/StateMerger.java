/*
 * Holds one ValueRecord through get and set; merge returns null for any inputs unless an
 * implementer overrides it.
 */
package unnamed;

public interface StateMerger {
    ValueRecord getValue();

    void setValue(ValueRecord value);

    default ValueRecord merge(ValueRecord local, ValueRecord source, ValueRecord target) {
        return null;
    }
}
