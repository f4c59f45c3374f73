/*
 * Room-style implementation of CoffeeMachineDao over one CoffeeMachine table with id, name and
 * image columns. Writes run synchronously inside a transaction on the calling thread. Each select
 * instead binds its arguments up front and hands a Callable to RxRoom.a with the table name, so
 * its query runs only when that callable is called. Every UUID crosses the database boundary as
 * text through the one UuidConverter. Every row is rebuilt into a CoffeeMachine whose name and
 * image may be null.
 */
package app.coffeemachine;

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

import de.miritra.melitta.coffeemachine.CoffeeMachine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import database.UuidConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoffeeMachineDaoImpl implements CoffeeMachineDao {
  private final RoomDatabase database;

  // Prepared insert reused for every entity in insertAll; bind fills its three placeholders per
  // row.
  private final EntityInsertionAdapter<CoffeeMachine> insertionAdapter;

  // Shared delete-all statement; clear must release each copy it acquires so the statement can be
  // reused.
  private final SharedSQLiteStatement deleteAllStatement;

  private final UuidConverter uuidConverter = new UuidConverter();

  public CoffeeMachineDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CoffeeMachine>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a duplicate id overwrite the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `CoffeeMachine` (`id`,`name`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoffeeMachine entity) {
        // Placeholders are 1-based: 1 is id, 2 is name, 3 is image, matching the column list;
        // nulls go through bindNull because bindString rejects null.
        final String _tmp = uuidConverter.fromUuid(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM CoffeeMachine");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insertAll(final List<CoffeeMachine> entity) {
    // Fails fast when a suspending transaction is open, since this blocking write cannot join it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows share one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole list.
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<UUID> ids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CoffeeMachine WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id, so the SQL text varies with the list size and is compiled fresh on
    // each call rather than shared. Example: three ids give "DELETE FROM CoffeeMachine WHERE id IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // Binding starts at index 1 and follows the list's iteration order.
    int _argIndex = 1;
    for (UUID _item : ids) {
      final String _tmp = uuidConverter.fromUuid(_item);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // Arguments are bound before the transaction starts; only the execution runs inside it.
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
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, on failure too, so the shared statement goes back to its
      // pool.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public l5.l_2<List<CoffeeMachine>> selectAll() {
    // Rows come back sorted by name, and SQLite places NULL names first in ascending order.
    final String _sql = "SELECT * FROM CoffeeMachine ORDER BY name ASC";
    // Taken from Room's query pool with zero arguments; it stays with the callable until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.a(database, false, new String[] {"CoffeeMachine"}, new Callable<List<CoffeeMachine>>() {
      @Override
      public List<CoffeeMachine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so a schema mismatch fails at query time
          // instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Capacity is the row count; an empty table yields an empty list, never null.
          final List<CoffeeMachine> _result = new ArrayList<CoffeeMachine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoffeeMachine _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            final UUID _tmpId = uuidConverter.toUuid(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item = new CoffeeMachine(_tmpId,_tmpName,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, so the same bound
        // statement serves every call until then.
        _statement.release();
      }
    });
  }

  @Override
  public l5.l_2<CoffeeMachine> selectOne(final UUID id) {
    final String _sql = "SELECT * FROM CoffeeMachine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = uuidConverter.fromUuid(id);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    return RxRoom.a(database, false, new String[] {"CoffeeMachine"}, new Callable<CoffeeMachine>() {
      @Override
      public CoffeeMachine call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final CoffeeMachine _result;
          // Only the first row is read; with no matching row the callable returns null.
          if(_cursor.moveToFirst()) {
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            final UUID _tmpId;
            _tmpId = uuidConverter.toUuid(_tmp_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result = new CoffeeMachine(_tmpId,_tmpName,_tmpImage);
          } else {
            _result = null;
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
  public l5.l_2<List<CoffeeMachine>> selectAllWithName(final String name) {
    // The argument is used as a LIKE pattern exactly as given, so callers add wildcards
    // themselves; "Melitta Latticia OT%" matches every name with that prefix. A null name binds
    // NULL, and LIKE NULL matches no row.
    final String _sql = "SELECT * FROM CoffeeMachine WHERE name LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.a(database, false, new String[] {"CoffeeMachine"}, new Callable<List<CoffeeMachine>>() {
      @Override
      public List<CoffeeMachine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<CoffeeMachine> _result = new ArrayList<CoffeeMachine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoffeeMachine _item;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            final UUID _tmpId;
            _tmpId = uuidConverter.toUuid(_tmp_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item = new CoffeeMachine(_tmpId,_tmpName,_tmpImage);
            _result.add(_item);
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
  public l5.l_2<List<String>> selectAllImages() {
    // Ordering uses name even though only image is selected, so the images line up with
    // selectAll's order.
    final String _sql = "SELECT image FROM CoffeeMachine ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.a(database, false, new String[] {"CoffeeMachine"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, image; NULL images stay in the list as null
            // entries.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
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

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: this DAO declares no required converters.
    return Collections.emptyList();
  }

  @Override
  public void reset() {
    // Delegates to the interface's default reset through DefaultImpls.
    CoffeeMachineDao.DefaultImpls.reset(this);
  }
}
