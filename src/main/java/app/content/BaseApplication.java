/*
 * Creates the app-wide Dagger component through ApplicationComponentManager, with an
 * ApplicationContextModule around this application, and offers it to Hilt as a
 * GeneratedComponentManagerHolder. onCreate injects before calling super.onCreate.
 */
package app.content;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.miritra.melitta.core.App;

/**
 * Hilt application base: holds the application component, which Hilt's activity and fragment
 * managers and the view-model factories find through the Application, and injects App once.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The lambda runs only when the component is first requested, not while this field is being
     * initialized.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAppComponent.builder().appModule(new ApplicationContextModule(this)).build());

    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injected before the subclass's own set-up runs.
        if (!injected) {
            // The cast below assumes the running application class is App or a subclass of it.
            injected = true;
            ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
        }
        super.onCreate();
    }
}
