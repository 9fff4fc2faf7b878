package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

/** androidx.sqlite.db.SimpleSQLiteQuery.Companion: bind(program, args). */
public final class QueryBinder {
    private QueryBinder() {}

    public static void bindAll(SupportSQLiteProgram program, Object[] args) {
        SimpleSQLiteQuery.Companion.bind(program, args);
    }
}
