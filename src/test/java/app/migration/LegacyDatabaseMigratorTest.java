/*
 * Builds an old-format database file by hand, then opens the app's database in the same context
 * and checks that the first open copied its rows. The old file gets one table per old entity. Its
 * rows are an imprint, a service contact, a tutorial with two steps, and an article linked to a
 * category through a theme row. The migrator gets suppliers for the new database and for a
 * DataStoreImpl over the app's preferences. The copied rows are read back through repositories:
 * steps, category articles and imprint from Room, and the service contact from the data store.
 */
package app.migration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.contacts.ServiceContactRepositoryImpl;
import app.content.PreferencesProvider;
import app.content.SettingsProvider;
import app.data.DataStoreImpl;
import app.database.DatabaseModule_ProvideAppDatabaseFactory;
import app.legal.StaticContentRepositoryImpl;
import app.network.NetworkModule_ProvideJsonParserFactory;
import app.sync.MoshiAdapterFactory;
import app.tutorial.TutorialRepositoryImpl;
import app.tutorial.data.TutorialStep;

import de.miritra.melitta.knowledgebase.KnowledgeBase;
import de.miritra.melitta.persistence.AppDatabase;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On its first create the new database takes over the rows of an old-format database file.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDatabaseMigratorTest {

    /**
     * Fixed ids that appear in the SQL text and are parsed as UUIDs for the lookups, so the copied
     * rows can be found.
     */
    private static final String TUTORIAL = "7a000000-0000-4000-8000-000000000001";
    private static final String ARTICLE = "6a000000-0000-4000-8000-000000000001";
    private static final String CATEGORY = "6c000000-0000-4000-8000-000000000001";

    /**
     * Assigned before any query runs, so the supplier handed to the migrator returns the built
     * database when the copy needs it.
     */
    private AppDatabase database;

    @Test
    public void firstCreateCopiesTheLegacyRows() {
        final Context context = RuntimeEnvironment.getApplication();
        // The file is placed in the app's database directory under the name the migration reads
        // from.
        final File legacy = context.getDatabasePath("melittaCompanion.db");
        // The database directory may not exist yet in a fresh test application.
        legacy.getParentFile().mkdirs();
        final SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(legacy, null);
        // Every old table is created, though most stay empty. The two steps are inserted with sort
        // 2 before sort 1, so the step read back first shows that ordering is by sort.
        for (String sql : new String[] {
                "CREATE TABLE static_content (name TEXT, localizedContent TEXT)",
                "INSERT INTO static_content VALUES ('imprint', 'Old imprint')",
                "CREATE TABLE service_contact (id TEXT, localizedPhoneNumber TEXT, localizedDescription TEXT)",
                "INSERT INTO service_contact VALUES ('5c000000-0000-4000-8000-000000000001', '+49 1', 'Hotline')",
                "CREATE TABLE coffee_machine (id TEXT, name TEXT, image TEXT)",
                "CREATE TABLE manual (id TEXT, localized_title TEXT, localized_file TEXT, localizedAdditionalLink TEXT, localizedAdditionalLinkText TEXT)",
                "CREATE TABLE tutorial (id TEXT, localizedTitle TEXT, localizedDescriptionHtml TEXT, localizedImage TEXT)",
                "INSERT INTO tutorial VALUES ('" + TUTORIAL + "', 'Milk', 'Frothing', 'milk.png')",
                "CREATE TABLE step (id TEXT, tutorial TEXT, localizedTitle TEXT, localizedDescriptionHtml TEXT, localizedImage TEXT, sort INTEGER)",
                "INSERT INTO step VALUES ('7b000000-0000-4000-8000-000000000002', '" + TUTORIAL + "', 'Rinse', 'd', 's2.png', 2)",
                "INSERT INTO step VALUES ('7b000000-0000-4000-8000-000000000001', '" + TUTORIAL + "', 'Fill', 'd', 's1.png', 1)",
                "CREATE TABLE export_contact (id TEXT, phone_number TEXT, description TEXT, country_name TEXT, flag TEXT)",
                "CREATE TABLE knowledge_base (id TEXT, localized_title TEXT, content TEXT, image TEXT, localized_teaser TEXT)",
                "INSERT INTO knowledge_base VALUES ('" + ARTICLE + "', 'Grind', '<p>Fine</p>', NULL, NULL)",
                "CREATE TABLE knowledge_base_category (id TEXT, localized_category_name TEXT, localized_category_teaser TEXT, category_image TEXT, category_position INTEGER)",
                "INSERT INTO knowledge_base_category VALUES ('" + CATEGORY + "', 'Basics', NULL, 'basics.png', 1)",
                "CREATE TABLE theme (category TEXT, id TEXT, position INTEGER)",
                "INSERT INTO theme VALUES ('" + CATEGORY + "', '" + ARTICLE + "', 1)",
                "CREATE TABLE area (id TEXT, icon_image TEXT, flashing_text TEXT, permanent_text TEXT, x_coordinate INTEGER, y_coordinate INTEGER, width INTEGER, height INTEGER)",
                "CREATE TABLE diagnosis (id TEXT, localized_no_icons_image TEXT, localized_all_icons_image TEXT)"}) {
            old.execSQL(sql);
        }
        // Closed before the app's database is built, so the copy reads a finished file.
        old.close();
        // Built the way the app builds its store, over the app's shared preferences; the service
        // contact is read back from this store rather than from Room.
        final DataStoreImpl store = new DataStoreImpl(SettingsProvider.provideSettings(PreferencesProvider.providePreferences(context)),
                new MoshiAdapterFactory(NetworkModule_ProvideJsonParserFactory.provideJsonParser().getMoshi()));
        database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context,
                new LegacyDatabaseMigrator(context, () -> database, () -> store));

        // The first query creates the database; the copy then runs in the background in one
        // transaction, so once the steps show up everything else is there too.
        final List<TutorialStep> steps = new TutorialRepositoryImpl(database.tutorialDao())
                .observeSteps(UUID.fromString(TUTORIAL)).filter(list -> !list.isEmpty()).timeout(10, TimeUnit.SECONDS).blockingFirst();
        // Fill has sort 1, so it comes first although it was inserted second. The 10 second
        // timeout above turns a copy that never finishes into a failure instead of a hang.
        assertEquals("Fill", steps.get(0).getTitle());
        assertEquals(2, steps.size());
        // The article is found through the copied theme row that links it to the category.
        final List<KnowledgeBase> articles = database.knowledgeBaseStore().observeByCategory(UUID.fromString(CATEGORY)).blockingFirst();
        assertEquals("Grind", articles.get(0).getTitle());
        // The old static_content row named imprint becomes the imprint text.
        assertEquals("Old imprint", new StaticContentRepositoryImpl(database.staticContentDao()).imprint().blockingFirst());
        // The phone number from the old service_contact table is read back through the data store.
        assertEquals("+49 1", new ServiceContactRepositoryImpl(store).getServiceContact().blockingFirst().getPhone());
        // Closed here because this class has no @After.
        database.close();
    }
}
