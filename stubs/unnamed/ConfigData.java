package unnamed;

import androidx.work.Data;

/** Stands in for androidx.work.Data as work-multiprocess's ParcelableData carries it: the Data it wraps. */
public final class ConfigData {
    public static final ConfigData EMPTY = new ConfigData(Data.EMPTY);

    public final Data data;

    public ConfigData(Data data) {
        this.data = data;
    }
}
