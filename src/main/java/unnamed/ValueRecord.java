package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** androidx.compose.runtime.snapshots.StateRecord under its decompiled name. */
public abstract class ValueRecord extends StateRecord {
}
