/*
 * Implements ExportContactDao on Room. Writes run in a transaction on the calling thread, while
 * the two reads return l_2 values built by RxRoom.a, whose Callable runs the query and maps the
 * cursor rows. UUID ids are stored as strings through the UuidConverter instance, both when
 * binding and when reading. The insertion adapter and the delete-all statement are shared
 * statements that are compiled when first used and then reused.
 */
package app.contacts;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.UuidConverter;

import de.miritra.melitta.service.ExportContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of ExportContactDao over the ExportContact table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExportContactDaoImpl implements ExportContactDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ExportContact> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final UuidConverter uuidConverter = new UuidConverter();

  public ExportContactDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ExportContact>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a contact whose id already exists overwrites the stored row
        // instead of failing, so inserting the same ids twice leaves one row per id with the
        // latest values.
        return "INSERT OR REPLACE INTO `ExportContact` (`id`,`phone`,`description`,`country`,`flag`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExportContact entity) {
        // Every field of ExportContact is non-null, so no column is bound as NULL.
        statement.bindString(1, uuidConverter.fromUuid(entity.getId()));
        statement.bindString(2, entity.getPhone());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getCountry());
        statement.bindString(5, entity.getFlag());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM ExportContact";
      }
    };
  }

  @Override
  public void insertAll(final List<ExportContact> entities) {
    // Room rejects this blocking call inside a suspending transaction. The explicit transaction
    // makes the whole list land or none of it: if one insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<UUID> ids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ExportContact WHERE id IN (");
    // Adds one ? per id, so three ids give IN (?,?,?); the statement is compiled on every call
    // because its shape depends on the list size.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
    // SQLite argument indexes start at 1.
    int _argIndex = 1;
    for (UUID _item : ids) {
      _stmt.bindString(_argIndex, uuidConverter.fromUuid(_item));
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public l5.l_2<List<ExportContact>> selectAll() {
    // The 0 is the number of bound arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExportContact ORDER BY country ASC", 0);
    return RxRoom.a(database, false, new String[] {"ExportContact"}, new Callable<List<ExportContact>>() {
      @Override
      public List<ExportContact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on column order; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          // Sized from the row count so the list does not have to grow inside the loop.
          final List<ExportContact> _result = new ArrayList<ExportContact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // All columns are NOT NULL in the schema.
            _result.add(new ExportContact(uuidConverter.toUuid(_cursor.getString(_cursorIndexOfId)),
                _cursor.getString(_cursorIndexOfPhone), _cursor.getString(_cursorIndexOfDescription),
                _cursor.getString(_cursorIndexOfCountry), _cursor.getString(_cursorIndexOfFlag)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public l5.l_2<List<String>> selectAllFlags() {
    // There is no ORDER BY, so flags come in the order SQLite returns the rows, and duplicates are
    // kept.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT flag FROM ExportContact", 0);
    return RxRoom.a(database, false, new String[] {"ExportContact"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Index 0 is flag, the only column selected.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because UuidConverter is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
