/*
 * Implements TutorialDao by hand on a RoomDatabase, storing UUIDs as text through one
 * UuidConverter. Every write runs inside a transaction. insertAll wraps BaseTutorialDao's two
 * inserts, and each of those opens its own transaction nested inside that one. Each read acquires
 * a RoomSQLiteQuery once per call and hands RxRoom.a a Callable that runs it, along with the names
 * of the tables the query reads.
 */
package app.tutorial.data;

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

import de.miritra.melitta.tutorial.Tutorial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of the Tutorial and TutorialStep tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialDaoImpl extends BaseTutorialDao {
  private final RoomDatabase database;

  // Inserts one Tutorial row per entity; OR REPLACE lets a stored id be written again instead of
  // failing on a key conflict.
  private final EntityInsertionAdapter<Tutorial> tutorialInserter;

  private final EntityInsertionAdapter<TutorialStep> stepInserter;

  // Shared statements are compiled once and lent out by acquire until release; clear uses both.
  private final SharedSQLiteStatement tutorialDeleter;

  private final SharedSQLiteStatement stepDeleter;

  private final UuidConverter uuidConverter = new UuidConverter();

  public TutorialDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.tutorialInserter = new EntityInsertionAdapter<Tutorial>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Tutorial` (`id`,`title`,`description`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tutorial entity) {
        // Bind indices are 1-based and follow the column list: the id as UUID text, then title,
        // description and image.
        statement.bindString(1, uuidConverter.fromUuid(entity.getId()));
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getImage());
      }
    };
    this.stepInserter = new EntityInsertionAdapter<TutorialStep>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TutorialStep` (`id`,`tutorialId`,`title`,`description`,`image`,`sort`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TutorialStep entity) {
        // The step row keeps its tutorial's id as text in tutorialId, which selectSteps filters
        // on; sort is bound as a long.
        statement.bindString(1, uuidConverter.fromUuid(entity.getId()));
        statement.bindString(2, uuidConverter.fromUuid(entity.getTutorialId()));
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getDescription());
        statement.bindString(5, entity.getImage());
        statement.bindLong(6, entity.getSort());
      }
    };
    this.tutorialDeleter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Tutorial";
      }
    };
    this.stepDeleter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM TutorialStep";
      }
    };
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Tutorial> entities) {
    // Tutorials and their steps go in together, so no reader sees a tutorial without its steps.
    database.beginTransaction();
    try {
      // An exception from either insert skips setTransactionSuccessful below, so endTransaction
      // rolls back tutorials and steps alike.
      super.insertAll(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertTutorials(final List<Tutorial> tutorials) {
    insert(tutorialInserter, tutorials);
  }

  @Override
  public void insertTutorialSteps(final List<TutorialStep> steps) {
    insert(stepInserter, steps);
  }

  private <T> void insert(EntityInsertionAdapter<T> inserter, List<T> entities) {
    // This is Room's guard against use from within a suspending transaction, and it runs before
    // any write.
    database.assertNotSuspendingTransaction();
    // This transaction is opened even when insertAll already holds one, and then it nests inside
    // it.
    database.beginTransaction();
    try {
      // The adapter binds and runs its statement once per entity; an empty list writes nothing but
      // still commits.
      inserter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<UUID> ids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The steps of these tutorials go with them through ON DELETE CASCADE.
    _stringBuilder.append("DELETE FROM Tutorial WHERE id IN (");
    // Example: three ids give DELETE FROM Tutorial WHERE id IN (?,?,?), and the loop binds them as
    // arguments 1 to 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // The SQL is compiled fresh on each call, because the placeholder count depends on the list
    // size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (UUID _item : ids) {
      _stmt.bindString(_argIndex, uuidConverter.fromUuid(_item));
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it.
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
    // Both statements are acquired before the transaction and released after endTransaction in
    // finally, so they go back even if a delete throws.
    final SupportSQLiteStatement _steps = stepDeleter.acquire();
    final SupportSQLiteStatement _tutorials = tutorialDeleter.acquire();
    database.beginTransaction();
    try {
      // Steps are deleted before tutorials, and both deletes commit together or not at all.
      _steps.executeUpdateDelete();
      _tutorials.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      stepDeleter.release(_steps);
      tutorialDeleter.release(_tutorials);
    }
  }

  @Override
  public l5.l_2<List<Tutorial>> selectAll() {
    // The query is acquired once per selectAll call and reused by every run of the callable; the
    // finalize override releases it when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Tutorial ORDER BY title ASC", 0);
    return RxRoom.a(database, false, new String[] {"Tutorial"}, new Callable<List<Tutorial>>() {
      @Override
      public List<Tutorial> call() throws Exception {
        return readTutorials(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public l5.l_2<Tutorial> selectOne(final UUID id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Tutorial WHERE id = ?", 1);
    // The id is bound once here, so every run of the callable looks up the same tutorial.
    _statement.bindString(1, uuidConverter.fromUuid(id));
    // With no matching row the callable gives null, and nothing is emitted for that run.
    return RxRoom.a(database, false, new String[] {"Tutorial"}, new Callable<Tutorial>() {
      @Override
      public Tutorial call() throws Exception {
        final List<Tutorial> _rows = readTutorials(_statement);
        // Rows after the first are ignored.
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Tutorial> readTutorials(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The cursor's row count sizes the list; no rows give an empty list, not null.
      final List<Tutorial> _result = new ArrayList<Tutorial>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes a four-argument Tutorial, with the id text turned back into a UUID.
        _result.add(new Tutorial(uuidConverter.toUuid(_cursor.getString(_cursorIndexOfId)),
            _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription),
            _cursor.getString(_cursorIndexOfImage)));
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so a failing row still frees it.
      _cursor.close();
    }
  }

  @Override
  public l5.l_2<List<TutorialStep>> selectSteps(final UUID tutorialId) {
    // ORDER BY sort ASC yields the steps in their stored sort order; the tutorialId argument is
    // fixed at this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TutorialStep WHERE tutorialId = ? ORDER BY sort ASC", 1);
    _statement.bindString(1, uuidConverter.fromUuid(tutorialId));
    return RxRoom.a(database, false, new String[] {"TutorialStep"}, new Callable<List<TutorialStep>>() {
      @Override
      public List<TutorialStep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTutorialId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<TutorialStep> _result = new ArrayList<TutorialStep>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Fields go to the TutorialStep constructor in its declaration order: id, tutorialId,
            // title, description, image, sort.
            _result.add(new TutorialStep(uuidConverter.toUuid(_cursor.getString(_cursorIndexOfId)),
                uuidConverter.toUuid(_cursor.getString(_cursorIndexOfTutorialId)),
                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription),
                _cursor.getString(_cursorIndexOfImage), _cursor.getInt(_cursorIndexOfSort)));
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
    // UNION ALL keeps duplicates, so an image used by a tutorial and by one of its steps appears
    // twice; the result has a single column, read at index 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT image FROM Tutorial UNION ALL SELECT image FROM TutorialStep", 0);
    // Both tables are listed because the query reads both.
    return RxRoom.a(database, false, new String[] {"Tutorial", "TutorialStep"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
}
