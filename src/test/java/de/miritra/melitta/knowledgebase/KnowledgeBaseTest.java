/*
 * Tests the knowledge base's category list, article list and article pager on content from a local
 * content server. sync launches the server with its output sent to a temporary log and waits until
 * the log shows the address. It then sets that address as NetworkModule's server property and
 * creates a machine-choice view model, whose sync must succeed. Each screen is started from the
 * intent the previous one recorded: click taps a row and captures that intent, and start builds
 * the activity it names. The chain from categories to list to detail therefore follows the app's
 * own navigation; one test skips the sync and checks the empty state.
 */
package de.miritra.melitta.knowledgebase;

import static app.testing.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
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
import java.time.Duration;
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
 * The knowledge base screens, as the dashboard opens them, on the content that the first-run sync
 * brought from the stand-in content server.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    /**
     * Holds the server log and is deleted after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private Process server;

    @After
    public void stopServer() throws InterruptedException {
        // The no-content test never starts a server, so server is still null when that test ends.
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void categoryListShowsTheSyncedCategories() throws Exception {
        sync();
        final RecyclerView list = list(start(new Intent(app, KnowledgeBaseCategoryActivity.class)), 2);

        // Sorted by name, each with its teaser.
        assertEquals("Care and cleaning", text(list, 0, R.id.title));
        assertEquals("Coffee basics", text(list, 1, R.id.title));
        // Row 1's content field holds the category's teaser.
        assertEquals("Beans, grind and water", text(list, 1, R.id.content));
    }

    @Test
    public void tappedCategoryListsItsArticles() throws Exception {
        sync();
        final RecyclerView categories = list(start(new Intent(app, KnowledgeBaseCategoryActivity.class)), 2);

        // Tapping "Coffee basics", row 1, opens its two articles.
        final RecyclerView articles = list(start(click(categories, 1, KnowledgeBaseListActivity.class)), 2);

        // In the category's order, the teaser standing for the content.
        assertEquals("The right grind", text(articles, 0, R.id.title));
        assertEquals("Fine for espresso, coarse for crema coffee.", text(articles, 0, R.id.content));
        assertEquals("Water hardness", text(articles, 1, R.id.title));
    }

    @Test
    public void pagerShowsTheTappedArticleAndTheArrowsPage() throws Exception {
        sync();
        final RecyclerView categories = list(start(new Intent(app, KnowledgeBaseCategoryActivity.class)), 2);
        // Row 0 is "Care and cleaning"; as the pager checks below show, its articles are
        // "Descaling" and then "Water hardness".
        final RecyclerView articles = list(start(click(categories, 0, KnowledgeBaseListActivity.class)), 2);

        // The detail screen opens on the tapped article, index 1, with both of the category's
        // articles in its pager.
        final Activity detail = start(click(articles, 1, KnowledgeBaseDetailActivity.class));
        final ViewPager pager = detail.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, "the pager has the articles");
        View page = page(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Water hardness", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // This article has no image, so its image view is gone, and the forward arrow is gone
        // because this is the last page.
        assertEquals(View.GONE, page.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.arrow_forward).getVisibility());

        // The back arrow pages to 0, where the back arrow is gone instead.
        page.findViewById(R.id.arrow_back).performClick();
        page = page(pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Descaling", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.arrow_back).getVisibility());
        // The HTML content with its inline image from the bundled drawables.
        final Spanned content = (Spanned) ((TextView) page.findViewById(R.id.content)).getText();
        assertTrue(content.toString().contains("Descale when the machine asks for it"));
        // Exactly one ImageSpan, whose source is the file name from the HTML; non-empty bounds
        // show that a drawable was found for it.
        final ImageSpan[] images = content.getSpans(0, content.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals("solo_entkalken.jpg", images[0].getSource());
        assertFalse(images[0].getDrawable().getBounds().isEmpty());

        // page still holds page 0's view, whose forward arrow goes back to the second article.
        page.findViewById(R.id.arrow_forward).performClick();
        assertEquals("Water hardness", ((TextView) page(pager).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void withoutSyncedContentTheCategoryListSaysSo() throws Exception {
        // Without a sync, the list holds a single row.
        final RecyclerView list = list(start(new Intent(app, KnowledgeBaseCategoryActivity.class)), 1);

        // That row's item view is itself the TextView with the no-content message.
        assertEquals(app.getString(R.string.no_content), ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    /** Runs the stand-in server on the bundled content and the first-run sync against it. */
    @SuppressWarnings("unchecked")
    private void sync() throws Exception {
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // The server writes to a file instead of a pipe, so no thread has to drain its output.
        final File log = temp.newFile("server.log");
        server = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0", "stubs/server/content")
                .redirectErrorStream(true).redirectOutput(log).start();
        // The matcher is built once and, on each poll, reset onto the log's whole current contents
        // until the address has been written.
        final Matcher address = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher("");
        await(() -> address.reset(read(log)).find(), "the content server started");
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + address.group(1) + "/");
        // The app's generated Hilt component, cast to the provider interface that builds the
        // view-model factory map.
        final Object component = ((GeneratedComponentManagerHolder) app).generatedComponent();
        final ViewModelFactoryMap factories = (ViewModelFactoryMap) ((ViewModelFactoryProvider) component).getProvider().build();
        // Takes the creator registered for SelectCoffeeMachineViewModel and creates one on a fresh
        // state; the test then waits for this instance's sync to reach Success.
        final SelectCoffeeMachineViewModel machineChoice = ((ViewModelCreator<SelectCoffeeMachineViewModel, SelectCoffeeMachineState>)
                factories.getFactories().get(SelectCoffeeMachineViewModel.class)).create(new SelectCoffeeMachineState());
        await(() -> ViewModelStateContainerKt.withState(machineChoice, state -> state.getSync()) instanceof Success, "the sync completes");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's component name, so an intent captured by
        // click is started with its extras; a class that is not an Activity fails in asSubclass.
        final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The screen's list, once it shows [count] rows. */
    private static RecyclerView list(Activity activity, int count) throws InterruptedException {
        final RecyclerView list = activity.findViewById(R.id.recycler);
        // A view holder for the last position means every row up to count - 1 has been bound.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(count - 1) != null, "the list shows " + count + " rows");
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private Intent click(RecyclerView list, int position, Class<?> expected) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity also removes the intent from the shadow's record, so each click
        // sees only the intent it caused.
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The page the pager shows, once its scroll has settled (frame by frame, as drawing runs it). */
    private static View page(ViewPager pager) {
        // Robolectric does not draw, so the test steps the pager's smooth scroll itself: 100
        // frames of 16 ms, 1.6 s of looper time, with computeScroll advancing the scroller after
        // each.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            final View child = pager.getChildAt(i);
            // Once the scroll has settled, the shown page is the child whose left edge equals the
            // scroll position.
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no page is shown");
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            // A log that cannot be read yet counts as empty, so the await simply polls again.
            return "";
        }
    }
}
