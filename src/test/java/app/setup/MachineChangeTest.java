/*
 * Covers the DataStoreImpl built over the app's shared preferences, and what
 * SetupPreferences.setCoffeeMachine does to stored machine data. A fresh database is opened before
 * each test and closed after it. The first test saves a Diagnosis through one store and reads it
 * back through another. The second registers a diagnosis repository and a tutorial repository as
 * DisposableProviders and fills both. It then sets a first and a second machine and checks that
 * only the change clears their data, while each set raises the force-update flag.
 */
package app.setup;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.coffeemachine.DisposableProvider;
import app.content.PreferencesProvider;
import app.content.SettingsProvider;
import app.content.Some;
import app.data.DataStoreImpl;
import app.database.DatabaseModule_ProvideAppDatabaseFactory;
import app.database.DatabaseModule_ProvideTutorialDaoFactory;
import app.diagnosis.DiagnosisRepositoryImpl;
import app.migration.LegacyDatabaseMigrator;
import app.network.NetworkModule_ProvideJsonParserFactory;
import app.sync.MoshiAdapterFactory;
import app.tutorial.TutorialRepositoryImpl;

import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.diagnosis.Diagnosis;
import de.miritra.melitta.diagnosis.DiagnosisArea;
import de.miritra.melitta.persistence.AppDatabase;
import de.miritra.melitta.tutorial.Tutorial;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data store and the settings as the DI component builds them, and the reset that a machine
 * change runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineChangeTest {

    /**
     * One area with fixed texts and coordinates, so the equality checks after a JSON round trip
     * also cover a nested list.
     */
    private static final Diagnosis DIAGNOSIS = new Diagnosis(UUID.randomUUID(), "none.png", "all.png",
            Collections.singletonList(new DiagnosisArea(UUID.randomUUID(), "water.png", "Fill", null, 1, 2, 3, 4)));

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every store and settings object in a test is built over this one preferences instance, so
     * what one writes the next reads.
     */
    private final SharedPreferences preferences = PreferencesProvider.providePreferences(context);
    private AppDatabase database;

    @Before
    public void open() {
        database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context,
                new LegacyDatabaseMigrator(context, () -> database, () -> null));
    }

    @After
    public void close() {
        database.close();
    }

    private DataStoreImpl dataStore() {
        return new DataStoreImpl(SettingsProvider.provideSettings(preferences),
                new MoshiAdapterFactory(NetworkModule_ProvideJsonParserFactory.provideJsonParser().getMoshi()));
    }

    @Test
    public void dataStoreGivesTheDefaultUntilAnObjectIsSavedThenReadsItBack() {
        final Diagnosis placeholder = new Diagnosis(UUID.randomUUID(), "", "", null);
        // With nothing saved, get emits the given default.
        assertEquals(placeholder, dataStore().get(Reflection.getOrCreateKotlinClass(Diagnosis.class), placeholder).blockingFirst());

        // Saved through a separate store instance under the Kotlin class of Diagnosis, the same
        // class get is given.
        dataStore().save(Reflection.getOrCreateKotlinClass(Diagnosis.class), DIAGNOSIS);
        // A second store over the same preferences reads the stored JSON.
        assertEquals(DIAGNOSIS, dataStore().get(Reflection.getOrCreateKotlinClass(Diagnosis.class), placeholder).blockingFirst());
    }

    @Test
    public void replacingTheMachineResetsItsDataAndAsksForAFullSync() {
        final DataStoreImpl store = dataStore();
        final DiagnosisRepositoryImpl diagnosis = new DiagnosisRepositoryImpl(store);
        final TutorialRepositoryImpl tutorials = new TutorialRepositoryImpl(DatabaseModule_ProvideTutorialDaoFactory.provideTutorialDao(database));
        final SetupPreferences settings = new SetupPreferences(SettingsProvider.provideSettings(preferences),
                () -> new HashSet<DisposableProvider>(asList(diagnosis, tutorials)));
        store.save(Reflection.getOrCreateKotlinClass(Diagnosis.class), DIAGNOSIS);
        // The insert runs on the io scheduler because Room refuses writes on the main thread, and
        // blockingAwait waits for it to finish.
        Completable.fromAction(() -> database.tutorialDao().insertAll(Collections.singletonList(new Tutorial(UUID.randomUUID(), "t", "d", "i.png"))))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // The first machine has nothing to reset.
        settings.setCoffeeMachine(new CoffeeMachine(UUID.randomUUID(), "First", "1.png")).blockingAwait();
        // The diagnosis saved earlier is still there after the first setCoffeeMachine.
        assertEquals(DIAGNOSIS, diagnosis.observeDiagnosis().blockingFirst());
        // Even the first choice raises the force-update flag. resetForceUpdate clears it, so the
        // later check shows the flag raised again by the change.
        assertTrue(settings.observeForceUpdate().blockingFirst());
        settings.resetForceUpdate();

        final UUID second = UUID.randomUUID();
        settings.setCoffeeMachine(new CoffeeMachine(second, "Second", "2.png")).blockingAwait();
        // The stored id comes back as Some holding the second machine's UUID.
        assertEquals(second, ((Some<UUID>) settings.observeCoffeeMachineId().blockingFirst()).getValue());
        assertTrue(settings.observeForceUpdate().blockingFirst());
        // After the change, both providers report nothing: no diagnosis areas and no tutorials.
        assertTrue(diagnosis.observeAreaIds().blockingFirst().isEmpty());
        assertTrue(tutorials.observeTutorials().blockingFirst().isEmpty());
    }
}
