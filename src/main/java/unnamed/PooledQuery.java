package unnamed;

import java.util.TreeMap;

/**
 * androidx.room.RoomSQLiteQuery, under the name its callers use (its constructor is private, so this
 * holds the same state): the pooled query's SQL, argument count and typed bindings, 1-based.
 */
public final class PooledQuery {
    /** Released queries by capacity, reused by the smallest fitting one. */
    public static final TreeMap<Integer, PooledQuery> queryPool = new TreeMap<>();

    public final int capacity;
    public String sql;
    public int argCount;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public PooledQuery(int capacity) {
        this.capacity = capacity;
        int limit = capacity + 1;
        bindingTypes = new int[limit];
        longBindings = new long[limit];
        doubleBindings = new double[limit];
        stringBindings = new String[limit];
        blobBindings = new byte[limit][];
    }
}
