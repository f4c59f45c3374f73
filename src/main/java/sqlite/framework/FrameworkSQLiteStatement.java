/*
 * Adds SupportSQLiteStatement execution to FrameworkSQLiteProgram for an Android SQLiteStatement.
 * Binding goes through the parent, which wraps the same delegate, and each execute method forwards
 * to the statement unchanged.
 */
package sqlite.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkSQLiteStatement extends sqlite.framework.FrameworkSQLiteProgram implements SupportSQLiteStatement {
    /**
     * Kept separately with the SQLiteStatement type because the parent holds the delegate only as
     * an SQLiteProgram, which lacks the execute methods.
     */
    private final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        super(delegate);

        Intrinsics.checkNotNullParameter(delegate, "delegate");

        this.statement = delegate;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
