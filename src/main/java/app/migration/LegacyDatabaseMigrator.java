/*
 * Copies the content of the legacy melittaCompanion.db into the Room database once that database
 * has been created. onCreate hands the work to a background thread, which opens the legacy file
 * with its own open helper. Inside one Room transaction, it then reads each legacy table with
 * SELECT * and a row mapper. queryRows builds a name-to-index map for the cursor, forEachRow walks
 * the rows, and a RowCollector gathers the mapped objects. List tables are bulk-inserted through
 * their DAOs, while the manual, service contact and diagnosis keep only their first row, saved
 * through the model repository.
 */
package app.migration;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import de.miritra.melitta.diagnosis.Diagnosis;
import de.miritra.melitta.manual.Manual;
import de.miritra.melitta.persistence.AppDatabase;
import de.miritra.melitta.service.ServiceContact;

import dagger.Lazy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.logging.DebugLogger;

import org.jetbrains.annotations.NotNull;

import app.data.ModelRepository;

public final class LegacyDatabaseMigrator extends RoomDatabase.Callback {

    private final Context                   context;
    /**
     * Both dependencies are Lazy, so AppDatabase and ModelRepository are resolved with get() only
     * while the migration runs on the worker thread, not in the constructor.
     */
    private final Lazy<AppDatabase>         appDatabase;
    private final Lazy<ModelRepository>     modelRepository;

