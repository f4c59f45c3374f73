/*
 * Tests the main screen with a stored machine: its toolbar image, the drawer items and the
 * dashboard rows, each checked by the intent it starts. startServer copies the server's content
 * tree into a temporary folder, so a test can delete files from its copy to take away the shop URL
 * or the partner links. It then launches the server on that copy and stores a country and machine.
 * The screen runs its own sync, so rows waits for the dashboard to reach the expected count before
 * anything that depends on synced content is clicked; awaitStarted then collects the intent each
 * action starts.
 */
package de.miritra.melitta.main;

import static app.testing.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppUtilsKt;
import app.content.PreferencesProvider;
import app.network.NetworkModule;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

import de.miritra.melitta.de.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen with a chosen machine, its drawer and its dashboard, against the stand-in content
 * server; the screen's own sync brings the content.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String CLASSIC = "5e0c1a00-0000-4000-8000-000000000001";
    /**
     * The shop URL in the served content; both the drawer's and the dashboard's shop entries must
     * open it.
     */
    private static final String SHOP_URL = "https://shop.example/";
    /**
     * Prefix of the activity class names that started intents are checked against.
     */
    private static final String PACKAGE = "de.miritra.melitta.";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private Process server;
    /**
     * This test's own copy of the content, which the server serves and tests may change.
     */
    private Path content;

    @Before
    public void startServer() throws Exception {
        content = temp.newFolder("content").toPath();
        final Path source = Path.of("stubs/server/content");
        // Files.walk visits each directory before its entries, so target directories exist before
        // files are copied into them; the try closes the stream.
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The root itself relativizes to an empty path and maps to content, which already
                // exists; createDirectories accepts that.
                final Path target = content.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        final File log = temp.newFile("server.log");
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", content.toString())
                .redirectErrorStream(true).redirectOutput(log).start();
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher("");
        // read returns an empty string until the log can be read, so the await keeps polling until
        // the address is there.
        await(() -> address.reset(read(log)).find(), "the content server started");
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // The start flow has stored a country and a machine.
        PreferencesProvider.providePreferences(app).edit()
                .putString("country_code", "DE").putString("coffee_machine_id", CLASSIC).commit();
    }

    @After
    public void stopServer() throws InterruptedException {
        server.destroy();
        server.waitFor();
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void mainScreenShowsTheSelectedMachine() throws Exception {
        final MainActivity activity = start();
        // The expected controller is built on the same image request; isSameImageRequest compares
        // the requests, not the controller instances.
        final DraweeController expected = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(AppUtilsKt.buildServerUri("img/machine-classic.png"))).build();

        // The await covers the time until the screen's sync has delivered the machine and the
        // toolbar's controller has been set.
        await(() -> activity.getBinding().coffeeMachine.getController() instanceof PipelineDraweeController
                && ((PipelineDraweeController) activity.getBinding().coffeeMachine.getController()).isSameImageRequest(expected),
                "the toolbar shows the machine's image");
    }

    @Test
    public void eachDrawerItemStartsItsScreen() throws Exception {
        final MainActivity activity = start();
        final Menu main = activity.getBinding().mainNavigation.getMenu();
        final Menu footer = activity.getBinding().footerNavigation.getMenu();

        // Each check takes and removes the intent its item started, so a later item's check cannot
        // match an earlier start.
        assertStarts(main, R.id.drawer_item_service, PACKAGE + "service.ServiceAndContactActivity");
        assertStarts(main, R.id.drawer_item_my_melitta, PACKAGE + "mymelitta.MyMelittaActivity");
        assertStarts(main, R.id.drawer_item_handling, PACKAGE + "handling.HandlingActivity");
        assertStarts(footer, R.id.drawer_item_imprint, PACKAGE + "staticcontent.ImprintActivity");
        assertStarts(footer, R.id.drawer_item_privacy, PACKAGE + "staticcontent.PrivacyPolicyActivity");

        // The shop item reads the shop URL that the screen's sync brings.
        rows(activity, 5);
        // Five dashboard rows mean the shop URL has arrived, so the drawer's shop item has a URL
        // to open.
        main.performIdentifierAction(R.id.drawer_item_shop, 0);
        final Intent shop = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(SHOP_URL, shop.getDataString());
    }

    @Test
    public void eachDashboardRowStartsItsScreen() throws Exception {
        // With both a shop URL and partner links present, the dashboard has five rows.
        final RecyclerView rows = rows(start(), 5);

        assertEquals(PACKAGE + "knowledgebase.KnowledgeBaseCategoryActivity", click(rows, 0).getComponent().getClassName());
        assertEquals(PACKAGE + "tutorial.TutorialListActivity", click(rows, 1).getComponent().getClassName());
        assertEquals(PACKAGE + "diagnosis.DiagnosisActivity", click(rows, 2).getComponent().getClassName());
        // Row 3 opens the shop URL in a viewer instead of starting one of the app's screens.
        final Intent shop = click(rows, 3);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(SHOP_URL, shop.getDataString());
        assertEquals(PACKAGE + "staticcontent.PartnerLinksActivity", click(rows, 4).getComponent().getClassName());
    }

    @Test
    public void withoutAShopUrlTheShopFallsBackToPartnerLinks() throws Exception {
        // Deleting the file from this test's copy leaves the server with no shop URL to serve.
        Files.delete(content.resolve("staticContents/shop_url.json"));
        final MainActivity activity = start();

        // The dashboard has no shop row then; its fourth row is the partner links.
        final RecyclerView rows = rows(activity, 4);
        assertEquals(PACKAGE + "staticcontent.PartnerLinksActivity", click(rows, 3).getComponent().getClassName());
        // The drawer's shop item stands for the partner links.
        final Menu main = activity.getBinding().mainNavigation.getMenu();
        main.performIdentifierAction(R.id.drawer_item_shop, 0);
        assertEquals(PACKAGE + "staticcontent.PartnerLinksActivity", awaitStarted().getComponent().getClassName());
    }

    @Test
    public void withNeitherShopUrlNorPartnerLinksTheShopIsHidden() throws Exception {
        Files.delete(content.resolve("staticContents/shop_url.json"));
        // With both files gone, the dashboard keeps three rows, and the shop item has nothing to
        // stand for.
        Files.delete(content.resolve("staticContents/partner_links.json"));
        final MainActivity activity = start();

        rows(activity, 3);
        // The item is hidden only after the sync, so the check is polled.
        await(() -> !activity.getBinding().mainNavigation.getMenu().findItem(R.id.drawer_item_shop).isVisible(),
                "the shop item is hidden");
    }

    private MainActivity start() {
        // Starts the screen with the intent from its companion's factory method.
        return Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(app)).setup().visible().get();
    }

    /** The dashboard's list, once the screen's sync has brought the content for {@code count} rows. */
    private static RecyclerView rows(MainActivity activity, int count) throws InterruptedException {
        // A one-element array lets the lambda hand the found list back out.
        final RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // Looked up on every poll, because until the dashboard is shown the container may not
            // hold the list.
            list[0] = activity.findViewById(R.id.small_container).findViewById(R.id.list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        }, "the dashboard shows " + count + " rows");
        return list[0];
    }

    private Intent click(RecyclerView rows, int position) throws InterruptedException {
        // Row 4 may lie outside the laid-out window, so the list scrolls to the row and waits for
        // its view holder before clicking.
        rows.scrollToPosition(position);
        await(() -> rows.findViewHolderForAdapterPosition(position) != null, "row " + position + " is laid out");
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return awaitStarted();
    }

    private void assertStarts(Menu menu, int item, String activity) throws InterruptedException {
        menu.performIdentifierAction(item, 0);
        assertEquals(activity, awaitStarted().getComponent().getClassName());
    }

    private Intent awaitStarted() throws InterruptedException {
        final Intent[] started = new Intent[1];
        // Each poll takes and removes the next recorded intent; the wait ends on the first one
        // that is not null.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, "a screen is started");
        return started[0];
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            return "";
        }
    }
}
