/*
 * Implements the concrete Room database over eight SQLite tables: content and tutorial entities
 * plus two join or child tables linked by cascading foreign keys. Room calls createOpenHelper and
 * createInvalidationTracker while initializing; the open helper's delegate creates, drops,
 * validates and opens the schema. The DAO accessors and clearAllTables depend on that
 * initialization having happened. Each DAO is built lazily, once per instance, and receives this
 * database, so all of them share one open helper, transaction state and invalidation tracker.
 */
package de.miritra.melitta.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.coffeemachine.CoffeeMachineDao;
import app.coffeemachine.CoffeeMachineDaoImpl;
import app.contacts.ExportContactDao;
import app.contacts.ExportContactDaoImpl;
import app.knowledgebase.AbstractCategoryStore;
import app.knowledgebase.CategoryDao;
import app.knowledgebase.KnowledgeBaseDao;
import app.knowledgebase.KnowledgeBaseStore;
import app.legal.StaticContentDao;
import app.legal.StaticContentDaoImpl;
import app.tutorial.data.BaseTutorialDao;
import app.tutorial.data.TutorialDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds the abstract AppDatabase accessors to concrete DAO classes and supplies the schema-level
 * hooks that Room's RoomDatabase base class calls.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every DAO field starts null and its accessor fills it at most once; volatile lets a thread
     * that skips the lock still see a fully constructed object.
     */
    private volatile CoffeeMachineDao _coffeeMachineDao;

    private volatile StaticContentDao _staticContentDao;

    private volatile BaseTutorialDao _tutorialDao;

    private volatile ExportContactDao _exportContactDao;

    /**
     * Declared as the KnowledgeBaseStore abstraction but filled with a KnowledgeBaseDao by
     * knowledgeBaseStore.
     */
    private volatile KnowledgeBaseStore _knowledgeBaseStore;

    /**
     * Declared as the AbstractCategoryStore abstraction but filled with a CategoryDao by
     * categoryStore.
     */
    private volatile AbstractCategoryStore _categoryStore;

    /**
     * Double-checked lazy creation: an unlocked read serves the common case, and the locked branch
     * builds the instance only if no other thread has already done so.
     */
    @Override
    public ExportContactDao exportContactDao() {
        // Fast path without locking once the field is set; this relies on the field being
        // volatile.
        if (_exportContactDao != null) {
            return _exportContactDao;
        } else {
            // Locks on this database object, the same monitor that all six accessors use, so the
            // first creation of different DAOs is serialized too.
            synchronized (this) {
                // Checks again under the lock, because another thread may have created the DAO
                // between the first check and acquiring the monitor; without it two instances
                // could be built.
                if(_exportContactDao == null) {
                    _exportContactDao = new ExportContactDaoImpl(this);
                }
                return _exportContactDao;
            }
        }
    }

    /**
     * Same double-checked pattern as exportContactDao; callers see only the AbstractCategoryStore
     * type, not CategoryDao.
     */
    @Override
    public AbstractCategoryStore categoryStore() {
        if (_categoryStore != null) {
            return _categoryStore;
        } else {
            synchronized (this) {
                if(_categoryStore == null) {
                    _categoryStore = new CategoryDao(this);
                }
                return _categoryStore;
            }
        }
    }

    /**
     * Same double-checked pattern; the returned object is a KnowledgeBaseDao bound to this
     * database.
     */
    @Override
    public KnowledgeBaseStore knowledgeBaseStore() {
        if (_knowledgeBaseStore != null) {
            return _knowledgeBaseStore;
        } else {
            synchronized (this) {
                if(_knowledgeBaseStore == null) {
                    _knowledgeBaseStore = new KnowledgeBaseDao(this);
                }
                return _knowledgeBaseStore;
            }
        }
    }

    /**
     * Same double-checked pattern; the first call on any thread creates the CoffeeMachineDaoImpl
     * and later calls reuse it.
     */
    @Override
    public CoffeeMachineDao coffeeMachineDao() {
        if (_coffeeMachineDao != null) {
            return _coffeeMachineDao;
        } else {
            synchronized (this) {
                if(_coffeeMachineDao == null) {
                    _coffeeMachineDao = new CoffeeMachineDaoImpl(this);
                }
                return _coffeeMachineDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the StaticContentDaoImpl.
     */
    @Override
    public StaticContentDao staticContentDao() {
        if (_staticContentDao != null) {
            return _staticContentDao;
        } else {
            synchronized (this) {
                if(_staticContentDao == null) {
                    _staticContentDao = new StaticContentDaoImpl(this);
                }
                return _staticContentDao;
            }
        }
    }

    /**
     * Same double-checked pattern; the BaseTutorialDao returned is a TutorialDaoImpl.
     */
    @Override
    public BaseTutorialDao tutorialDao() {
        if (_tutorialDao != null) {
            return _tutorialDao;
        } else {
            synchronized (this) {
                if(_tutorialDao == null) {
                    _tutorialDao = new TutorialDaoImpl(this);
                }
                return _tutorialDao;
            }
        }
    }

    /**
     * Tells Room which tables to watch for changes so observers of queries on them are notified.
     * There are no FTS shadow tables and no views, so both maps are empty.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the tables created in createAllTables; a table missing here would
        // change without notifying observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CoffeeMachine", "ExportContact", "KnowledgeBase", "KnowledgeBaseCategory", "KnowledgeBaseTheme", "StaticContent", "Tutorial", "TutorialStep");
    }

    /**
     * Empties all eight tables in one transaction and then compacts the database file; the schema
     * itself stays intact.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed in the
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Starts the transaction through RoomDatabase rather than on _db directly, so Room's
            // own transaction bookkeeping also sees it.
            super.beginTransaction();
            // Foreign keys are checked only at commit, so the order of the deletes does not matter.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With deferred checks, the ON DELETE CASCADE actions still run at once; deleting
            // KnowledgeBase or KnowledgeBaseCategory rows already removes linked
            // KnowledgeBaseTheme rows before its own delete.
            _db.execSQL("DELETE FROM `CoffeeMachine`");
            _db.execSQL("DELETE FROM `ExportContact`");
            _db.execSQL("DELETE FROM `KnowledgeBase`");
            _db.execSQL("DELETE FROM `KnowledgeBaseCategory`");
            _db.execSQL("DELETE FROM `KnowledgeBaseTheme`");
            _db.execSQL("DELETE FROM `StaticContent`");
            _db.execSQL("DELETE FROM `Tutorial`");
            _db.execSQL("DELETE FROM `TutorialStep`");
            // Without this mark, endTransaction rolls all deletes back; an exception from any
            // DELETE skips it and the tables keep their rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, committing on success and
            // rolling back after an exception.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file; the result cursor
            // is only closed because nothing in it is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction; if the caller had an outer transaction open, the
            // inner endTransaction leaves it active, and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SQLite open helper whose delegate defines this schema at version 1 and decides
     * how a database file is created, migrated, validated and opened.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The trailing arguments are the identity hash, which must equal the value written into
        // room_master_table in createAllTables, and a legacy hash; on open, RoomOpenHelper
        // compares the stored hash with them to detect a schema that does not match this code.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the database file is new, or after dropAllTables during a
                // destructive migration; IF NOT EXISTS keeps a repeated run from failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CoffeeMachine` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExportContact` (`id` TEXT NOT NULL, `phone` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `KnowledgeBase` (`id` TEXT NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `image` TEXT, `teaser` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `KnowledgeBaseCategory` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `teaser` TEXT, `image` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Join table between categories and knowledge base entries; deleting either parent
                // row deletes its theme rows through the cascades.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `KnowledgeBaseTheme` (`id` TEXT NOT NULL, `knowledgeBaseCategoryId` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`knowledgeBaseCategoryId`) REFERENCES `KnowledgeBaseCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`knowledgeBaseId`) REFERENCES `KnowledgeBase`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the two foreign-key columns so cascades and lookups by parent id do not
                // scan the whole table; onValidateSchema expects exactly these index names.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_KnowledgeBaseTheme_knowledgeBaseCategoryId` ON `KnowledgeBaseTheme` (`knowledgeBaseCategoryId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_KnowledgeBaseTheme_knowledgeBaseId` ON `KnowledgeBaseTheme` (`knowledgeBaseId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StaticContent` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Each step belongs to one tutorial; deleting the tutorial cascades to its steps,
                // and sort holds their order within it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TutorialStep` (`id` TEXT NOT NULL, `tutorialId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tutorialId`) REFERENCES `Tutorial`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TutorialStep_tutorialId` ON `TutorialStep` (`tutorialId`)");
                // Room's bookkeeping table, a single row under the fixed id 42 holding the schema
                // identity hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the row on re-creation, so there is never more than
                // one hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a786fcb388bf5ebefc80856c7095085')");
            }

            // Called for a destructive migration; the drop order does not matter here because no
            // other table references a dropped one afterwards.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CoffeeMachine`");
                _db.execSQL("DROP TABLE IF EXISTS `ExportContact`");
                _db.execSQL("DROP TABLE IF EXISTS `KnowledgeBase`");
                _db.execSQL("DROP TABLE IF EXISTS `KnowledgeBaseCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `KnowledgeBaseTheme`");
                _db.execSQL("DROP TABLE IF EXISTS `StaticContent`");
                _db.execSQL("DROP TABLE IF EXISTS `Tutorial`");
                _db.execSQL("DROP TABLE IF EXISTS `TutorialStep`");
                // mCallbacks is null when no callbacks were registered with the builder, so each
                // loop is guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once, right after the tables were first created, to let registered callbacks
            // seed or inspect the new file.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration; the order matters, since callbacks
            // run last and already see foreign keys enabled and the tracker ready.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open connection on the database object, which later queries and
                // transactions use.
                AppDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Lets the invalidation tracker prepare this connection before any query or
                // observer uses it.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing to do after a migration in this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes any full-text-search sync triggers before a migration runs, so they cannot
            // block table changes; this schema defines no FTS tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected schema of every table with the one found in the database
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column lists name, SQL type, not-null flag and position in the primary key
                // (1 for the single key column, 0 for all others), with no default value.
                final HashMap<String, TableInfo.Column> _columnsCoffeeMachine = new HashMap<String, TableInfo.Column>(3);
                _columnsCoffeeMachine.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCoffeeMachine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCoffeeMachine.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoffeeMachine = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoffeeMachine = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoffeeMachine = new TableInfo("CoffeeMachine", _columnsCoffeeMachine, _foreignKeysCoffeeMachine, _indicesCoffeeMachine);
                // Reads the table's actual columns, foreign keys and indices from the open
                // database file.
                final TableInfo _existingCoffeeMachine = TableInfo.read(_db, "CoffeeMachine");
                // Any difference in columns, foreign keys or indices ends validation at the first
                // mismatching table; the message holds both forms so a faulty migration can be
                // diagnosed.
                if (!_infoCoffeeMachine.equals(_existingCoffeeMachine)) {
                    return new RoomOpenHelper.ValidationResult(false, "CoffeeMachine(de.miritra.melitta.coffeemachine.CoffeeMachine).\n"
                            + " Expected:\n" + _infoCoffeeMachine + "\n"
                            + " Found:\n" + _existingCoffeeMachine);
                }
                final HashMap<String, TableInfo.Column> _columnsExportContact = new HashMap<String, TableInfo.Column>(5);
                _columnsExportContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsExportContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                _columnsExportContact.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsExportContact.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                _columnsExportContact.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExportContact = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExportContact = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExportContact = new TableInfo("ExportContact", _columnsExportContact, _foreignKeysExportContact, _indicesExportContact);
                final TableInfo _existingExportContact = TableInfo.read(_db, "ExportContact");
                if (!_infoExportContact.equals(_existingExportContact)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExportContact(de.miritra.melitta.service.ExportContact).\n"
                            + " Expected:\n" + _infoExportContact + "\n"
                            + " Found:\n" + _existingExportContact);
                }
                final HashMap<String, TableInfo.Column> _columnsKnowledgeBase = new HashMap<String, TableInfo.Column>(5);
                _columnsKnowledgeBase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // title, image and teaser are marked nullable here, matching the CREATE statement
                // that omits NOT NULL for them.
                _columnsKnowledgeBase.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsKnowledgeBase.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsKnowledgeBase.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsKnowledgeBase.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKnowledgeBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKnowledgeBase = new TableInfo("KnowledgeBase", _columnsKnowledgeBase, _foreignKeysKnowledgeBase, _indicesKnowledgeBase);
                final TableInfo _existingKnowledgeBase = TableInfo.read(_db, "KnowledgeBase");
                if (!_infoKnowledgeBase.equals(_existingKnowledgeBase)) {
                    return new RoomOpenHelper.ValidationResult(false, "KnowledgeBase(de.miritra.melitta.knowledgebase.KnowledgeBase).\n"
                            + " Expected:\n" + _infoKnowledgeBase + "\n"
                            + " Found:\n" + _existingKnowledgeBase);
                }
                final HashMap<String, TableInfo.Column> _columnsKnowledgeBaseCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsKnowledgeBaseCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsKnowledgeBaseCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsKnowledgeBaseCategory.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
                _columnsKnowledgeBaseCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsKnowledgeBaseCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeBaseCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKnowledgeBaseCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKnowledgeBaseCategory = new TableInfo("KnowledgeBaseCategory", _columnsKnowledgeBaseCategory, _foreignKeysKnowledgeBaseCategory, _indicesKnowledgeBaseCategory);
                final TableInfo _existingKnowledgeBaseCategory = TableInfo.read(_db, "KnowledgeBaseCategory");
                if (!_infoKnowledgeBaseCategory.equals(_existingKnowledgeBaseCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "KnowledgeBaseCategory(de.miritra.melitta.knowledgebase.KnowledgeBaseCategory).\n"
                            + " Expected:\n" + _infoKnowledgeBaseCategory + "\n"
                            + " Found:\n" + _existingKnowledgeBaseCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsKnowledgeBaseTheme = new HashMap<String, TableInfo.Column>(4);
                _columnsKnowledgeBaseTheme.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsKnowledgeBaseTheme.put("knowledgeBaseCategoryId", new TableInfo.Column("knowledgeBaseCategoryId", "TEXT", true, 0, null, 1));
                _columnsKnowledgeBaseTheme.put("knowledgeBaseId", new TableInfo.Column("knowledgeBaseId", "TEXT", true, 0, null, 1));
                _columnsKnowledgeBaseTheme.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                // Two foreign keys, each naming the referenced table, ON DELETE CASCADE and ON
                // UPDATE NO ACTION, then the local and referenced columns; these must mirror the
                // CREATE statement for KnowledgeBaseTheme.
                final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeBaseTheme = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysKnowledgeBaseTheme.add(new TableInfo.ForeignKey("KnowledgeBaseCategory", "CASCADE", "NO ACTION", java.util.Arrays.asList("knowledgeBaseCategoryId"), java.util.Arrays.asList("id")));
                _foreignKeysKnowledgeBaseTheme.add(new TableInfo.ForeignKey("KnowledgeBase", "CASCADE", "NO ACTION", java.util.Arrays.asList("knowledgeBaseId"), java.util.Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesKnowledgeBaseTheme = new HashSet<TableInfo.Index>(2);
                // Non-unique indices in ascending order; the names must match the CREATE INDEX
                // statements exactly.
                _indicesKnowledgeBaseTheme.add(new TableInfo.Index("index_KnowledgeBaseTheme_knowledgeBaseCategoryId", false, java.util.Arrays.asList("knowledgeBaseCategoryId"), java.util.Arrays.asList("ASC")));
                _indicesKnowledgeBaseTheme.add(new TableInfo.Index("index_KnowledgeBaseTheme_knowledgeBaseId", false, java.util.Arrays.asList("knowledgeBaseId"), java.util.Arrays.asList("ASC")));
                final TableInfo _infoKnowledgeBaseTheme = new TableInfo("KnowledgeBaseTheme", _columnsKnowledgeBaseTheme, _foreignKeysKnowledgeBaseTheme, _indicesKnowledgeBaseTheme);
                final TableInfo _existingKnowledgeBaseTheme = TableInfo.read(_db, "KnowledgeBaseTheme");
                if (!_infoKnowledgeBaseTheme.equals(_existingKnowledgeBaseTheme)) {
                    return new RoomOpenHelper.ValidationResult(false, "KnowledgeBaseTheme(de.miritra.melitta.knowledgebase.KnowledgeBaseTheme).\n"
                            + " Expected:\n" + _infoKnowledgeBaseTheme + "\n"
                            + " Found:\n" + _existingKnowledgeBaseTheme);
                }
                final HashMap<String, TableInfo.Column> _columnsStaticContent = new HashMap<String, TableInfo.Column>(2);
                _columnsStaticContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsStaticContent.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaticContent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaticContent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaticContent = new TableInfo("StaticContent", _columnsStaticContent, _foreignKeysStaticContent, _indicesStaticContent);
                final TableInfo _existingStaticContent = TableInfo.read(_db, "StaticContent");
                if (!_infoStaticContent.equals(_existingStaticContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "StaticContent(de.miritra.melitta.staticcontent.StaticContent).\n"
                            + " Expected:\n" + _infoStaticContent + "\n"
                            + " Found:\n" + _existingStaticContent);
                }
                final HashMap<String, TableInfo.Column> _columnsTutorial = new HashMap<String, TableInfo.Column>(4);
                _columnsTutorial.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTutorial.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTutorial.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTutorial.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTutorial = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTutorial = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTutorial = new TableInfo("Tutorial", _columnsTutorial, _foreignKeysTutorial, _indicesTutorial);
                final TableInfo _existingTutorial = TableInfo.read(_db, "Tutorial");
                if (!_infoTutorial.equals(_existingTutorial)) {
                    return new RoomOpenHelper.ValidationResult(false, "Tutorial(de.miritra.melitta.tutorial.Tutorial).\n"
                            + " Expected:\n" + _infoTutorial + "\n"
                            + " Found:\n" + _existingTutorial);
                }
                final HashMap<String, TableInfo.Column> _columnsTutorialStep = new HashMap<String, TableInfo.Column>(6);
                // The id column is again the sole primary-key column, position 1; tutorialId below
                // is a plain NOT NULL column whose link lives in the foreign key.
                _columnsTutorialStep.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTutorialStep.put("tutorialId", new TableInfo.Column("tutorialId", "TEXT", true, 0, null, 1));
                _columnsTutorialStep.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTutorialStep.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTutorialStep.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsTutorialStep.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTutorialStep = new HashSet<TableInfo.ForeignKey>(1);
                // Mirrors the single cascading foreign key from tutorialId to Tutorial.id in the
                // CREATE statement.
                _foreignKeysTutorialStep.add(new TableInfo.ForeignKey("Tutorial", "CASCADE", "NO ACTION", java.util.Arrays.asList("tutorialId"), java.util.Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTutorialStep = new HashSet<TableInfo.Index>(1);
                _indicesTutorialStep.add(new TableInfo.Index("index_TutorialStep_tutorialId", false, java.util.Arrays.asList("tutorialId"), java.util.Arrays.asList("ASC")));
                final TableInfo _infoTutorialStep = new TableInfo("TutorialStep", _columnsTutorialStep, _foreignKeysTutorialStep, _indicesTutorialStep);
                final TableInfo _existingTutorialStep = TableInfo.read(_db, "TutorialStep");
                if (!_infoTutorialStep.equals(_existingTutorialStep)) {
                    return new RoomOpenHelper.ValidationResult(false, "TutorialStep(de.miritra.melitta.tutorial.TutorialStep).\n"
                            + " Expected:\n" + _infoTutorialStep + "\n"
                            + " Found:\n" + _existingTutorialStep);
                }
                // Reached only when all eight tables matched their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8a786fcb388bf5ebefc80856c7095085", "8812da30a1c27b6846acae784ccd06be");
        // Names the database file and installs the RoomOpenHelper as callback, so creation,
        // upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory from the configuration decides which SQLite implementation actually opens
        // the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No automatic migrations exist, so the spec map passed in is not consulted and the list is
     * empty.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList();
    }

    /**
     * No auto-migration spec classes are needed, matching the empty migration list.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Maps each DAO type to the type-converter classes its implementation declares, so Room can
     * check at build time that the converters were supplied; tutorials report theirs through
     * getDependencies and the two stores through requiredConverters.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CoffeeMachineDao.class, CoffeeMachineDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StaticContentDao.class, StaticContentDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BaseTutorialDao.class, TutorialDaoImpl.getDependencies());
        _typeConvertersMap.put(ExportContactDao.class, ExportContactDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KnowledgeBaseStore.class, KnowledgeBaseDao.requiredConverters());
        _typeConvertersMap.put(AbstractCategoryStore.class, CategoryDao.requiredConverters());
        return _typeConvertersMap;
    }
}
