package unnamed;

import androidx.work.Data;

/** Stands in for the byte[] codec of androidx.work.Data (Data.fromByteArray / Data.toByteArray). */
public final class ConfigCodec {
    private ConfigCodec() {}

    /** The decoded data, or null when the bytes cannot be decoded. */
    public static ConfigData decode(byte[] bytes) {
        try {
            return new ConfigData(Data.fromByteArray(bytes));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static byte[] encode(ConfigData config) {
        return config.data.toByteArray();
    }
}
