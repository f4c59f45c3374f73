/*
 * Drives the start, variant and switch activities under Robolectric against a local content server
 * that runs as a separate Java process. Each test starts the server with port argument "0", reads
 * its real address from the first output line, and points the app at it through
 * NetworkModule.SERVER_PROPERTY. tearDown stops the server and clears the property. Screens are
 * walked by waiting, through await, for a given fragment to show a row with a given text and
 * clicking it. The test then checks the next started intent and the values left in the app's
 * shared preferences. chooseAndSync reaches a synced machine through the selection view model
 * without the UI, and tutorials counts rows over its own database connection.
 */
package app.start;

import static app.testing.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.coffeemachine.CoffeeMachineDestination;
import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.PreferencesProvider;
import app.database.DatabaseModule_ProvideAppDatabaseFactory;
import app.network.NetworkModule;
import app.viewmodel.ViewModelCreator;
import app.viewmodel.ViewModelFactoryMap;
import app.viewmodel.ViewModelFactoryProvider;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.coffeemachine.SelectLatticiaVariantActivity;
import de.miritra.melitta.coffeemachine.SwitchCoffeeMachineActivity;
import de.miritra.melitta.de.R;
import de.miritra.melitta.main.MainActivity;
import de.miritra.melitta.start.StartActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The setup screens as the app starts them, against the stand-in content server.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {

    /**
     * Machine ids expected for the rows tapped by name; tests compare the stored coffee_machine_id
     * with them.
     */
    private static final String CLASSIC = "5e0c1a00-0000-4000-8000-000000000001";
    private static final String COMPACT = "5e0c1a00-0000-4000-8000-000000000002";
    private static final String SILVER = "5e0c1a00-0000-4000-8000-000000000004";

    private Context app;
    private Process server;
    /**
     * Opened on the first call to tutorials and reused for later counts in the same test.
     */
    private SupportSQLiteDatabase database;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port "0" leaves the choice of port to the server; startServer parses the address it
        // prints.
        startServer("0");
    }

    @After
    public void tearDown() throws InterruptedException {
        stopServer();
        // Clearing the property keeps an old server address from carrying into the next test.
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void freshStartGoesFromCountryToMachineToMainScreen() throws Exception {
        // setup runs create, start and resume, so the first fragment can be attached before the
        // taps.
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        tap(start, CountrySelectionFragment.class, "Deutschland");
        tap(start, CoffeeMachineDestination.class, "Brewer Classic");

        // The flow leaves three values in preferences: the country code, the register-link flag
        // and the chosen machine id.
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertEquals("DE", prefs().getString("country_code", ""));
        assertTrue(prefs().getBoolean("has_register_machine_link", false));
        assertEquals(CLASSIC, prefs().getString("coffee_machine_id", ""));
    }

    @Test
    public void familyParentLeadsToItsVariants() throws Exception {
        // With the country already stored, the start screen goes to the machine list, which the
        // first tap waits for.
        prefs().edit().putString("country_code", "DE").commit();
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        tap(start, CoffeeMachineDestination.class, "Sample Brewer One");
        // Choosing a family parent does not finish setup; it starts the variant activity, whose
        // intent is reused to build that activity.
        final Intent variants = nextStarted(start);
        assertEquals(SelectLatticiaVariantActivity.class.getName(), variants.getComponent().getClassName());
        final FragmentActivity variant = Robolectric.buildActivity(SelectLatticiaVariantActivity.class, variants).setup().get();
        // getChildCount counts laid-out rows, so this waits until both variant rows are bound.
        await(() -> rows(variant) == 2, "both variants are listed");
        tap(variant, Fragment.class, "Melitta Latticia OT Sample Brewer One Silver");

        assertEquals(MainActivity.class.getName(), nextStarted(variant).getComponent().getClassName());
        assertEquals(SILVER, prefs().getString("coffee_machine_id", ""));
    }

    @Test
    public void machineChoiceOffersARetryWhenTheSyncFails() throws Exception {
        // Stopping the server before the activity starts makes the first catalogue sync fail.
        stopServer();
        prefs().edit().putString("country_code", "DE").commit();
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // retry returns null until the machine fragment has a view, so it is null-checked before
        // its visibility is read.
        await(() -> retry(start) != null && retry(start).getVisibility() == View.VISIBLE, "a retry is offered");

        // The new server gets the port the app was already given, read back from the property, so
        // the address the app holds stays valid for the retry.
        startServer(String.valueOf(URI.create(System.getProperty(NetworkModule.SERVER_PROPERTY)).getPort()));
        retry(start).performClick();

        tap(start, CoffeeMachineDestination.class, "Brewer Classic");
        assertEquals(View.GONE, retry(start).getVisibility());
    }

    @Test
    public void switchingOfflineIsRefused() throws Exception {
        chooseAndSync(CLASSIC);
        // Removing the active network makes the app see no connection when the switch is tapped.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final FragmentActivity switcher = Robolectric.buildActivity(SwitchCoffeeMachineActivity.class).setup().get();

        tap(switcher, Fragment.class, "Brewer Compact");

        await(() -> app.getString(R.string.need_to_be_online).equals(ShadowToast.getTextOfLatestToast()), "the offline toast shows");
        // A refused switch starts nothing and leaves the first machine's id stored.
        assertNull(shadowOf(switcher).getNextStartedActivity());
        assertEquals(CLASSIC, prefs().getString("coffee_machine_id", ""));
    }

    @Test
    public void switchingOnlineResetsTheMachineData() throws Exception {
        chooseAndSync(CLASSIC);
        final FragmentActivity switcher = Robolectric.buildActivity(SwitchCoffeeMachineActivity.class).setup().get();

        tap(switcher, Fragment.class, "Brewer Compact");

        assertEquals(MainActivity.class.getName(), nextStarted(switcher).getComponent().getClassName());
        assertEquals(COMPACT, prefs().getString("coffee_machine_id", ""));
        // The clearing finishes asynchronously, so the count is polled until it reaches zero.
        await(() -> tutorials() == 0, "the previous machine's tutorials are cleared");
    }

    private void startServer(String port) throws Exception {
        // Runs the server's source file with the same Java installation as the tests, through the
        // single-file source launcher. The relative paths need a working directory that holds the
        // stubs folder.
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", port, "stubs/server/content")
                .redirectErrorStream(true).start();
        final BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(output.readLine()));
        assertTrue("the content server started", address.find());
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // The rest of the output is drained so the server does not block writing to a full pipe.
        // Reading ends with an exception once the process is destroyed.
        final Thread drain = new Thread(() -> {
            try {
                output.lines().forEach(line -> { });
            } catch (UncheckedIOException stopped) {
                // the server was stopped
            }
        });
        // Daemon, so a drain thread still running does not keep the test JVM alive.
        drain.setDaemon(true);
        drain.start();
    }

    private void stopServer() throws InterruptedException {
        server.destroy();
        // waitFor returns only after the process has exited, so its port is released before a
        // restart.
        server.waitFor();
    }

    /** Syncs the catalogue, stores the machine and syncs again, as the machine choice does. */
    @SuppressWarnings("unchecked")
    private void chooseAndSync(String id) throws Exception {
        // The application holds the Hilt component, which is cast to ViewModelFactoryProvider to
        // reach the map of view model factories.
        final Object component = ((GeneratedComponentManagerHolder) app).generatedComponent();
        final ViewModelFactoryMap factories = (ViewModelFactoryMap) ((ViewModelFactoryProvider) component).getProvider().build();
        // The view model is created directly from its registered creator, with a default state and
        // no activity.
        final SelectCoffeeMachineViewModel choice = ((ViewModelCreator<SelectCoffeeMachineViewModel, SelectCoffeeMachineState>)
                factories.getFactories().get(SelectCoffeeMachineViewModel.class)).create(new SelectCoffeeMachineState());
        // withState reads the current state synchronously, and the supplier lets await poll it.
        final Supplier<SelectCoffeeMachineState> state = () -> ViewModelStateContainerKt.withState(choice, s -> s);
        // Nothing here starts this first sync, so it begins when the view model is created.
        await(() -> state.get().getSync() instanceof Success, "the catalogue is synced");
        // The machine is given by id alone, with empty name and image.
        choice.selectCoffeeMachine(new CoffeeMachine(UUID.fromString(id), "", ""));
        await(() -> state.get().getSelected() instanceof Success, "the machine is stored");
        // The second sync fetches the chosen machine's data, which the tutorial count then shows.
        choice.sync();
        await(() -> tutorials() > 0, "the machine's data is synced");
    }

    /** Waits until the activity shows a fragment of the given type with a row holding the text, and taps that row. */
    private static void tap(FragmentActivity activity, Class<? extends Fragment> screen, String text) throws Exception {
        final View[] row = new View[1];
        // Both the screen type and the row are tested in one condition, and the row is kept from
        // the check that ended the wait.
        await(() -> screen.isInstance(shown(activity)) && (row[0] = row(list(activity), text)) != null, "a row \"" + text + "\"");
        row[0].performClick();
    }

    private static View retry(FragmentActivity activity) {
        // Null while another fragment is shown or its view is not created yet, so callers can poll
        // before the machine screen is up.
        return shown(activity) instanceof CoffeeMachineDestination && shown(activity).getView() != null
                ? shown(activity).getView().findViewById(R.id.retry) : null;
    }

    private static Fragment shown(FragmentActivity activity) {
        // The fragment placed in the content container, or null before one is added.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static RecyclerView list(FragmentActivity activity) {
        final Fragment fragment = shown(activity);
        // Null when there is no fragment or view yet, otherwise the first RecyclerView in the
        // fragment's tree.
        return fragment == null || fragment.getView() == null ? null : find(fragment.getView(), RecyclerView.class, null);
    }

    private static int rows(FragmentActivity activity) {
        final RecyclerView list = list(activity);
        // A missing list counts as zero rows, so polling callers keep waiting.
        return list == null ? 0 : list.getChildCount();
    }

    private static View row(RecyclerView list, String text) {
        // A null list yields no row, which keeps tap's wait going.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class, text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first view of the type in the tree (with the text, for a TextView and a text given). */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        // A text is passed only together with TextView.class here, so the cast holds.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // Children are searched depth first in order, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final V found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        // The intent is kept from inside the condition because getNextStartedActivity removes what
        // it returns, so it cannot be read twice.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the next screen is started");
        return next[0];
    }

    private SharedPreferences prefs() {
        return PreferencesProvider.providePreferences(app);
    }

    /** The stored tutorials, counted over a second connection to the app's database file. */
    private long tutorials() {
        if (database == null) {
            // An empty callback takes the place of the LegacyDatabaseMigrator the other tests
            // pass, so nothing of the migrator's runs for this second connection.
            database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(app, new RoomDatabase.Callback() {
            }).getOpenHelper().getWritableDatabase();
        }
        // Counts over the raw connection rather than a DAO stream, so the result shows the file as
        // it is at the moment of the query.
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM Tutorial")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
