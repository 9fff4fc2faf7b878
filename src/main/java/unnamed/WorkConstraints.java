/*
 * Holds a WorkManager Constraints and copies its battery, charging and idle flags into final
 * fields when built; equality, hash and text defer to the wrapped Constraints.
 */
package unnamed;

import androidx.work.Constraints;

/** androidx.work.Constraints (a final class), under the name its callers use: holds the real Constraints, its flags read as fields. */
public final class WorkConstraints {
    /**
     * Wraps the library's unconstrained instance, so all three flag fields read false.
     */
    public static final WorkConstraints NONE = new WorkConstraints(Constraints.NONE);

    public final Constraints constraints;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;

    public WorkConstraints(Constraints constraints) {
        this.constraints = constraints;
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow();
        this.requiresCharging = constraints.requiresCharging();
        this.requiresDeviceIdle = constraints.requiresDeviceIdle();
    }

    /** Constraints(Constraints other): a copy. */
    public WorkConstraints(WorkConstraints other) {
        // Copies through the library's copy constructor, then runs the main constructor so the
        // flag fields are read from the copy.
        this(new Constraints(other.constraints));
    }

    /** Constraints.hasContentUriTriggers(). */
    public boolean hasTriggers() {
        return constraints.hasContentUriTriggers();
    }

    @Override
    public boolean equals(Object other) {
        // Two different wrapper objects are equal when their wrapped Constraints are equal.
        return other instanceof WorkConstraints && constraints.equals(((WorkConstraints) other).constraints);
    }

    @Override
    public int hashCode() {
        return constraints.hashCode();
    }

    @Override
    public String toString() {
        return constraints.toString();
    }
}
