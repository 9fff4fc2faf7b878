package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the unidentified Parcelable class a library API-33 outline reads from a Bundle by class: one string value. */
public class ParcelableEntry implements Parcelable {
    public final String value;

    public ParcelableEntry(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Creator<ParcelableEntry> CREATOR = new Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel source) {
            return new ParcelableEntry(source.readString());
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            return new ParcelableEntry[size];
        }
    };
}
