/*
 * Implements StaticContentDao over the StaticContent table, which has id and content columns. The
 * writes insertAll, deleteByIds and clear call __db.d() first. Each then runs its statement after
 * __db.e(), calls __db.B() only on success, and calls __db.i() in a finally block. The reads
 * findContent and hasContent bind their arguments up front. They then pass x_2.a the table name
 * and a Callable that runs the query and closes its cursor.
 */
package app.legal;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import de.miritra.melitta.staticcontent.StaticContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l0.a0_2;
import l0.t_2;
import l0.w_2;
import l0.x_2;

/**
 * SQLite implementation of <code>StaticContentDao</code>.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentDaoImpl implements StaticContentDao {
  private final t_2 __db;

  private final l0.h_2<StaticContent> __insertionAdapterOfStaticContent;

  private final a0_2 __deleteAdapter;

  public StaticContentDaoImpl(final t_2 __db) {
    this.__db = __db;
    // Position 1 binds id and position 2 binds content. Under INSERT OR REPLACE, a row that breaks
    // a uniqueness constraint replaces the existing row instead of failing.
    this.__insertionAdapterOfStaticContent = new l0.h_2<StaticContent>(__db) {
      @Override
      public String e() {
        return "INSERT OR REPLACE INTO `StaticContent` (`id`,`content`) VALUES (?,?)";
      }

      @Override
      public void i(final p0.k_2 statement, final StaticContent entity) {
        if (entity.getId() == null) {
          statement.E(1);
        } else {
          statement.t(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.E(2);
        } else {
          statement.t(2, entity.getContent());
        }
      }
    };
    this.__deleteAdapter = new a0_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM StaticContent";
      }
    };
  }

  // Returns an immutable empty list, since both columns are bound and read only with string
  // setters and getters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<StaticContent> list) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfStaticContent.j(list);
      // B() is reached only if j returns without throwing, while i() in the finally block runs in
      // both cases.
      __db.B();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    __db.d();
    // For three ids this builds DELETE FROM StaticContent WHERE id IN (?,?,?), and the loop binds
    // them to positions 1 to 3 in iteration order, with null ids going through E.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM StaticContent WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final p0.k_2 _stmt = __db.f(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.E(_argIndex);
      } else {
        _stmt.t(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.e();
    try {
      _stmt.y();
      __db.B();
    } finally {
      __db.i();
    }
  }

  @Override
  public void clear() {
    __db.d();
    // The statement comes from __deleteAdapter.b() and is handed back through h in the finally
    // block, after i() has run.
    final p0.k_2 _stmt = __deleteAdapter.b();
    __db.e();
    try {
      _stmt.y();
      __db.B();
    } finally {
      __db.i();
      __deleteAdapter.h(_stmt);
    }
  }

  @Override
  public l5.l_2<List<String>> findContent(final String id) {
    // The id is bound once before the Callable is created, so every run of call queries that same
    // id.
    final String _sql = "SELECT content FROM StaticContent WHERE id = ?";
    final w_2 _statement = w_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.E(_argIndex);
    } else {
      _statement.t(_argIndex, id);
    }
    return x_2.a(__db, false, new String[] {"StaticContent"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(getDatabase(StaticContentDaoImpl.this), _statement, false, null);
        try {
          // The list is sized to the row count and holds one entry per matching row, with null
          // where content is NULL.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.isNull(0) ? null : _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.w();
      }
    });
  }

  static t_2 getDatabase(StaticContentDaoImpl _this) {
    return _this.__db;
  }

  @Override
  public void reset() {
    StaticContentDaoDefaults.applyDefaults(this);
  }

  @Override
  public l5.l_2<Boolean> hasContent(final List<String> ids) {
    // For ids [a, b] the SQL becomes SELECT CASE WHEN EXISTS (SELECT id FROM StaticContent WHERE
    // id IN (?,?) AND content != '') THEN 1 ELSE 0 END, with two arguments. Rows with NULL content
    // also fail the != '' test.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT CASE WHEN EXISTS (SELECT id FROM StaticContent WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND content != '') THEN 1 ELSE 0 END");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final w_2 _statement = w_2.e(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.E(_argIndex);
      } else {
        _statement.t(_argIndex, _item);
      }
      _argIndex++;
    }
    return x_2.a(__db, false, new String[] {"StaticContent"}, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(getDatabase(StaticContentDaoImpl.this), _statement, false, null);
        try {
          Boolean _result = null;
          // The CASE makes the query return one row of 1 or 0, which maps to true or false. null
          // comes back only when there is no row or the value is NULL.
          if (_cursor.moveToFirst()) {
            Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp != null) {
              _result = _tmp != 0;
            }
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.w();
      }
    });
  }
}
