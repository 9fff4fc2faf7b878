package unnamed;

import androidx.work.Data;

/** androidx.work.Data (a final class), under the name its callers use: holds the real Data. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Data.EMPTY);

    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }

    /** Data(Data other): a copy. */
    public WorkData(WorkData other) {
        this(new Data(other.data));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkData && data.equals(((WorkData) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
