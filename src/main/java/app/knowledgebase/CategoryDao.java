/*
 * Writes and reads category and theme rows in SQL for AbstractCategoryStore. Each insert and
 * delete helper has an e() that returns its SQL, and each inserter has an i() that binds one
 * entity. Every write runs after database.e() and before the B()/i() pair, with i() in a finally
 * block. Reads return the result of l0.x_2.a, which is given the names of the tables read and a
 * Callable that runs the query and maps cursor rows. deleteByIds and clear wrap the two per-table
 * calls of the parent in an outer bracket of the same shape.
 */
package app.knowledgebase;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;

import database.UuidConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import l0.a0_2;

import l5.l_2;

import p0.k_2;

public final class CategoryDao extends AbstractCategoryStore {
    /**
     * Runs the unconditional delete of every category row for deleteCategories.
     */
    private final a0_2 categoryDeleter;
    private final l0.h_2<KnowledgeBaseCategory> categoryInserter;
    private final l0.t_2 database;
    private final a0_2 themeDeleter;
    private final l0.h_2<KnowledgeBaseTheme> themeInserter;
    /**
     * Shared by the inserters, deletes and queries to turn UUIDs into their stored text and back;
     * a null text result is bound through E.
     */
    private final UuidConverter uuidConverter = new UuidConverter();

