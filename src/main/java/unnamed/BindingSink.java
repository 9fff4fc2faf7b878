package unnamed;

/** androidx.sqlite.SQLiteStatement's bind members, under the names its callers use (bindLong takes the value first). */
public interface BindingSink {
    void bindNull(int index);

    void bindLong(long value, int index);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
