package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** androidx.compose.runtime.snapshots.StateRecord, under the name its callers use. */
public abstract class ValueRecord extends StateRecord {
}
