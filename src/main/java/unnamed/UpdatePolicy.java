package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;

/** androidx.work.ExistingPeriodicWorkPolicy under its decompiled holder name: REPLACE. */
public final class UpdatePolicy {
    @SuppressWarnings("deprecation")
    public static final ExistingPeriodicWorkPolicy REPLACE = ExistingPeriodicWorkPolicy.REPLACE;

    private UpdatePolicy() {}
}
