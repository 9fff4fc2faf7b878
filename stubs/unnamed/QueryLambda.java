package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Room DAO query body (RawWorkInfoDao_Impl, kind 20): prepares sql on the
 * connection, lets ref.value (a Function1 on the statement) bind the arguments, and returns each
 * row as an Object[] of its column texts (the generated DAO would build WorkInfo rows instead).
 */
public class QueryLambda implements Function1<Object, Object> {
    public final String sql;
    public final ValueRef ref;
    public final Object dao;
    public final byte kind;

    public QueryLambda(String sql, ValueRef ref, Object dao, byte kind) {
        this.sql = sql;
        this.ref = ref;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            if (ref.value instanceof Function1) {
                ((Function1) ref.value).invoke(statement);
            }
            List rows = new ArrayList();
            while (statement.step()) {
                int n = statement.getColumnCount();
                Object[] row = new Object[n];
                for (int i = 0; i < n; i++) {
                    row[i] = statement.isNull(i) ? null : statement.getText(i);
                }
                rows.add(row);
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
