/*
 * Shared helpers for the Robolectric tests. await polls a condition while running the main looper,
 * and machineChoice builds the machine choice view model through the app's generated component, so
 * it gets the app's own dependencies.
 */
package app.testing;

import static org.junit.Assert.assertTrue;

import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.viewmodel.ViewModelCreator;
import app.viewmodel.ViewModelFactoryMap;
import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the app's tests share: waiting while the main looper and background work run, and the
 * machine choice's view model from the app's own component.
 */
public final class AppTests {

    /**
     * Only static helpers; no instances.
     */
    private AppTests() {
    }

    /** Runs the main looper until [condition] holds; fails after 30 s. */
    public static void await(BooleanSupplier condition, String what) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 30_000;
        // The condition is checked first, so one that already holds returns without running the
        // looper.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < deadline);
            // Runs the main looper's due tasks, then pauses so background threads can progress.
            // With 20 ms pauses the loop checks at most about 1500 times before the 30 s limit.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The machine choice's view model from the app's component; it syncs when created. */
    @SuppressWarnings("unchecked")
    public static SelectCoffeeMachineViewModel machineChoice() {
        // The application must be the generated component holder, or this cast fails.
        final Object component = ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        final ViewModelFactoryMap factories = (ViewModelFactoryMap) ((ViewModelFactoryProvider) component).getProvider().build();
        // The map is keyed by view model class. The cast fits the creator to this view model and
        // state, and create gets a new default state.
        return ((ViewModelCreator<SelectCoffeeMachineViewModel, SelectCoffeeMachineState>)
                factories.getFactories().get(SelectCoffeeMachineViewModel.class)).create(new SelectCoffeeMachineState());
    }
}
