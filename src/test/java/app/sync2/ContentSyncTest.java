/*
 * Runs the app's content sync end to end under Robolectric. Before each test, a copy of the
 * server's content tree goes into a temporary folder, and a separate JVM serves it on a free port,
 * which reaches the app through a system property. Each test builds the machine choice view model,
 * which syncs when it is created, and waits with await until its sync state is Success or Fail. It
 * then checks row counts through a second connection to the app's database. Tests edit or delete
 * the copied files between syncs, or stop the server, to drive changes, deletions and failures.
 */
package app.sync2;

import static app.testing.AppTests.await;
import static app.testing.AppTests.machineChoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.AppUtilsKt;
import app.database.DatabaseModule_ProvideAppDatabaseFactory;
import app.network.NetworkModule;

import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;


import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.persistence.AppDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The content sync as the machine choice starts it, against the stand-in content server run on a
 * copy of its content.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSyncTest {

    /**
     * Ids that the copied content files use; the tests build file paths and SQL conditions from
     * them.
     */
    private static final String CLASSIC = "5e0c1a00-0000-4000-8000-000000000001";
    private static final String COMPACT = "5e0c1a00-0000-4000-8000-000000000002";
    private static final String GRIND_ARTICLE = "6a000000-0000-4000-8000-000000000001";

    /**
     * The folder is deleted after each test, so every test starts from an unedited copy and may
     * change files freely.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Started in startServer and stopped in stopServer; a test may also stop it early to make the
     * next request fail.
     */
    private Process server;
    private Path content;
    /**
     * Opened lazily by database() and reused for every check in a test.
     */
    private SupportSQLiteDatabase database;

    @Before
    public void startServer() throws IOException {
        content = temp.newFolder("content").toPath();
        final Path source = Path.of("stubs/server/content");
        // Files.walk yields a directory before its contents, so createDirectories always runs
        // before a file is copied into it. The stream holds directory handles, so
        // try-with-resources closes it.
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Maps each source path to the same relative place in the copy, for example
                // source/coffeeMachines/x.json to content/coffeeMachines/x.json.
                final Path target = content.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        // Uses the java binary of the running JVM. A .java argument runs the server as a single
        // source file, and port 0 lets it pick a free port.
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", content.toString())
                .redirectErrorStream(true).start();
        final BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Blocks until the server prints its first line, which must hold the address. If the
        // process ends first, readLine gives null, String.valueOf turns it into "null", and the
        // assertion fails with its message rather than a NullPointerException.
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(output.readLine()));
        assertTrue("the content server started", address.find());
        // Must be set before machineChoice() builds the view model, so that its sync uses this
        // server.
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // Keeps reading the server's output so the pipe never fills and stalls the server. The
        // loop ends at end of stream or on the IOException raised once the process is destroyed.
        final Thread drain = new Thread(() -> {
            try {
                while (output.readLine() != null) {
                    // the server logs each request
                }
            } catch (IOException ignored) {
                // the server was stopped
            }
        });
        // As a daemon, the drain thread never keeps the test JVM alive.
        drain.setDaemon(true);
        drain.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        server.destroy();
        // Waiting for the process to end means it is gone before the property is cleared and the
        // next test starts its own server.
        server.waitFor();
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void firstSyncFillsTheDatabase() throws Exception {
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();

        // The sync writes in the background, so tables are counted only once the state reports
        // Success.
        await(() -> state(machineChoice).getSync() instanceof Success, "the first sync completes");
        assertEquals(4, count("CoffeeMachine"));
        assertEquals(3, count("KnowledgeBase"));
        assertEquals(2, count("KnowledgeBaseCategory"));
        assertEquals(4, count("KnowledgeBaseTheme"));
        assertEquals(4, count("StaticContent"));
        assertEquals(3, count("ExportContact"));
        // No machine is chosen yet, so no machine's tutorials are asked for.
        assertEquals(0, count("Tutorial"));
    }

    @Test
    public void syncPreloadsTheMachineImagesIntoTheSmallCache() throws Exception {
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();

        await(() -> state(machineChoice).getSync() instanceof Success, "the sync completes");
        // Keys are built the way the sync builds them: each stored image path turned into a full
        // server URI.
        final FileCache smallCache = Fresco.getImagePipelineFactory().getSmallImageFileCache();
        for (String image : strings("SELECT image FROM CoffeeMachine")) {
            // The image path is the message, so a failure names the image that is missing from the
            // cache.
            assertTrue(image, smallCache.hasKey(new SimpleCacheKey(AppUtilsKt.buildServerUri(image).toString())));
        }
    }

    @Test
    public void nextSyncAppliesTheChangesAndDeletionsSinceTheLast() throws Exception {
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();
        await(() -> state(machineChoice).getSync() instanceof Success, "the first sync completes");
        final Path article = content.resolve("knowledgeBase/" + GRIND_ARTICLE + ".json");
        // Changing the title on disk and deleting the compact machine's file give the next sync
        // one change and one deletion to apply.
        Files.writeString(article, Files.readString(article).replace("The right grind", "Grind it right"));
        Files.delete(content.resolve("coffeeMachines/" + COMPACT + ".json"));

        // A second sync on the same view model, after the first one has completed.
        machineChoice.sync();

        // Storing the article again drops its links; the server sends its category along.
        await(() -> strings("SELECT title FROM KnowledgeBase WHERE id = '" + GRIND_ARTICLE + "'").contains("Grind it right")
                && count("KnowledgeBaseTheme") == 4, "the changed article is stored with its links");
        // count takes a table with a WHERE clause as well as a bare table name.
        assertEquals(0, count("CoffeeMachine WHERE id = '" + COMPACT + "'"));
        assertEquals(3, count("CoffeeMachine"));
    }

    @Test
    public void fullSyncAfterAMachineChangeReplacesAllStoredData() throws Exception {
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();
        await(() -> state(machineChoice).getSync() instanceof Success, "the first sync completes");
        // An article the server does not have. The full sync must remove it, so the count below is
        // back to 3; the random id cannot clash with a served one.
        database().execSQL("INSERT INTO KnowledgeBase (id, title, content) VALUES (?, 'Gone from the server', '')",
                new Object[] {UUID.randomUUID().toString()});
        machineChoice.selectCoffeeMachine(new CoffeeMachine(UUID.fromString(CLASSIC), "Brewer Classic", "img/machine-classic.png"));
        // Waits until the choice is stored, so that the following sync sees a chosen machine and
        // also fetches its tutorials.
        await(() -> state(machineChoice).getSelected() instanceof Success, "the machine is stored");

        machineChoice.sync();

        // Waits on the step rows, then checks the other tables that the same sync writes.
        await(() -> count("TutorialStep") == 5, "the machine's tutorials are stored");
        assertEquals(2, count("Tutorial"));
        assertEquals(3, count("KnowledgeBase"));
        assertEquals(4, count("CoffeeMachine"));
    }

    @Test
    public void failedRequestLeavesTheStoredDataAlone() throws Exception {
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();
        await(() -> state(machineChoice).getSync() instanceof Success, "the first sync completes");
        // With the process gone, every request of the next sync fails; the drain thread ends as
        // well.
        server.destroy();
        server.waitFor();

        machineChoice.sync();

        // Counts match those after the first sync, so the failed sync changed neither machines,
        // articles nor their links.
        await(() -> state(machineChoice).getSync() instanceof Fail, "the sync fails");
        assertEquals(4, count("CoffeeMachine"));
        assertEquals(3, count("KnowledgeBase"));
        assertEquals(4, count("KnowledgeBaseTheme"));
    }

    private static SelectCoffeeMachineState state(SelectCoffeeMachineViewModel viewModel) {
        // withState reads the current state at once; the identity lambda hands back the whole
        // state.
        return ViewModelStateContainerKt.withState(viewModel, state -> state);
    }

    /** A second connection to the app's database file, for checks. */
    private SupportSQLiteDatabase database() {
        if (database == null) {
            final Application app = RuntimeEnvironment.getApplication();
            // The empty callback only fills the provider's parameter. getWritableDatabase opens
            // the file the app writes, so the checks see what the sync stored.
            final AppDatabase db = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(app, new RoomDatabase.Callback() {
            });
            database = db.getOpenHelper().getWritableDatabase();
        }
        return database;
    }

    private long count(String tableAndCondition) {
        // The argument is appended to SELECT COUNT(*) FROM, so a WHERE clause may follow the table
        // name. COUNT always gives one row, so moveToFirst always lands on it.
        try (Cursor cursor = database().query("SELECT COUNT(*) FROM " + tableAndCondition)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private List<String> strings(String sql) {
        final List<String> values = new java.util.ArrayList<>();
        // Collects column 0 of every row in order; a query with no rows gives an empty list.
        try (Cursor cursor = database().query(sql)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
