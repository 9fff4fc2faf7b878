/*
 * Runs a block against a Room database through DBUtil.performBlocking, passing the read-only and
 * transaction flags through unchanged, and returns the block's result.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** androidx.room.util.DBUtil: performBlocking(db, isReadOnly, inTransaction, block). */
public final class DbUtil {
    private DbUtil() {}

    public static Object performQuery(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
    }
}
