/*
 * Exercises the imprint, privacy policy, partner links and licences screens over content fetched
 * by a real sync. sync() starts ContentServer.java as a separate JVM and reads its port from the
 * log. It points NetworkModule at that port through a system property, then waits for the
 * machine-choice view model's sync to succeed. Each test then builds a screen and uses shown() to
 * wait until its text view holds an expected phrase. stopServer undoes both the process and the
 * property, and it also handles tests that never call sync, where server stays null.
 */
package de.miritra.melitta.staticcontent;

import static app.testing.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.AppUtilsKt;
import app.content.HtmlListTagHandler;
import app.network.NetworkModule;
import app.viewmodel.ViewModelCreator;
import app.viewmodel.ViewModelFactoryMap;
import app.viewmodel.ViewModelFactoryProvider;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.miritra.melitta.de.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Imprint, privacy policy, partner links and licences, on the static content that the first-run
 * sync brought from the stand-in content server.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticContentScreensTest {

    /**
     * Holds the server's log file, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by sync(); JUnit creates a new instance for every test, so it never carries over.
     */
    private Process server;

    @After
    public void stopServer() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
        // Cleared after every test so that one test's server address never reaches the next.
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void imprintShowsTextAndVersionAndItsButtonOpensTheLicences() throws Exception {
        sync();
        final Activity imprint = start(ImprintActivity.class);
        // Waiting for the phrase ensures the synced HTML has been bound, not just the view's
        // initial empty text.
        final TextView text = shown(imprint, R.id.imprint_text, "Sample Coffee Company");

        assertLinked(text, "mailto:info@example.com");
        assertEquals("Version 1.0.0", ((TextView) imprint.findViewById(R.id.version)).getText().toString());

        // Robolectric only records the started intent, so it is fetched here and its activity is
        // built by hand.
        imprint.findViewById(R.id.licenses_button).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LicensesActivity.class.getName(), started.getComponent().getClassName());
        final WebView page = Robolectric.buildActivity(LicensesActivity.class, started).setup().get().findViewById(R.id.content);
        // Robolectric's WebView records the URL without rendering it, so the asset's own content
        // is checked separately on the next line.
        assertEquals("file:///android_asset/licenses.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(new String(app.getAssets().open("licenses.html").readAllBytes()).contains("Apache License 2.0"));
    }

    @Test
    public void privacyPolicyShowsItsText() throws Exception {
        sync();
        final TextView text = shown(start(PrivacyPolicyActivity.class), R.id.privacy_text, "stores your country");

        assertTrue(text.getText().toString().contains("No account is needed."));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void partnerLinksShowABulletedListOfLinksAndTheBundledImage() throws Exception {
        sync();
        final TextView text = shown(start(PartnerLinksActivity.class), R.id.privacy_text, "Where to buy");
        final Spanned html = (Spanned) text.getText();

        // Two DrawableBulletSpans mean that both list items in the partner content got a bullet.
        assertEquals(2, html.getSpans(0, html.length(), HtmlListTagHandler.DrawableBulletSpan.class).length);
        assertLinked(text, "https://partner-one.example/");
        assertLinked(text, "https://partner-two.example/");
        final ImageSpan[] images = html.getSpans(0, html.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The image span keeps the source name given in the HTML's image tag.
        assertEquals("solo_wasserfilter.jpg", images[0].getSource());
    }

    @Test
    public void nestedListsKeepTheOuterNumberingAndKind() {
        // After a nested list the outer items go on counting, and its closing item (ending in a
        // line break) is numbered at its line's start.
        assertTrue(AppUtilsKt.toHtmlText("<ol><li>One</li><li>Two<ol><li>Inner</li></ol></li><li>Three</li></ol>", app)
                .toString().endsWith("\n3. Three"));
        // When the innermost bulleted list closes, the ordered list around it stays ordered.
        assertTrue(AppUtilsKt.toHtmlText("<ul><li>U<ol><li>O1<ul><li>I</li></ul></li><li>O2</li></ol></li></ul>", app)
                .toString().endsWith("\n2. O2"));
    }

    @Test
    public void withoutSyncedContentTheImprintShowsOnlyTheVersion() throws Exception {
        // This test never calls sync(), so no content server is started for it.
        final Activity imprint = start(ImprintActivity.class);
        final TextView version = imprint.findViewById(R.id.version);
        // The state's default "N/A" shows until the view model has read the app's version.
        await(() -> version.getText().length() > 0 && !version.getText().toString().endsWith("N/A"), "the version is read");

        assertEquals("Version 1.0.0", version.getText().toString());
        assertEquals("", ((TextView) imprint.findViewById(R.id.imprint_text)).getText().toString());
    }

    /**
     * ORs the result over all URL spans, so the links can appear in any order. It also requires
     * LinkMovementMethod, without which the links could not be tapped.
     */
    private static void assertLinked(TextView text, String url) {
        final Spanned html = (Spanned) text.getText();
        boolean found = false;
        for (URLSpan link : html.getSpans(0, html.length(), URLSpan.class)) {
            found |= link.getURL().equals(url);
        }
        assertTrue("a link to " + url, found);
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    }

    /** Runs the stand-in server on the bundled content and the first-run sync against it. */
    @SuppressWarnings("unchecked")
    private void sync() throws Exception {
        // Runs the server's source file with the java launcher of the JDK running the tests. The
        // stubs paths are resolved from the working directory.
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        final File log = temp.newFile("server.log");
        // The port this test uses is read back from the server's log, not fixed here; 0 is only
        // passed as the first argument.
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", "stubs/server/content")
                .redirectErrorStream(true).redirectOutput(log).start();
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher("");
        // read returns an empty string while the log can't be read, so that poll simply finds
        // nothing and is retried.
        await(() -> address.reset(read(log)).find(), "the content server started");
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // Reaches into Hilt's generated application component to get the view model factory map,
        // so the sync runs with the app's own dependencies.
        final Object component = ((GeneratedComponentManagerHolder) app).generatedComponent();
        final ViewModelFactoryMap factories = (ViewModelFactoryMap) ((ViewModelFactoryProvider) component).getProvider().build();
        // This unchecked cast is the reason for the method's @SuppressWarnings.
        final SelectCoffeeMachineViewModel machineChoice = ((ViewModelCreator<SelectCoffeeMachineViewModel, SelectCoffeeMachineState>)
                factories.getFactories().get(SelectCoffeeMachineViewModel.class)).create(new SelectCoffeeMachineState());
        // The sync counts as complete only once the state's sync field holds a Success.
        await(() -> ViewModelStateContainerKt.withState(machineChoice, state -> state.getSync()) instanceof Success, "the sync completes");
    }

    /**
     * setup runs the activity through create, start and resume; visible attaches its window so the
     * views get laid out.
     */
    private static Activity start(Class<? extends Activity> type) {
        return Robolectric.buildActivity(type).setup().visible().get();
    }

    /** The screen's text view, once it shows [part]. */
    private static TextView shown(Activity activity, int id, String part) throws InterruptedException {
        final TextView text = activity.findViewById(id);
        await(() -> text.getText().toString().contains(part), "the screen shows " + part);
        return text;
    }

    /**
     * An IOException, for example before the server has written anything, yields empty text so
     * that polling goes on.
     */
    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            return "";
        }
    }
}
