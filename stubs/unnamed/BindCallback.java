package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/** Stands in for Room's SupportSQLiteProgram adapter that records bound arguments into a pooled query (RoomSQLiteQuery's binding arrays; types 1 null, 2 long, 3 double, 4 string, 5 blob). */
public final class BindCallback implements SupportSQLiteProgram {
    public final PooledQuery query;
    public final byte kind;

    public BindCallback(PooledQuery query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public void bindNull(int index) {
        query.bindingTypes[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindingTypes[index] = 2;
        query.longBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindingTypes[index] = 3;
        query.doubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        query.bindingTypes[index] = 4;
        query.stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindingTypes[index] = 5;
        query.blobBindings[index] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(query.bindingTypes, 1);
        java.util.Arrays.fill(query.stringBindings, null);
        java.util.Arrays.fill(query.blobBindings, null);
    }

    @Override
    public void close() {
    }
}