    /**
     * Returns an immutable empty list, since this store declares no extra converter classes.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    public CategoryDao(l0.t_2 database2) {
        this.database = database2;
        // Binds the five category columns at indexes 1 to 5 in the order of the column list.
        // Because of OR REPLACE, a row that clashes on a unique key replaces the old row instead
        // of raising an error.
        this.categoryInserter = new l0.h_2<KnowledgeBaseCategory>(database2) {
            @Override
            public String e() {
                return "INSERT OR REPLACE INTO `KnowledgeBaseCategory` (`id`,`name`,`teaser`,`image`,`position`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void i(k_2 statement, KnowledgeBaseCategory value) {
                String _tmp = uuidConverter.fromUuid(value.getId());
                // Text columns that are null go through E and present values through t. Position
                // at index 5 has no null branch.
                if (_tmp == null) {
                    statement.E(1);
                } else {
                    statement.t(1, _tmp);
                }
                if (value.getName() == null) {
                    statement.E(2);
                } else {
                    statement.t(2, value.getName());
                }
                if (value.getTeaser() == null) {
                    statement.E(3);
                } else {
                    statement.t(3, value.getTeaser());
                }
                if (value.getImage() == null) {
                    statement.E(4);
                } else {
                    statement.t(4, value.getImage());
                }
                statement.b0(5, value.getPosition());
            }
        };
        // A theme row holds its own id plus the ids of the category and the article it links, each
        // converted like a category id.
        this.themeInserter = new l0.h_2<KnowledgeBaseTheme>(database2) {
            @Override
            public String e() {
                return "INSERT OR REPLACE INTO `KnowledgeBaseTheme` (`id`,`knowledgeBaseCategoryId`,`knowledgeBaseId`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            public void i(k_2 statement, KnowledgeBaseTheme value) {
                String _tmp = uuidConverter.fromUuid(value.getId());
                if (_tmp == null) {
                    statement.E(1);
                } else {
                    statement.t(1, _tmp);
                }
                String _tmp2 = uuidConverter.fromUuid(value.getKnowledgeBaseCategoryId());
                if (_tmp2 == null) {
                    statement.E(2);
                } else {
                    statement.t(2, _tmp2);
                }
                String _tmp3 = uuidConverter.fromUuid(value.getKnowledgeBaseId());
                if (_tmp3 == null) {
                    statement.E(3);
                } else {
                    statement.t(3, _tmp3);
                }
                statement.b0(4, value.getPosition());
            }
        };
        // Neither deleter has a WHERE clause, so each one empties its whole table.
        this.categoryDeleter = new a0_2(database2) {
            @Override
            public String e() {
                return "DELETE FROM KnowledgeBaseCategory";
            }
        };
        this.themeDeleter = new a0_2(database2) {
            @Override
            public String e() {
                return "DELETE FROM KnowledgeBaseTheme";
            }
        };
    }

    @Override
    public void deleteByIds(List<UUID> ids) {
        // The outer bracket encloses both nested deletes, each of which also opens its own
        // bracket; B is reached only if both return without throwing.
        this.database.e();
        try {
            super.deleteByIds(ids);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void clear() {
        // Same outer bracket as deleteByIds, here around the full-table deletes of both tables.
        this.database.e();
        try {
            super.clear();
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public l_2<List<KnowledgeBaseCategory>> observeCategories() {
        // The query has no placeholders, so the count passed is 0, and rows come back sorted by
        // name.
        final l0.w_2 _statement = l0.w_2.e("SELECT * FROM KnowledgeBaseCategory ORDER BY name", 0);
        // Only KnowledgeBaseCategory is named, because it is the only table this query reads.
        return l0.x_2.a(this.database, false, new String[]{"KnowledgeBaseCategory"}, new Callable<List<KnowledgeBaseCategory>>() {
            @Override
            public List<KnowledgeBaseCategory> call() {
                UUID _tmp;
                Cursor _cursor = DBUtil.query(CategoryDao.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, before the loop;
                    // getColumnIndexOrThrow throws if a column is missing from the result.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    // Sizing the list from getCount avoids regrowth, and the list keeps the
                    // cursor's row order.
                    List<KnowledgeBaseCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmp2 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        _tmp = uuidConverter.toUuid(_tmp2);
                        // Position is read with getInt and has no null check, unlike the text
                        // columns.
                        _result.add(new KnowledgeBaseCategory(_tmp, _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfTeaser) ? null : _cursor.getString(_cursorIndexOfTeaser), _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage), _cursor.getInt(_cursorIndexOfPosition)));
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.w();
            }
        });
    }

    @Override
    public void deleteCategories() {
        this.database.d();
        // The statement taken from b() goes back to h() in the finally block after i(), even if
        // y() throws.
        k_2 _stmt = this.categoryDeleter.b();
        this.database.e();
        try {
            _stmt.y();
            this.database.B();
        } finally {
            this.database.i();
            this.categoryDeleter.h(_stmt);
        }
    }

    @Override
    public void deleteThemes() {
        this.database.d();
        k_2 _stmt = this.themeDeleter.b();
        this.database.e();
        try {
            _stmt.y();
            this.database.B();
        } finally {
            this.database.i();
            this.themeDeleter.h(_stmt);
        }
    }

    @Override
    public void insertCategories(List<KnowledgeBaseCategory> entities) {
        this.database.d();
        this.database.e();
        try {
            // The whole list is written inside one bracket, so B runs only after j returns for
            // every entity.
            this.categoryInserter.j(entities);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void insertThemes(List<KnowledgeBaseTheme> entities) {
        this.database.d();
        this.database.e();
        try {
            this.themeInserter.j(entities);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteCategoriesByIds(List<UUID> ids) {
        this.database.d();
        // Builds one DELETE with a placeholder per id. For ids [a, b] the SQL ends in "IN (?,?)",
        // with a bound at index 1 and b at index 2.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM KnowledgeBaseCategory WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        // The statement is built through f on every call, because its text depends on the size of
        // the list.
        k_2 _stmt = this.database.f(_stringBuilder.toString());
        int _argIndex = 1;
        for (UUID _item : ids) {
            String _tmp = this.uuidConverter.fromUuid(_item);
            if (_tmp == null) {
                _stmt.E(_argIndex);
            } else {
                _stmt.t(_argIndex, _tmp);
            }
            _argIndex++;
        }
        this.database.e();
        try {
            _stmt.y();
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteThemesByCategoryIds(List<UUID> ids) {
        this.database.d();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Themes are deleted by the category they belong to, not by their own id.
        _stringBuilder.append("DELETE FROM KnowledgeBaseTheme WHERE knowledgeBaseCategoryId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        k_2 _stmt = this.database.f(_stringBuilder.toString());
        int _argIndex = 1;
        for (UUID _item : ids) {
            String _tmp = this.uuidConverter.fromUuid(_item);
            if (_tmp == null) {
                _stmt.E(_argIndex);
            } else {
                _stmt.t(_argIndex, _tmp);
            }
            _argIndex++;
        }
        this.database.e();
        try {
            _stmt.y();
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public l_2<List<String>> observeImages() {
        // Only the image column is selected, so the loop reads column 0.
        final l0.w_2 _statement = l0.w_2.e("SELECT image FROM KnowledgeBaseCategory", 0);
        return l0.x_2.a(this.database, false, new String[]{"KnowledgeBaseCategory"}, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor _cursor = DBUtil.query(CategoryDao.this.database, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _item;
                        // Null images stay in the list as null, so the result has one entry per
                        // category row.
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
                _statement.w();
            }
        });
    }
}
