// Stands for androidx.room.EntityInsertionAdapter: subclasses write e() for createQuery() and i() for bind().
package l0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class h_2<T> extends EntityInsertionAdapter<T> {

    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract String e();

    public abstract void i(p0.k_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return e();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        i(p0.k_2.wrap(statement), entity);
    }

    public final void j(Iterable<? extends T> entities) {
        insert(entities);
    }
}
