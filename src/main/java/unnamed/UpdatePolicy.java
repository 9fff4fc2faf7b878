/*
 * Holds WorkManager's REPLACE periodic-work policy as a constant, with its deprecation warning
 * suppressed.
 */
package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;

/** androidx.work.ExistingPeriodicWorkPolicy: REPLACE. */
public final class UpdatePolicy {
    @SuppressWarnings("deprecation")
    public static final ExistingPeriodicWorkPolicy REPLACE = ExistingPeriodicWorkPolicy.REPLACE;

    private UpdatePolicy() {}
}
