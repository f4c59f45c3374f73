/*
 * Tests the tutorial list and step pager over data from a real sync. Before each test a separate
 * JVM runs ContentServer.java. Its first output line gives the port, which goes into
 * NetworkModule's server property, and a daemon thread then drains the rest of its output. The
 * preferences get a country and the CLASSIC machine, so machineChoice's sync pulls that machine's
 * tutorials. The tests build activities and poll with await, using rows() and page() to wait for
 * laid-out views; one writes its own tutorial straight into the database, and one switches to
 * COMPACT through the shared view model.
 */
package de.miritra.melitta.tutorial;

import static app.testing.AppTests.await;
import static app.testing.AppTests.machineChoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.ViewPager;

import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.PreferencesProvider;
import app.database.DatabaseModule_ProvideAppDatabaseFactory;
import app.network.NetworkModule;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;


import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.de.R;
import de.miritra.melitta.persistence.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tutorial list and step pager as the app starts them, over the tutorials that the app's sync
 * brings from the stand-in content server for the chosen machine.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreensTest {

    /**
     * Machine ids used as the stored choice and the later switch. The tests expect two synced
     * tutorials for CLASSIC and only the empty row for COMPACT.
     */
    private static final String CLASSIC = "5e0c1a00-0000-4000-8000-000000000001";
    private static final String COMPACT = "5e0c1a00-0000-4000-8000-000000000002";

    private final Application app = RuntimeEnvironment.getApplication();
    private Process server;
    /**
     * Kept for the whole test, so machineChangeEmptiesTheList changes the machine on the same view
     * model that synced.
     */
    private SelectCoffeeMachineViewModel machineChoice;

    @Before
    public void syncTheChosenMachine() throws Exception {
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", "stubs/server/content")
                .redirectErrorStream(true).start();
        final BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Only the first line is read, and it must carry the address. At end of stream readLine
        // gives null, which String.valueOf turns into "null", so find fails the assertion below
        // instead of throwing.
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(output.readLine()));
        assertTrue("the content server started", address.find());
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // Draining keeps the server from blocking on a full output pipe. The thread is a daemon,
        // so it never keeps the JVM alive.
        final Thread drain = new Thread(() -> output.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        // The start flow has stored a country and a machine; the machine choice syncs when made.
        PreferencesProvider.providePreferences(app).edit()
                .putString("country_code", "DE").putString("coffee_machine_id", CLASSIC).commit();
        machineChoice = machineChoice();
        await(() -> ViewModelStateContainerKt.withState(machineChoice, s -> s.getSync()) instanceof Success, "the sync completes");
    }

    @After
    public void stopServer() throws InterruptedException {
        server.destroy();
        server.waitFor();
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void syncedTutorialsAreListedByTitle() throws Exception {
        final RecyclerView rows = rows(Robolectric.buildActivity(TutorialListActivity.class).setup().visible().get(), 2);

        assertEquals("Clean the brewing unit", text(rows.getChildAt(0), R.id.title));
        // Compared after trimming, so only leading or trailing whitespace in the rendered content
        // is ignored.
        assertEquals("Froth milk in 3 steps.", text(rows.getChildAt(1), R.id.content).trim());
    }

    @Test
    public void tapShowsTheFirstStepAndTheArrowTheNext() throws Exception {
        final RecyclerView rows = rows(Robolectric.buildActivity(TutorialListActivity.class).setup().visible().get(), 2);
        // Row 1 is the second tutorial; the click only records its intent, which is fetched and
        // built by hand below.
        rows.getChildAt(1).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TutorialDetailActivity.class.getName(), started.getComponent().getClassName());

        final TutorialDetailActivity detail = Robolectric.buildActivity(TutorialDetailActivity.class, started).setup().visible().get();
        final ViewPager pager = detail.findViewById(R.id.tutorial_pager);
        // Waits both for the three steps to reach the adapter and for page() to find the current
        // page laid out.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && page(pager) != null, "the steps are shown");
        assertEquals("Froth milk", detail.getTitle().toString());
        assertEquals("Fill the milk jug", text(page(pager), R.id.title));
        // The first step has no back arrow.
        assertEquals(View.GONE, page(pager).findViewById(R.id.arrow_back).getVisibility());

        page(pager).findViewById(R.id.arrow_forward).performClick();
        await(() -> pager.getCurrentItem() == 1 && page(pager) != null, "the next step is shown");
        assertEquals("Attach the milk hose", text(page(pager), R.id.title));
        assertEquals("Attach the milk hose.", text(page(pager), R.id.content).trim());
    }

    @Test
    public void stepsArePagedInTheirSortOrderWhateverTheirStoredOrder() throws Exception {
        // A random id keeps this tutorial apart from the synced ones.
        final UUID id = UUID.randomUUID();
        // Opens the app's database through the module's provider with a callback that does
        // nothing. The insert below runs on an io thread, and blockingAwait holds this thread
        // until the row is written; close then releases this database instance before the activity
        // opens its own.
        final AppDatabase database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(app, new RoomDatabase.Callback() {
        });
        // The steps are stored as Rinse with 2 and then Fill the tank with 1. The pager must show
        // Fill the tank first, so its order comes from that last number, not from the order of the
        // list.
        Completable.fromAction(() -> database.tutorialDao().insertAll(Collections.singletonList(new Tutorial(id, "Descale", "", "img/d.png",
                Arrays.asList(new ApiTutorialStep(UUID.randomUUID(), "Rinse", "", "img/r.png", 2),
                        new ApiTutorialStep(UUID.randomUUID(), "Fill the tank", "", "img/f.png", 1))))))
                .subscribeOn(Schedulers.io()).blockingAwait();
        database.close();

        // createIntent carries the tutorial's id to the detail activity.
        final ViewPager pager = Robolectric.buildActivity(TutorialDetailActivity.class, TutorialDetailActivity.Launcher.createIntent(app, id))
                .setup().visible().get().findViewById(R.id.tutorial_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && page(pager) != null, "the steps are shown");
        assertEquals("Fill the tank", text(page(pager), R.id.title));
        page(pager).findViewById(R.id.arrow_forward).performClick();
        await(() -> pager.getCurrentItem() == 1 && page(pager) != null, "the last step is shown");
        assertEquals("Rinse", text(page(pager), R.id.title));
        // The last page has no forward arrow; its back arrow leads to the first.
        assertEquals(View.GONE, page(pager).findViewById(R.id.arrow_forward).getVisibility());
        page(pager).findViewById(R.id.arrow_back).performClick();
        await(() -> pager.getCurrentItem() == 0, "the first step is shown again");
    }

    @Test
    public void machineChangeEmptiesTheList() throws Exception {
        // The same activity is kept so that it can show the list changing after the machine
        // switch.
        final TutorialListActivity list = Robolectric.buildActivity(TutorialListActivity.class).setup().visible().get();
        rows(list, 2);

        // After the switch, the same list drops to a single row holding the no-content message.
        machineChoice.selectCoffeeMachine(new CoffeeMachine(UUID.fromString(COMPACT), "Brewer Compact", "img/machine-compact.png"));

        final RecyclerView rows = rows(list, 1);
        assertEquals(app.getString(R.string.no_content), text(rows.getChildAt(0), R.id.text));
    }

    /** The list once it shows [count] laid-out rows. */
    private static RecyclerView rows(TutorialListActivity activity, int count) throws InterruptedException {
        // Also requires getChildCount to equal count, so the rows are laid out, not just present
        // in the adapter. For example, count 1 after the machine change is the empty-state row.
        final RecyclerView list = activity.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count,
                "the list shows " + count + " rows");
        return list;
    }

    /** The laid-out page of the pager's current item, if any. */
    private static View page(ViewPager pager) {
        // A child is the current page when its left edge sits at currentItem times the pager's
        // width; for example, item 1 in a 720-pixel pager is the child at left 720. A zero width
        // means there is no layout yet, so the method returns null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            final View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth() && pager.getWidth() > 0) {
                return child;
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
