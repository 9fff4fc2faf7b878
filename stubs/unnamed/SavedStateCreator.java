/*
 * Builds saved states from a parcel by kind; any kind but 1 or 12 throws IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the merged Parcelable.Creator of saved states: kind 1 CheckedSavedState, kind 12 SerializedConfig. */
public final class SavedStateCreator implements Parcelable.Creator {
    private final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 1:
                return new CheckedSavedState(in);
            case 12:
                return new SerializedConfig(in);
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new CheckedSavedState[size];
            case 12:
                return new SerializedConfig[size];
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }
}
