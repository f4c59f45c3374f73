/*
 * Checks each Room DAO and its repository against a real database built by the app's own provider,
 * with a fresh database per test. open builds the database with a LegacyDatabaseMigrator whose
 * third supplier returns null, and close shuts it after each test. Writes go through write and
 * block until done, while reads take the first emission of each query's stream. Each test inserts
 * rows, checks ordering, joins and image lists, then deletes by id and checks what remains.
 */
package app.database;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.coffeemachine.CoffeeMachineDao;
import app.contacts.ExportContactDao;
import app.contacts.ExportContactRepositoryImpl;
import app.knowledgebase.AbstractCategoryStore;
import app.knowledgebase.KnowledgeBaseStore;
import app.legal.StaticContentRepositoryImpl;
import app.migration.LegacyDatabaseMigrator;
import app.tutorial.TutorialDao;
import app.tutorial.TutorialRepositoryImpl;
import app.tutorial.data.TutorialStep;

import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.knowledgebase.ApiKnowledgeBaseTheme;
import de.miritra.melitta.knowledgebase.KnowledgeBase;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;
import de.miritra.melitta.persistence.AppDatabase;
import de.miritra.melitta.service.ExportContact;
import de.miritra.melitta.staticcontent.StaticContent;
import de.miritra.melitta.tutorial.ApiTutorialStep;
import de.miritra.melitta.tutorial.Tutorial;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Room database as the app builds it: each DAO's queries and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * Fixed ids reused as keys across the tests. One value can name different rows: B is both a
     * step of Milk and the Clean tutorial.
     */
    private static final UUID A = UUID.fromString("00000000-0000-4000-8000-00000000000a");
    private static final UUID B = UUID.fromString("00000000-0000-4000-8000-00000000000b");
    private static final UUID C = UUID.fromString("00000000-0000-4000-8000-00000000000c");

    private AppDatabase database;

    @Before
    public void open() {
        final Context context = RuntimeEnvironment.getApplication();
        // The lambda reads the database field when called, so the migrator sees the instance once
        // this assignment finishes. The third supplier returns null, where the migration test
        // passes a DataStoreImpl.
        database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context,
                new LegacyDatabaseMigrator(context, () -> database, () -> null));
    }

    @After
    public void close() {
        database.close();
    }

    /** Room refuses writes on the main thread, which is the test's thread. */
    private static void write(Action action) {
        // blockingAwait rethrows a failure of the write on the test thread, so a failed insert
        // fails the test instead of being lost on the io thread.
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void tutorialsKeepTheirStepsInOrderUntilDeleted() {
        final TutorialDao dao = DatabaseModule_ProvideTutorialDaoFactory.provideTutorialDao(database);
        // The steps are given with the last argument 2 before 1, so the order checked below cannot
        // come from insertion order.
        final Tutorial milk = new Tutorial(A, "Milk", "d", "a.png", asList(
                new ApiTutorialStep(B, "second", "d", "s2.png", 2), new ApiTutorialStep(C, "first", "d", "s1.png", 1)));
        // The second tutorial has a null step list, which the insert has to accept.
        write(() -> dao.insertAll(asList(milk, new Tutorial(B, "Clean", "d", "b.png", null))));
        // Storing the tutorial again replaces its row, which must not lose its steps.
        write(() -> dao.insertAll(singletonList(milk)));
        final TutorialRepositoryImpl repository = new TutorialRepositoryImpl(dao);

        // Clean comes before Milk, the reverse of insertion order.
        assertEquals(asList("Clean", "Milk"), titles(repository.observeTutorials().blockingFirst()));
        final List<TutorialStep> steps = repository.observeSteps(A).blockingFirst();
        assertEquals(asList("first", "second"), asList(steps.get(0).getTitle(), steps.get(1).getTitle()));
        // Four images means a.png, b.png and the two step images. So step images are included, and
        // the replaced Milk row adds no duplicates.
        assertEquals(4, repository.observeAllImages().blockingFirst().size());

        // Deleting tutorial A also removes its steps, as the empty step list below shows.
        write(() -> dao.deleteByIds(singletonList(A)));
        assertEquals(singletonList("Clean"), titles(repository.observeTutorials().blockingFirst()));
        assertTrue(repository.observeSteps(A).blockingFirst().isEmpty());
    }

    private static List<String> titles(List<Tutorial> tutorials) {
        return tutorials.stream().map(Tutorial::getTitle).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void machinesAreFoundByNamePatternAndDeletedById() {
        final CoffeeMachineDao dao = DatabaseModule_ProvideCoffeeMachineDaoFactory.provideCoffeeMachineDao(database);
        write(() -> dao.insertAll(asList(new CoffeeMachine(A, "Brewer OT black", "a.png"), new CoffeeMachine(B, "Classic", "b.png"))));

        // The pattern is lower case while the stored name starts in upper case; SQLite's LIKE
        // ignores ASCII case, and % matches the rest of the name.
        assertEquals(singletonList(A), asList(dao.selectAllWithName("brewer ot%").blockingFirst().get(0).getId()));
        write(() -> dao.deleteByIds(singletonList(A)));
        assertEquals(singletonList("b.png"), dao.selectAllImages().blockingFirst());
    }

    @Test
    public void exportContactsAreSortedByCountryAndDeletedById() {
        final ExportContactDao dao = DatabaseModule_ProvideExportContactDaoFactory.provideExportContactDao(database);
        write(() -> dao.insertAll(asList(new ExportContact(A, "+48 1", "pl", "Poland", "pl.png"),
                new ExportContact(B, "+43 1", "at", "Austria", "at.png"))));
        final ExportContactRepositoryImpl repository = new ExportContactRepositoryImpl(dao);

        // Austria (B) sorts first by either country code or country name, although it was inserted
        // second.
        assertEquals(B, repository.getExportContacts().blockingFirst().get(0).getId());
        // One flag per contact, so two before the delete and only Poland's after it.
        assertEquals(2, repository.getAllFlags().blockingFirst().size());
        write(() -> dao.deleteByIds(singletonList(B)));
        assertEquals(singletonList("pl.png"), repository.getAllFlags().blockingFirst());
    }

    @Test
    public void categoryListsItsArticlesByThemePositionUntilDeleted() {
        final KnowledgeBaseStore articles = DatabaseModule_ProvideKnowledgeBaseDaoFactory.provideKnowledgeBaseDao(database);
        final AbstractCategoryStore categories = DatabaseModule_ProvideKnowledgeBaseCategoryDaoFactory.provideKnowledgeBaseCategoryDao(database);
        write(() -> articles.insertAll(asList(new KnowledgeBase(A, "one", "c", null, null), new KnowledgeBase(B, "two", "c", null, null))));
        // Category C links A at position 2 and B at position 1, so listing by position gives B
        // then A.
        write(() -> categories.insertAll(singletonList(new KnowledgeBaseCategory(C, "basics", null, null, 1,
                asList(new ApiKnowledgeBaseTheme(A, 2), new ApiKnowledgeBaseTheme(B, 1))))));

        final List<KnowledgeBase> listed = articles.observeByCategory(C).blockingFirst();
        assertEquals(asList(B, A), asList(listed.get(0).getId(), listed.get(1).getId()));
        // After B is deleted, the category listing holds only A, so a deleted article leaves no
        // entry behind.
        write(() -> articles.deleteByIds(singletonList(B)));
        assertEquals(singletonList(A), asList(articles.observeByCategory(C).blockingFirst().get(0).getId()));
        // Deleting the category empties both the category list and the by-category query for its
        // id, although article A still exists.
        write(() -> categories.deleteByIds(singletonList(C)));
        assertTrue(categories.observeCategories().blockingFirst().isEmpty());
        assertTrue(articles.observeByCategory(C).blockingFirst().isEmpty());
    }

    @Test
    public void staticContentCountsEmptyTextAsAbsent() {
        final StaticContentRepositoryImpl repository = new StaticContentRepositoryImpl(
                DatabaseModule_ProvideStaticContentDaoFactory.provideStaticContentDao(database));
        // Writes use database.staticContentDao() directly while the repository got its DAO from
        // the provider; both reach the same database. The shop URL entry has empty text.
        write(() -> database.staticContentDao().insertAll(asList(new StaticContent(StaticContentRepositoryImpl.IMPRINT, "<p>Imprint</p>"),
                new StaticContent(StaticContentRepositoryImpl.SHOP_URL, ""))));

        assertEquals("<p>Imprint</p>", repository.imprint().blockingFirst());
        // Neither result is Some, which the test expects of content whose text is empty.
        assertFalse(repository.getFallbackResult().blockingFirst().isSome());
        assertFalse(repository.getResult().blockingFirst().isSome());
        write(() -> database.staticContentDao().deleteByIds(singletonList(StaticContentRepositoryImpl.IMPRINT)));
        // The delete takes the content name as its key, and findContent for that name then emits
        // an empty list.
        assertTrue(database.staticContentDao().findContent(StaticContentRepositoryImpl.IMPRINT).blockingFirst().isEmpty());
    }
}
