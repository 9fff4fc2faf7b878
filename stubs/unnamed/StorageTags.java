package unnamed;

import androidx.work.Logger;

/** Stands in for androidx.work's StorageNotLowTracker TAG (Logger.tagWithPrefix("StorageNotLowTracker")). */
public final class StorageTags {
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");

    private StorageTags() {}
}
