/*
 * Tests the service and contact screen, the export contacts list and the registration screen under
 * Robolectric. startServer launches a local content server before each test and points
 * NetworkModule at it. Tests that need synced content call sync, which stores a country and
 * machine and waits for a machine-choice view model's sync. The country decides what the second
 * service row does: for "DE" it is a hotline that dials, for "EX" it leads to the export contact
 * list. The registration tests store only a country or cut the network, and check the browser link
 * or the toast.
 */
package de.miritra.melitta.service;

import static app.testing.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.PreferencesProvider;
import app.network.NetworkModule;
import app.viewmodel.ViewModelCreator;
import app.viewmodel.ViewModelFactoryMap;
import app.viewmodel.ViewModelFactoryProvider;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.miritra.melitta.coffeemachine.SwitchCoffeeMachineActivity;
import de.miritra.melitta.de.R;
import de.miritra.melitta.mymelitta.MyMelittaActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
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
 * Service and contact, the export contacts and "my machine" as the app starts them, against the
 * stand-in content server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Process server;

    @Before
    public void startServer() throws Exception {
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // The content directory is handed to the server; its port is not fixed here but taken from
        // its first line of output.
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", "stubs/server/content")
                .redirectErrorStream(true).start();
        final BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // String.valueOf turns a null line, from a server that ended before printing, into "null",
        // so the assertion fails with its message.
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(output.readLine()));
        assertTrue("the content server started", address.find());
        // NetworkModule reads this property for the server's base URL, so it is set before any
        // test syncs or opens a screen.
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // Keeps reading the server's remaining output so the process never stalls on a full pipe;
        // as a daemon, the thread does not keep the JVM alive.
        final Thread drain = new Thread(() -> output.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        server.destroy();
        // Waiting after destroy means the process has ended before the next test launches its own
        // server.
        server.waitFor();
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void countryHotlineShowsItsPhoneAndATapDialsIt() throws Exception {
        sync("DE");
        final RecyclerView rows = rows(Robolectric.buildActivity(ServiceAndContactActivity.class).setup().visible().get(), 2);
        // The phone is polled rather than read once, so the check waits until the row shows it.
        await(() -> text(rows.getChildAt(1), R.id.phone).equals("+49 30 000 000 00"), "the hotline shows its phone");
        assertEquals("Service hotline, Mon-Fri 8-20", text(rows.getChildAt(1), R.id.description));

        // The dial intent carries the number without spaces: "+49 30 000 000 00" becomes
        // "tel:+493000000000".
        rows.getChildAt(1).findViewById(R.id.container).performClick();
        final Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+493000000000", dial.getDataString());

        // Row 0 starts the diagnosis screen.
        rows.getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals("de.miritra.melitta.diagnosis.DiagnosisActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportCountryLeadsToTheSyncedExportContacts() throws Exception {
        // With "EX", the second row leads to the export contacts instead of a hotline.
        sync("EX");
        final RecyclerView rows = rows(Robolectric.buildActivity(ServiceAndContactActivity.class).setup().visible().get(), 2);
        assertEquals(app.getString(R.string.export_contact_description), text(rows.getChildAt(1), R.id.description));

        rows.getChildAt(1).findViewById(R.id.container).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ExportContactActivity.class.getName(), started.getComponent().getClassName());

        // The contact screen is built on the captured intent, so whatever that intent carries
        // reaches the screen.
        final RecyclerView contacts = rows(Robolectric.buildActivity(ExportContactActivity.class, started).setup().visible().get(), 3);
        assertEquals("Czech Republic", text(contacts.getChildAt(0), R.id.country));
        assertEquals("Service partner for Denmark, Mon-Fri 8-18", text(contacts.getChildAt(1), R.id.description));
        assertEquals("+36 1 000 0000", text(contacts.getChildAt(2), R.id.phone));
        // Tapping the third contact dials its number with the spaces removed: "+36 1 000 0000"
        // becomes "tel:+3610000000".
        contacts.getChildAt(2).performClick();
        assertEquals("tel:+3610000000", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void registerOpensTheServersLinkAndSwitchTheMachineChoice() throws Exception {
        // Only the country is stored and no sync runs; the screen builds its two rows from that
        // country alone.
        PreferencesProvider.providePreferences(app).edit().putString("country_code", "DE").commit();
        final RecyclerView rows = rows(Robolectric.buildActivity(MyMelittaActivity.class).setup().visible().get(), 2);

        rows.getChildAt(0).findViewById(R.id.content_layout).performClick();
        final Intent[] browser = new Intent[1];
        // The browser start is awaited, because it does not happen within the click itself.
        await(() -> (browser[0] = shadowOf(app).getNextStartedActivity()) != null, "the browser is opened");
        assertEquals("https://register.example/de", browser[0].getDataString());

        // Row 1 starts the machine switch screen at once, so no wait is needed.
        rows.getChildAt(1).findViewById(R.id.content_layout).performClick();
        assertEquals(SwitchCoffeeMachineActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerOfflineAsksToBeOnline() throws Exception {
        // A null active network makes the device look offline, so the register row shows the
        // online toast instead of opening a link.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final RecyclerView rows = rows(Robolectric.buildActivity(MyMelittaActivity.class).setup().visible().get(), 2);

        rows.getChildAt(0).findViewById(R.id.content_layout).performClick();
        await(() -> ShadowToast.getLatestToast() != null, "a toast is shown");
        assertEquals(app.getString(R.string.need_to_be_online), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithoutALinkForTheCountrySaysNotAvailable() throws Exception {
        // For "EX" there is no register link, and the screen reports that with a toast.
        PreferencesProvider.providePreferences(app).edit().putString("country_code", "EX").commit();
        final RecyclerView rows = rows(Robolectric.buildActivity(MyMelittaActivity.class).setup().visible().get(), 2);

        rows.getChildAt(0).findViewById(R.id.content_layout).performClick();
        await(() -> ShadowToast.getLatestToast() != null, "a toast is shown");
        assertEquals(app.getString(R.string.temporarily_not_available), ShadowToast.getTextOfLatestToast());
    }

    /** Stores the country and a machine as the start flow does and syncs through the machine choice. */
    @SuppressWarnings("unchecked")
    private void sync(String country) throws InterruptedException {
        // commit stores the values at once, so the view model created next reads them; without a
        // machine id there would be nothing to sync for.
        PreferencesProvider.providePreferences(app).edit().putString("country_code", country)
                .putString("coffee_machine_id", "5e0c1a00-0000-4000-8000-000000000001").commit();
        // The app's generated Hilt component, cast to the provider interface that builds the
        // view-model factory map.
        final Object component = ((GeneratedComponentManagerHolder) app).generatedComponent();
        final ViewModelFactoryMap factories = (ViewModelFactoryMap) ((ViewModelFactoryProvider) component).getProvider().build();
        // Takes the creator registered for SelectCoffeeMachineViewModel and creates one on a fresh
        // state; the test then waits for this instance's sync.
        final SelectCoffeeMachineViewModel choice = ((ViewModelCreator<SelectCoffeeMachineViewModel, SelectCoffeeMachineState>)
                factories.getFactories().get(SelectCoffeeMachineViewModel.class)).create(new SelectCoffeeMachineState());
        // The service screens read synced content, so no screen is built until the sync state is
        // Success.
        await(() -> ViewModelStateContainerKt.withState(choice, s -> s.getSync()) instanceof Success, "the sync completes");
    }

    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        final RecyclerView list = activity.findViewById(R.id.recycler);
        // Counting laid-out children as well as adapter items lets callers use getChildAt for
        // every row index.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count,
                "the list shows " + count + " rows");
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
