/*
 * Opens a database through FrameworkOpenHelperFactory with a version-1 callback that creates table
 * t, inserts a row and closes the helper. It then reopens the same file directly with the
 * platform's SQLiteDatabase and counts the row through a FrameworkSQLiteStatement.
 */
package sqlite.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkOpenHelperFactoryTest {

    @Test
    public void opensTheConfiguredDatabaseThroughItsCallback() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper helper = new FrameworkOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name("lib.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE t (v TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        // The file is new, so opening it runs onCreate first and table t exists for the insert.
        helper.getWritableDatabase().execSQL("INSERT INTO t VALUES ('x')");
        assertEquals("lib.db", helper.getDatabaseName());
        // The helper is closed before the file is reopened below, so the check uses a separate
        // connection to the written file.
        helper.close();

        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("lib.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        FrameworkSQLiteStatement count = new FrameworkSQLiteStatement(db.compileStatement("SELECT count(*) FROM t WHERE v = ?"));
        count.bindString(1, "x");
        // The bound value matches the single inserted row, so the count is 1.
        assertEquals(1, count.simpleQueryForLong());
        // SQL NULL has to go through bindNull.
        assertThrows(NullPointerException.class, () -> count.bindString(1, null));
        count.close();
        db.close();
    }
}
