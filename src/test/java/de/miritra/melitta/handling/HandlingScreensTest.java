/*
 * Drives the handling list and the manual viewer under Robolectric, on content synced from a local
 * content server that each test launches as a separate Java process. Every test first calls
 * syncMachine. It starts the server, points NetworkModule at the server's port through a system
 * property, stores a country and machine in the preferences and waits for the machine choice's
 * sync to succeed; only then is a screen built. The helpers rows and page poll until views are
 * laid out. stopServer ends the process and clears the property, so the next test starts from
 * scratch.
 */
package de.miritra.melitta.handling;

import static app.testing.AppTests.await;
import static app.testing.AppTests.machineChoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.content.PreferencesProvider;
import app.network.NetworkModule;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.ViewModelStateContainerKt;


import de.miritra.melitta.de.R;
import de.miritra.melitta.manual.ManualActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * The handling list and the manual viewer as the app starts them, over the manual that the app's
 * sync brings from the stand-in content server for the chosen machine.
 */
@RunWith(RobolectricTestRunner.class)
public class HandlingScreensTest {

    /** Its manual is the ePub "operating-manual", with a quick guide as additional link. */
    private static final String CLASSIC = "5e0c1a00-0000-4000-8000-000000000001";
    /** Its manual is a PDF, with no additional link. */
    private static final String COMPACT = "5e0c1a00-0000-4000-8000-000000000002";

