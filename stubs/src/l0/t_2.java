// Stands for androidx.room.RoomDatabase: a subclass whose minified members hand on to the real ones.
package l0;

import androidx.room.RoomDatabase;

public abstract class t_2 extends RoomDatabase {

    public final void d() {
        assertNotSuspendingTransaction();
    }

    public final void e() {
        beginTransaction();
    }

    public final p0.k_2 f(String sql) {
        return p0.k_2.wrap(compileStatement(sql));
    }

    public final void i() {
        endTransaction();
    }

    public final void B() {
        setTransactionSuccessful();
    }
}
