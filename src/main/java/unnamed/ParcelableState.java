package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new SavedStateCreator((byte) 6);

    public ArrayList titles;

    public ArrayList urls;

    public Entry[] entries;

    public int version;

    public String name;

    public ArrayList tags;

    public ArrayList items;
    public ArrayList extras;


    /**
     * Zero means no special objects such as file descriptors are written.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format. The creator must read back in exactly this order
     * and with the same types, or every later field is misread.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.titles);
        dest.writeStringList(this.urls);
        dest.writeTypedArray(this.entries, flags);
        dest.writeInt(this.version);
        dest.writeString(this.name);
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.extras);
    }
}
