/*
 * Reads and writes KnowledgeBase article rows in SQL for KnowledgeBaseStore. Inserts bind each
 * article through baseInserter, and deletes either build an IN list or empty the table. Each write
 * sits after database.e() and before the B()/i() pair, with i() in a finally block.
 * observeByCategory joins articles with KnowledgeBaseTheme to list one category's articles in
 * theme order, and observeImages lists the image of every article. Both pass the tables they read
 * and a Callable to l0.x_2.a, and reset is delegated to KnowledgeBaseStore.Defaults.
 */
package app.knowledgebase;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import de.miritra.melitta.knowledgebase.KnowledgeBase;

import database.UuidConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import l0.a0_2;

import l5.l_2;

import p0.k_2;

public final class KnowledgeBaseDao implements KnowledgeBaseStore {

    private final l0.t_2 database;
    /**
     * Binds id, title, content, image and teaser at indexes 1 to 5, matching the INSERT column
     * list; each of them goes through E when null.
     */
    private final l0.h_2<KnowledgeBase> baseInserter;
    private final a0_2 baseDeleter;
    private final UuidConverter uuidConverter = new UuidConverter();

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    public KnowledgeBaseDao(l0.t_2 database) {
        this.database = database;
        this.baseInserter = new l0.h_2<KnowledgeBase>(database) {
            @Override
            public String e() {
                // OR REPLACE lets a second insert with an existing key overwrite the stored
                // article instead of failing.
                return "INSERT OR REPLACE INTO `KnowledgeBase` (`id`,`title`,`content`,`image`,`teaser`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void i(k_2 statement, KnowledgeBase value) {
                String _tmp = uuidConverter.fromUuid(value.getId());
                if (_tmp == null) {
                    statement.E(1);
                } else {
                    statement.t(1, _tmp);
                }
                if (value.getTitle() == null) {
                    statement.E(2);
                } else {
                    statement.t(2, value.getTitle());
                }
                if (value.getContent() == null) {
                    statement.E(3);
                } else {
                    statement.t(3, value.getContent());
                }
                if (value.getImage() == null) {
                    statement.E(4);
                } else {
                    statement.t(4, value.getImage());
                }
                if (value.getTeaser() == null) {
                    statement.E(5);
                } else {
                    statement.t(5, value.getTeaser());
                }
            }
        };
        this.baseDeleter = new a0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM KnowledgeBase";
            }
        };
    }

    @Override
    public void insertAll(List<KnowledgeBase> entities) {
        // The whole list is written inside one bracket, so B is reached only after j returns for
        // every entity.
        this.database.d();
        this.database.e();
        try {
            this.baseInserter.j(entities);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteByIds(List<UUID> ids) {
        this.database.d();
        // One placeholder per id: three ids give "IN (?,?,?)", with the ids bound at 1, 2 and 3 in
        // list order.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM KnowledgeBase WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        k_2 _stmt = this.database.f(_stringBuilder.toString());
        int _argIndex = 1;
        for (UUID _item : ids) {
            String _tmp = this.uuidConverter.fromUuid(_item);
            // An id whose converted form is null is bound through E.
            if (_tmp == null) {
                _stmt.E(_argIndex);
            } else {
                _stmt.t(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Only the article rows are deleted here; their theme rows go through ON DELETE CASCADE.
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
        // Returns the image strings of all articles, nulls included, one entry per row.
        final l0.w_2 _statement = l0.w_2.e("SELECT image FROM KnowledgeBase", 0);
        return l0.x_2.a(this.database, false, new String[]{"KnowledgeBase"}, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor _cursor = DBUtil.query(KnowledgeBaseDao.this.database, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _item;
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

    @Override
    public void clear() {
        this.database.d();
        // The statement taken from b() goes back to h() in the finally block after i(), whether or
        // not y() threw.
        k_2 _stmt = this.baseDeleter.b();
        this.database.e();
        try {
            _stmt.y();
            this.database.B();
        } finally {
            this.database.i();
            this.baseDeleter.h(_stmt);
        }
    }

    @Override
    public l_2<List<KnowledgeBase>> observeByCategory(final UUID categoryId) {
        // The count 1 matches the single placeholder for the category id. An article linked by two
        // theme rows of the same category appears twice, once at each position.
        final l0.w_2 _statement = l0.w_2.e("SELECT a.* FROM KnowledgeBase a JOIN KnowledgeBaseTheme t ON t.knowledgeBaseId = a.id AND t.knowledgeBaseCategoryId = ? ORDER BY t.position", 1);
        // The id is bound here, outside the Callable, so every call of the Callable queries the
        // same category.
        String _tmp = this.uuidConverter.fromUuid(categoryId);
        if (_tmp == null) {
            _statement.E(1);
        } else {
            _statement.t(1, _tmp);
        }
        // Both tables are named because the join reads both.
        return l0.x_2.a(this.database, false, new String[]{"KnowledgeBase", "KnowledgeBaseTheme"}, new Callable<List<KnowledgeBase>>() {
            @Override
            public List<KnowledgeBase> call() {
                UUID _tmp;
                Cursor _cursor = DBUtil.query(KnowledgeBaseDao.this.database, _statement, false, null);
                try {
                    // Only the a.* columns are mapped; the theme table serves only the join and
                    // the ORDER BY.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
                    List<KnowledgeBase> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmp2 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        _tmp = uuidConverter.toUuid(_tmp2);
                        _result.add(new KnowledgeBase(_tmp, _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent), _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage), _cursor.isNull(_cursorIndexOfTeaser) ? null : _cursor.getString(_cursorIndexOfTeaser)));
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

    @Override
    public void reset() {
        // Uses the default reset of BaseDao, reached through KnowledgeBaseStore.Defaults.
        KnowledgeBaseStore.Defaults.apply(this);
    }
}
