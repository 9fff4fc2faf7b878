package unnamed;

import androidx.work.Logger;

/** Stands in for androidx.work's BatteryNotLowTracker TAG (Logger.tagWithPrefix("BatteryNotLowTracker")). */
public final class BatteryTags {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");

    private BatteryTags() {}
}
