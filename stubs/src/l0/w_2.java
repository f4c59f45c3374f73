// Stands for androidx.room.RoomSQLiteQuery (a final class): a wrapper that is itself the query handed to Room.
package l0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Unlike RoomSQLiteQuery, this wrapper binds only nulls and strings and is no
 * SupportSQLiteProgram.
 */
public final class w_2 implements SupportSQLiteQuery {

    private final RoomSQLiteQuery query;

    private w_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static w_2 e(String sql, int argumentCount) {
        return new w_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void E(int index) {
        query.bindNull(index);
    }

    public void t(int index, String value) {
        query.bindString(index, value);
    }

    public void w() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
