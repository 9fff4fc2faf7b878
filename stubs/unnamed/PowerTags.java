package unnamed;

import androidx.work.Logger;

/** Stands in for androidx.work's BatteryChargingTracker TAG (Logger.tagWithPrefix("BatteryChrgTracker")). */
public final class PowerTags {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");

    private PowerTags() {}
}
