/*
 * A Parcelable carrier for one ConfigData, written as a single byte array from ConfigCodec.encode
 * and read back through ConfigCodec.decode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializedConfig implements Parcelable {

    public final ConfigData config;

    public static final Creator<SerializedConfig> CREATOR = new SavedStateCreator((byte) 12);

    public SerializedConfig(Parcel source) {
        ConfigData config;
        // A null array and a decode that returns null both end with ConfigData.EMPTY, so config is
        // never left unset.
        byte[] bytes = source.createByteArray();
        if (bytes != null) {
             ConfigData decode;
             if ((decode = ConfigCodec.decode(bytes)) == null) {
                 decode = ConfigData.EMPTY;
             }
             config = decode;
         } else {
             config = ConfigData.EMPTY;
         }
        this.config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConfigData config = this.config;
        dest.writeByteArray(ConfigCodec.encode(config));

    }

}
