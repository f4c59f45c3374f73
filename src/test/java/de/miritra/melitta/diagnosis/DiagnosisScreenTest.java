/*
 * Drives the diagnosis activity under Robolectric on data the app's real sync fetched. syncMachine
 * copies the server content, replaces or deletes the chosen machine's diagnosis file, and starts
 * the server in a separate JVM. It then stores a country and machine id in preferences and waits
 * for the machine choice view model's sync to succeed, all before the activity is built. Tests tap
 * positions in the image view that fall on the JSON areas, then read the text view and the image
 * URI the drawee controller asks for. Only syncMachine starts the server that stopServer ends
 * after each test.
 */
package de.miritra.melitta.diagnosis;

import static app.testing.AppTests.await;
import static app.testing.AppTests.machineChoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.PreferencesProvider;
import app.network.NetworkModule;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;

import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.plugins.RxJavaPlugins;


import de.miritra.melitta.de.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The diagnosis screen as the app starts it, over the diagnosis that the app's sync brings from the
 * stand-in content server (run on a copy of its content) for the chosen machine.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisScreenTest {

    /**
     * Stored as the chosen machine id, and names the folder whose diagnosis file is replaced.
     */
    private static final String CLASSIC = "5e0c1a00-0000-4000-8000-000000000001";
    /** Two areas: the first has both texts, the second only a flashing text. */
    private static final String TWO_AREAS = "{\"id\":\"8d000000-0000-4000-8000-0000000000aa\","
            + "\"localizedNoIcons\":\"img/diagnosis-no-icons.png\",\"localizedAllIcons\":\"img/diagnosis-all-icons.png\","
            + "\"localizedAreas\":[" + area("a1", "img/area-water.png", "<p>Fill the tank.</p>", "<p>Tank missing.</p>", 90)
            + "," + area("a2", "img/area-beans.png", "<p>Fill the beans.</p>", null, 420) + "]}";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private Process server;

    @After
    public void stopServer() throws InterruptedException {
        server.destroy();
        server.waitFor();
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void syncedDiagnosisShowsTheImageAndATapCyclesTheAreaTexts() throws Exception {
        // The sync runs before the activity is built, so the activity reads a diagnosis already
        // stored.
        syncMachine(TWO_AREAS);
        // visible() attaches the activity to a window, so the root view has the width that tap
        // scales by.
        final DiagnosisActivity activity = Robolectric.buildActivity(DiagnosisActivity.class).setup().visible().get();
        final SimpleDraweeView image = activity.findViewById(R.id.image_area);
        final TextView text = activity.findViewById(R.id.text_area);
        // The display picture with all icons, from the server, once its images are loaded.
        await(() -> shows(image, "img/diagnosis-all-icons.png") && image.isShown(), "the display image shows");
        assertEquals(app.getString(R.string.dashboard_diagnosis), activity.getTitle().toString());
        assertEquals(defaultText(), text.getText().toString());

        // Taps on the first area cycle through the permanent text, then the flashing text, then
        // back to the default text.
        tap(image, 90);
        assertEquals("Tank missing.", text.getText().toString().trim());
        await(() -> shows(image, "img/area-water.png"), "the area icon shows");
        tap(image, 90);
        assertEquals("Fill the tank.", text.getText().toString().trim());
        tap(image, 90);
        assertEquals(defaultText(), text.getText().toString());
        await(() -> shows(image, "img/diagnosis-all-icons.png"), "the display image shows again");
    }

    @Test
    public void areaWithoutPermanentTextFlashesAtOnceAndThenResets() throws Exception {
        syncMachine(TWO_AREAS);
        final DiagnosisActivity activity = Robolectric.buildActivity(DiagnosisActivity.class).setup().visible().get();
        final View image = activity.findViewById(R.id.image_area);
        final TextView text = activity.findViewById(R.id.text_area);
        // While the images load, the screen stays responsive and shows the progress.
        await(() -> activity.findViewById(R.id.progress).isShown()
                && activity.findViewById(R.id.diagnosis_view).getVisibility() == View.GONE, "the progress shows");
        await(() -> activity.findViewById(R.id.diagnosis_view).getVisibility() == View.VISIBLE, "the diagnosis shows");

        // The second area has no permanent text, so its first tap goes straight to the flashing
        // text.
        tap(image, 420);
        assertEquals("Fill the beans.", text.getText().toString().trim());
        // While the second area is selected, a tap on the first changes nothing.
        tap(image, 90);
        assertEquals("Fill the beans.", text.getText().toString().trim());
        // Tapping the selected area again resets to the default text.
        tap(image, 420);
        assertEquals(defaultText(), text.getText().toString());
    }

    @Test
    public void newDiagnosisWhileAnAreaFlashesLetsItsOwnAreasBeTapped() throws Exception {
        final Path diagnosis = syncMachine(TWO_AREAS);
        final DiagnosisActivity activity = Robolectric.buildActivity(DiagnosisActivity.class).setup().visible().get();
        final View image = activity.findViewById(R.id.image_area);
        final TextView text = activity.findViewById(R.id.text_area);
        await(() -> activity.findViewById(R.id.diagnosis_view).getVisibility() == View.VISIBLE, "the diagnosis shows");
        // Leaves the second area flashing while new data arrives.
        tap(image, 420);

        Files.writeString(diagnosis, TWO_AREAS.replace("Tank missing.", "Tank is missing."));
        // A new view model syncs on creation, fetching the rewritten file.
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();
        await(() -> ViewModelStateContainerKt.withState(machineChoice, s -> s.getSync()) instanceof Success, "the sync completes");
        // The new diagnosis resets the text to the default and ends the selection, so the first
        // area can be tapped again and shows its new text.
        await(() -> text.getText().toString().equals(defaultText()), "the new diagnosis shows");
        tap(image, 90);
        assertEquals("Tank is missing.", text.getText().toString().trim());
    }

    @Test
    public void leavingWhileAnAreaFlashesStopsItsTicks() throws Exception {
        syncMachine(TWO_AREAS);
        final ActivityController<DiagnosisActivity> screen = Robolectric.buildActivity(DiagnosisActivity.class).setup().visible();
        await(() -> screen.get().findViewById(R.id.diagnosis_view).getVisibility() == View.VISIBLE, "the diagnosis shows");
        tap(screen.get().findViewById(R.id.image_area), 420);
        final List<Throwable> errors = new ArrayList<>();
        // Rx errors with nowhere to go are collected here instead of thrown, so the test can
        // assert that none came from a tick after the screen was gone.
        RxJavaPlugins.setErrorHandler(errors::add);

        // The screen is destroyed within one flash interval of the tap.
        screen.pause().stop().destroy();
        // The area would flash every 500 ms.
        Thread.sleep(700);
        // Runs any tasks that fell due during the pause before the errors are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), errors);
    }

    @Test
    public void noSyncedDiagnosisShowsTheDefaultText() throws Exception {
        // With no diagnosis file, the sync brings no diagnosis for the machine.
        syncMachine(null);
        final DiagnosisActivity activity = Robolectric.buildActivity(DiagnosisActivity.class).setup().visible().get();
        // Runs the tasks posted while the screen started before the text is read.
        ShadowLooper.idleMainLooper();
        final TextView text = activity.findViewById(R.id.text_area);
        assertTrue(text.isShown());
        assertEquals(defaultText(), text.getText().toString());
    }

    /** Whether the view's current controller asks first for [path] from the server. */
    private static boolean shows(SimpleDraweeView image, String path) {
        final String controller = String.valueOf(image.getController());
        return controller.contains("{uri=" + NetworkModule.serverUrl("") + path + ",");
    }

    private String defaultText() {
        // The default text is HTML in resources; converting it gives the plain text that the view
        // shows.
        return HtmlCompat.fromHtml(app.getString(R.string.diagnosis_default_text), 0).toString();
    }

    private static String area(String id, String icon, String flashing, String permanent, int x) {
        // The two-character id completes the UUID. A null text is written as JSON null, and other
        // texts are quoted without escaping, so they must not contain quotes.
        return "{\"id\":\"8e000000-0000-4000-8000-0000000000" + id + "\",\"icon\":\"" + icon + "\",\"flashingText\":"
                + (flashing == null ? "null" : "\"" + flashing + "\"") + ",\"permanentText\":"
                + (permanent == null ? "null" : "\"" + permanent + "\"") + ",\"x\":" + x + ",\"y\":60,\"width\":240,\"height\":160}";
    }

    /** Taps the middle of the area at [x] (given for a 1080 px wide window), scaled as the fragment scales it. */
    private static void tap(View image, int x) {
        // Taps the middle of the area: x + 120 is half its 240 width, and 140 is 60 plus half its
        // 160 height. At a root width of 1080 the scale is 1, so the first area is hit at (210,
        // 140); at 540 the point becomes (105, 70).
        final float scale = image.getRootView().getWidth() / 1080f;
        final long now = SystemClock.uptimeMillis();
        final MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (x + 120) * scale, 140 * scale, 0);
        // Only a down event is sent; the screen's response to it is visible right after the looper
        // runs.
        image.dispatchTouchEvent(down);
        // Returns the event to its pool after dispatch.
        down.recycle();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the content server on a copy of its content where the machine's diagnosis is [diagnosis] (null: none);
     * returns that diagnosis file.
     */
    private Path syncMachine(String diagnosis) throws Exception {
        // newFolder fails when the folder already exists, so syncMachine can run only once per
        // test.
        final Path content = temp.newFolder("content").toPath();
        final Path source = Path.of("stubs/server/content");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                final Path target = content.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        final Path machineDiagnosis = content.resolve("machines/" + CLASSIC + "/diagnosis.json");
        if (diagnosis == null) {
            // The copied content must hold this file, or delete throws.
            Files.delete(machineDiagnosis);
        } else {
            Files.writeString(machineDiagnosis, diagnosis);
        }
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", content.toString())
                .redirectErrorStream(true).start();
        final BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(output.readLine()));
        assertTrue("the content server started", address.find());
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // Discards the server's output so the pipe never fills; lines() ends at end of stream.
        final Thread drain = new Thread(() -> output.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        // commit writes synchronously, so the chosen machine and country are stored before the
        // view model that syncs is created.
        PreferencesProvider.providePreferences(app).edit()
                .putString("country_code", "DE").putString("coffee_machine_id", CLASSIC).commit();
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();
        await(() -> ViewModelStateContainerKt.withState(machineChoice, s -> s.getSync()) instanceof Success, "the sync completes");
        // Returned so a test can rewrite the diagnosis and sync again.
        return machineDiagnosis;
    }
}