    public LegacyDatabaseMigrator(@NotNull Context context, @NotNull Lazy<AppDatabase> appDatabase,
                                  @NotNull Lazy<ModelRepository> modelRepository) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(modelRepository, "modelRepository");
        this.context = context;
        this.appDatabase = appDatabase;
        this.modelRepository = modelRepository;
    }

    /**
     * Walks the cursor from its first row to past the last, calling the mapper once per row with
     * the shared column map. For an empty table, moveToFirst finds nothing and isAfterLast is
     * already true, so the mapper is never called.
     */
    private final void forEachRow(Cursor cursor,
                                  Function2<? super Cursor, ? super Map<String, Integer>, Unit> mapper) {
        Map<String, Integer> columns = this.buildColumnIndex(cursor);
        cursor.moveToFirst();

        while(!cursor.isAfterLast()) {
            mapper.invoke(cursor, columns);
            cursor.moveToNext();
        }

    }

    /**
     * Maps each column name to its cursor index. For example, columns id, name, image give {id=0,
     * name=1, image=2}. The map is built once per table and reused for every row; if two columns
     * shared a name, the later index would win.
     */
    private final Map<String, Integer> buildColumnIndex(Cursor cursor) {
        Map columns = new LinkedHashMap();
        int i = 0;

        for(int columnCount = cursor.getColumnCount(); i < columnCount; ++i) {
            String columnName = cursor.getColumnName(i);
            Pair entry = TuplesKt.to(columnName, i);
            columns.put(entry.getFirst(), entry.getSecond());
        }

        return columns;
    }

    /**
     * Opens the legacy file by its bare name with MigrationCallback. The framework helper resolves
     * that name inside the app's database directory, the same place getDatabasePath looked.
     */
    private final SupportSQLiteDatabase openLegacyDatabase(File file) {
        SupportSQLiteOpenHelper.Configuration configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(this.context).callback(new MigrationCallback()).name(file.getName()).build();
        return (new FrameworkSQLiteOpenHelperFactory()).create(configuration).getWritableDatabase();
    }

    private final void migrateCoffeeMachines(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "coffee_machine", CoffeeMachineMapper.INSTANCE);
        this.appDatabase.get().coffeeMachineDao().insertAll(rows);
        DebugLogger.logger.log("Migrated CoffeeMachine (" + rows.size() + ")");
    }

    private final void migrateDiagnosis(SupportSQLiteDatabase legacyDb) {
        // Areas are read first because the diagnosis mapper is built around the complete area list
        // and attaches it to each diagnosis row.
        List areas = this.queryRows(legacyDb, "area", DiagnosisAreaMapper.INSTANCE);
        List diagnoses = this.queryRows(legacyDb, "diagnosis", new DiagnosisMapper(areas));
        // Only the first diagnosis row is saved. With no rows nothing is saved, yet the log still
        // reports the row count, in that case 0.
        Diagnosis diagnosis = (Diagnosis)CollectionsKt.firstOrNull(diagnoses);
        if (diagnosis != null) {
            this.modelRepository.get().save(Reflection.getOrCreateKotlinClass(Diagnosis.class), diagnosis);
        }

        DebugLogger.logger.log("Migrated Diagnosis/DiagnosisArea (" + diagnoses.size() + ")");
    }

    private final void migrateExportContacts(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "export_contact", ExportContactMapper.INSTANCE);
        this.appDatabase.get().exportContactDao().insertAll(rows);
        DebugLogger.logger.log("Migrated ExportContact (" + rows.size() + ")");
    }

    private final void migrateLegacyDatabase() {
        // getDatabasePath only builds the path; exists() decides whether there is anything to
        // migrate, so the open helper is never asked to create a missing file.
        File legacyDbFile = this.context.getDatabasePath("melittaCompanion.db");
        if (!legacyDbFile.exists()) {
            DebugLogger.logger.log("Legacy database migration skipped");
        } else {
            DebugLogger.Instance logger = DebugLogger.logger;
            logger.log("Start legacy database migration");
            Intrinsics.checkNotNullExpressionValue(legacyDbFile, "legacyDbFile");
            SupportSQLiteDatabase legacyDb = this.openLegacyDatabase(legacyDbFile);
            AppDatabase database = this.appDatabase.get();

            // All tables are copied within a single transaction of the new database
            try {
                // runInTransaction commits only if migrateAll returns normally. An exception from
                // any mapper or insert rolls back every table copied so far and propagates, after
                // the finally block below has closed the legacy handle.
                database.runInTransaction(() -> migrateAll(this,legacyDb));
            } finally {
                try {
                    legacyDb.close();
                } catch (IOException ignored) {
                    // Nothing is left to write; the legacy file is only read.
                }
            }

            logger.log("Legacy database migration completed");
        }
    }

    /**
     * Runs the per-table copies in a fixed order: tutorials before their steps, and knowledge
     * bases and categories before themes, whose rows carry the article and category ids. Areas and
     * diagnoses are handled together at the end.
     */
    private static final void migrateAll(LegacyDatabaseMigrator this$0, SupportSQLiteDatabase legacyDb) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(legacyDb, "$legacyDb");
        this$0.migrateStaticContent(legacyDb);
        this$0.migrateServiceContact(legacyDb);
        this$0.migrateCoffeeMachines(legacyDb);
        this$0.migrateManual(legacyDb);
        this$0.migrateTutorials(legacyDb);
        this$0.migrateTutorialSteps(legacyDb);
        this$0.migrateExportContacts(legacyDb);
        this$0.migrateKnowledgeBases(legacyDb);
        this$0.migrateKnowledgeBaseCategories(legacyDb);
        this$0.migrateKnowledgeBaseThemes(legacyDb);
        this$0.migrateDiagnosis(legacyDb);
    }

    private final void migrateKnowledgeBases(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "knowledge_base", KnowledgeBaseMapper.INSTANCE);
        this.appDatabase.get().knowledgeBaseStore().insertAll(rows);
        DebugLogger.logger.log("Migrated KnowledgeBase (" + rows.size() + ")");
    }

    private final void migrateKnowledgeBaseCategories(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "knowledge_base_category", KnowledgeBaseCategoryMapper.INSTANCE);
        this.appDatabase.get().categoryStore().insertCategories(rows);
        DebugLogger.logger.log("Migrated KnowledgeBaseCategory (" + rows.size() + ")");
    }

    private final void migrateKnowledgeBaseThemes(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "theme", KnowledgeBaseThemeMapper.INSTANCE);
        this.appDatabase.get().categoryStore().insertThemes(rows);
        DebugLogger.logger.log("Migrated KnowledgeBaseTheme (" + rows.size() + ")");
    }

    private final void migrateManual(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "manual", ManualMapper.INSTANCE);
        // Only the first manual row is saved; any further rows are read and counted but dropped.
        Manual manual = (Manual)CollectionsKt.firstOrNull(rows);
        if (manual != null) {
            this.modelRepository.get().save(Reflection.getOrCreateKotlinClass(Manual.class), manual);
        }

        DebugLogger.logger.log("Migrated Manual (" + rows.size() + ")");
    }

    private final void migrateServiceContact(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "service_contact", ServiceContactMapper.INSTANCE);
        ServiceContact contact = (ServiceContact)CollectionsKt.firstOrNull(rows);
        if (contact != null) {
            this.modelRepository.get().save(Reflection.getOrCreateKotlinClass(ServiceContact.class), contact);
        }

        DebugLogger.logger.log("Migrated ServiceContact (" + rows.size() + ")");
    }

    private final void migrateStaticContent(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "static_content", StaticContentMapper.INSTANCE);
        this.appDatabase.get().staticContentDao().insertAll(rows);
        DebugLogger.logger.log("Migrated StaticContent (" + rows.size() + ")");
    }

    /**
     * Reads a whole table and returns one mapped object per row, in cursor order.
     * try-with-resources closes the cursor even when a mapper throws. The table name is placed
     * into the SQL text as is.
     */
    private final <T> List<T> queryRows(SupportSQLiteDatabase legacyDb, String tableName,
                                        Function2<? super Cursor, ? super Map<String, Integer>, ? extends T> mapper) {
        try (Cursor cursor = legacyDb.query("SELECT * FROM " + tableName)) {
            ArrayList<T> target = new ArrayList<>();
            // RowCollector adapts the typed mapper to forEachRow's Unit-returning callback and
            // appends each result to target.
            this.forEachRow(cursor, new RowCollector(target, mapper));
            return target;
        }
    }

    private final void migrateTutorials(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "tutorial", TutorialMapper.INSTANCE);
        this.appDatabase.get().tutorialDao().insertTutorials(rows);
        DebugLogger.logger.log("Migrated Tutorial (" + rows.size() + ")");
    }

    private final void migrateTutorialSteps(SupportSQLiteDatabase legacyDb) {
        List rows = this.queryRows(legacyDb, "step", TutorialStepMapper.INSTANCE);
        this.appDatabase.get().tutorialDao().insertTutorialSteps(rows);
        DebugLogger.logger.log("Migrated TutorialStep (" + rows.size() + ")");
    }

    private static final void runMigrationOnBackgroundThread(LegacyDatabaseMigrator this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.migrateLegacyDatabase();
    }

    // Copies the legacy data off the calling thread once the new database has been created
    @Override
    public void onCreate(@NotNull SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // A new single-thread executor is made on each call. onCreate returns right away, so the
        // new database is usable before the legacy rows have been copied into it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> runMigrationOnBackgroundThread(this));
        // The queued copy still runs; the worker thread ends after it.
        executor.shutdown();
    }
}
