// Stands for androidx.room.SharedSQLiteStatement: subclasses write e() for createQuery(); b()/h() are acquire/release.
package l0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class a0_2 extends SharedSQLiteStatement {

    public a0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String e();

    @Override
    protected final String createQuery() {
        return e();
    }

    public final p0.k_2 b() {
        return p0.k_2.wrap(acquire());
    }

    public final void h(p0.k_2 statement) {
        release(p0.k_2.unwrap(statement));
    }
}
