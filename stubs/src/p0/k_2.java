// Stands for androidx.sqlite.db.SupportSQLiteStatement: the minified members call the real ones.
package p0;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public interface k_2 extends SupportSQLiteStatement {

    /** Hands out a real statement as this type; unwrap gives the real one back. */
    static k_2 wrap(SupportSQLiteStatement statement) {
        if (statement instanceof k_2) {
            return (k_2) statement;
        }
        return new Wrapper(statement);
    }

    static SupportSQLiteStatement unwrap(SupportSQLiteStatement statement) {
        return statement instanceof Wrapper ? ((Wrapper) statement).statement : statement;
    }

    default void E(int index) {
        bindNull(index);
    }

    default void t(int index, String value) {
        bindString(index, value);
    }

    default void b0(int index, long value) {
        bindLong(index, value);
    }

    default int y() {
        return executeUpdateDelete();
    }

    final class Wrapper implements k_2 {
        final SupportSQLiteStatement statement;

        Wrapper(SupportSQLiteStatement statement) {
            this.statement = statement;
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

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() throws IOException {
            statement.close();
        }
    }
}
