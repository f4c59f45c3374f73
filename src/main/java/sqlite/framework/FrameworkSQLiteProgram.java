/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram by forwarding each bind, clear and close
 * call unchanged to the wrapped program. Indices follow SQLite's 1-based numbering, and
 * FrameworkSQLiteStatement extends this class to add execution.
 */
package sqlite.framework;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    private final SQLiteProgram program;

    public FrameworkSQLiteProgram(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        this.program = delegate;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Null values fail this check in bindBlob and bindString alike, instead of being bound as
        // NULL; callers such as CoffeeMachineDaoImpl test for null first and call bindNull.
        Intrinsics.checkNotNullParameter(value, "value");

        program.bindBlob(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        program.bindString(index, value);
    }
}
