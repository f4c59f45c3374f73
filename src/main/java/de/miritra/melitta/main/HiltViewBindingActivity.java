/*
 * Base activity that combines view-binding inflation from BaseBindingActivity with Hilt injection.
 * The constructor hands the inflater function to the superclass and registers a context-available
 * listener, and that listener calls inject. inject gets the generated component through the lazily
 * built ActivityComponentManager and binds it to this activity as a MainActivity. The same manager
 * also backs generatedComponent. The default ViewModel factory is routed through Hilt's activity
 * factory.
 */
package de.miritra.melitta.main;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.dashboard.MainActivityBinder;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public abstract class HiltViewBindingActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager {

    /**
     * Volatile so that threads taking the unlocked fast path in getComponentManager see a manager
     * assigned inside the lock fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before binding so a second context-available callback or a direct call does not bind
     * twice; the shown code never resets it.
     */
    private boolean injected = false;

    HiltViewBindingActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);

        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injects this activity once a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltViewBindingActivity.this.inject();
            }
        });
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the generated component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Casts this to MainActivity, so only a MainActivity instance can be bound; for any other
     * subclass the cast throws ClassCastException the first time inject runs.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityBinder) generatedComponent()).bind((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