    /**
     * The Robolectric application: the preferences come from it, and its shadow records which
     * activities were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Process server;

    @After
    public void stopServer() throws InterruptedException {
        // Waiting for the process to end after destroying it means no server outlives the test
        // that launched it.
        server.destroy();
        server.waitFor();
        // Clearing the property leaves no stale address behind; the next test sets its own
        // server's address.
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void syncedEpubManualShowsTheRowsAndOpensTheViewer() throws Exception {
        syncMachine(CLASSIC);
        // The synced ePub manual gives four rows: the three fixed entries plus one for the
        // quick-guide link, whose title and URL fill row 3's fields below.
        final RecyclerView rows = rows(Robolectric.buildActivity(HandlingActivity.class).setup().visible().get(), 4);

        assertEquals(app.getString(R.string.handling_perfect_coffee_title), text(rows.getChildAt(0), R.id.title));
        assertEquals(app.getString(R.string.handling_tutorials_title), text(rows.getChildAt(1), R.id.title));
        assertEquals(app.getString(R.string.handling_manual_title), text(rows.getChildAt(2), R.id.title));
        assertEquals("Quick guide (PDF)", text(rows.getChildAt(3), R.id.title));
        assertEquals("https://manuals.example/manuals/quick-guide.pdf", text(rows.getChildAt(3), R.id.description));

        // Row 2 is the manual's row; the shadow records the intent it starts instead of opening a
        // screen.
        rows.getChildAt(2).performClick();
        assertEquals(ManualActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewerDownloadsAndUnzipsTheBookAndShowsItsFirstPageAndContents() throws Exception {
        syncMachine(CLASSIC);
        final ManualActivity viewer = Robolectric.buildActivity(ManualActivity.class).setup().visible().get();
        final ViewPager pager = viewer.findViewById(R.id.pager);
        final RecyclerView contents = viewer.findViewById(R.id.table_of_contents);
        // The book has three chapters, so the pager must hold three pages, and page must find the
        // current one laid out before its web view can be read.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && page(pager) != null,
                "the pages are shown");

        // The viewer keeps the unzipped book under "book" in the app's files directory; a chapter
        // file existing there shows that both the download and the unzip ran.
        final File book = new File(app.getFilesDir(), "book");
        assertTrue(new File(book, "OEBPS/Text/safety.xhtml").isFile());
        final String url = shadowOf(page(pager)).getLastLoadedUrl();
        // The first page loads the first chapter straight from that directory as a file URL; the
        // message shows the actual URL if the check fails.
        assertTrue(url, url.startsWith("file:///") && url.endsWith(book.getPath() + "/OEBPS/Text/safety.xhtml"));
        assertEquals(app.getString(R.string.handling_manual_title), viewer.getTitle().toString());

        await(() -> contents.getChildCount() == 3, "the contents are listed");
        assertEquals("Safety", ((TextView) contents.getChildAt(0)).getText().toString());
        assertEquals("Care", ((TextView) contents.getChildAt(2)).getText().toString());
        // Tapping the third contents entry moves the pager to index 2, the "Care" chapter.
        contents.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void linkToAnotherChapterSwitchesThePageAndScrollsToItsAnchor() throws Exception {
        syncMachine(CLASSIC);
        final ViewPager pager = Robolectric.buildActivity(ManualActivity.class).setup().visible().get().findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && page(pager) != null,
                "the pages are shown");
        final WebView first = page(pager);
        // Builds the link from the first page's own URL by swapping the chapter file and adding
        // the anchor, e.g. .../OEBPS/Text/safety.xhtml becomes
        // .../OEBPS/Text/care.xhtml#descaling.
        final String link = shadowOf(first).getLastLoadedUrl().replace("safety.xhtml", "care.xhtml#descaling");
        // The proxy answers every method with the parsed link, which is what the client reads as
        // the request's URL.
        final WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(link));

        // true means the client handled the link itself rather than letting the web view load it;
        // it did so by moving the pager to the linked chapter.
        assertTrue(shadowOf(first).getWebViewClient().shouldOverrideUrlLoading(first, tap));
        assertEquals(2, pager.getCurrentItem());
        await(() -> page(pager) != null, "the linked page is shown");
        final WebView care = page(pager);
        // The shadow web view does not load pages, so the test reports the finish the way a real
        // load would; the client then loads the script that scrolls to the anchor named by the
        // link.
        shadowOf(care).getWebViewClient().onPageFinished(care, shadowOf(care).getLastLoadedUrl());
        assertEquals("javascript:(function() { document.getElementById('descaling').scrollIntoView()})()",
                shadowOf(care).getLastLoadedUrl());
    }

    @Test
    public void menuEnlargesTheTextOnTheSamePage() throws Exception {
        syncMachine(CLASSIC);
        final ManualActivity viewer = Robolectric.buildActivity(ManualActivity.class).setup().visible().get();
        final ViewPager pager = viewer.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && page(pager) != null,
                "the pages are shown");
        // Page 1 starts at a zoom of 125.
        pager.setCurrentItem(1);
        assertEquals(125, page(pager).getSettings().getTextZoom());

        // The plus item raises the zoom by 25, to 150; the await looks the page up afresh on each
        // poll, and the current item must stay 1.
        viewer.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.plus_text_size));

        await(() -> page(pager) != null && page(pager).getSettings().getTextZoom() == 150, "the text is larger");
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pdfManualWithNoViewerShowsTheToast() throws Exception {
        syncMachine(COMPACT);
        // Only the manual's row and no link row: the PDF manual has no additional link.
        final RecyclerView rows = rows(Robolectric.buildActivity(HandlingActivity.class).setup().visible().get(), 3);
        // No installed app handles a PDF.
        shadowOf(app).checkActivities(true);

        // Row 2 is the manual's row, as in the ePub case; with nothing to take a PDF the start
        // fails, and the screen shows the toast.
        rows.getChildAt(2).performClick();

        assertEquals(app.getString(R.string.error_no_pdf_viewer), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the content server; the start flow has stored a country and [machine], whose choice syncs. */
    private void syncMachine(String machine) throws Exception {
        // Runs the server on the same Java runtime as the tests, launching its source file
        // directly.
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // The content directory is handed to the server; its listening port is not fixed here but
        // taken from its first line of output, parsed below.
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", "stubs/server/content")
                .redirectErrorStream(true).start();
        final BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // String.valueOf turns a null line, from a server that ended before printing, into "null",
        // so the test fails on the assertion with its message instead of with a
        // NullPointerException.
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(output.readLine()));
        assertTrue("the content server started", address.find());
        // NetworkModule reads this property for the server's base URL, so it must be set before
        // the sync below makes any request.
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // Keeps reading the server's remaining output so the process never stalls on a full pipe;
        // as a daemon, the thread does not keep the JVM alive.
        final Thread drain = new Thread(() -> output.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        // commit writes at once, so the stored country and machine are there when the machine
        // choice reads them.
        PreferencesProvider.providePreferences(app).edit()
                .putString("country_code", "DE").putString("coffee_machine_id", machine).commit();
        final SelectCoffeeMachineViewModel machineChoice = machineChoice();
        // The screens read synced content, so the test waits for the sync state to be Success
        // before building any activity.
        await(() -> ViewModelStateContainerKt.withState(machineChoice, s -> s.getSync()) instanceof Success, "the sync completes");
    }

    /** The list once it shows [count] laid-out rows. */
    private static RecyclerView rows(HandlingActivity activity, int count) throws InterruptedException {
        final RecyclerView list = activity.findViewById(R.id.recycler);
        // Counting laid-out children as well as adapter items lets callers use getChildAt for
        // every row index.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count,
                "the list shows " + count + " rows");
        return list;
    }

    /** The web view of the pager's current page, once laid out. */
    private static WebView page(ViewPager pager) {
        // ViewPager lays its pages side by side, one pager width apart, so the current page's left
        // edge is currentItem times width, e.g. 2 × 1080 = 2160 for item 2.
        for (int i = 0; i < pager.getChildCount(); i++) {
            final View child = pager.getChildAt(i);
            // A zero width means there has been no layout yet; every child's left is then 0, and
            // item 0 would match falsely.
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth() && pager.getWidth() > 0) {
                return child.findViewById(R.id.content);
            }
        }
        // Stays null until the pages are laid out, which the callers' await conditions rely on.
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
