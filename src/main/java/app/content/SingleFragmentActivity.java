/*
 * Builds an activity around a single fragment. The constructor records whether it is top-level and
 * registers injection for when a context is available. onCreate adds createFragment's fragment to
 * android.R.id.content unless one was restored, and showFragment swaps it later. The Hilt activity
 * component is created lazily under a lock and serves both injection and the view-model factory.
 * Up navigation goes through getParentIntent and falls back to finishing when there is no parent.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Activity that shows one fragment, made by createFragment, in its window's content frame. Unless
 * it is a top-level screen, the action bar shows an up arrow that leads to getParentIntent. Hilt
 * injects it through the activity component, so its fragments can be Hilt fragments.
 */
public abstract class SingleFragmentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    private final boolean topLevel;

    /**
     * volatile, so the double-checked locking in generatedComponent gives other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public SingleFragmentActivity(boolean topLevel) {
        this.topLevel = topLevel;
        // Injected once a context is available, before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    public SingleFragmentActivity() {
        this(false);
    }

    /**
     * The default-argument form subclasses call as super(false, 1, null): bit 0 of mask set means
     * topLevel takes its default, false.
     */
    public SingleFragmentActivity(boolean topLevel, int mask, DefaultConstructorMarker marker) {
        // With super(false, 1, null) the mask is 1, so (1 & 1) == 0 is false and topLevel ends up
        // false; with mask 0 the value passed in is used.
        this((mask & 1) == 0 && topLevel);
    }

    protected abstract Fragment createFragment();

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so two threads racing
        // here build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).injectFragment(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so view models requested without an
        // explicit factory can be supplied by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Where up navigation leads; by default the parent activity named in the manifest, if any.
     */
    public Intent getParentIntent() {
        // Calls the superclass version directly, because getSupportParentActivityIntent here
        // returns getParentIntent, and going through it would loop.
        return super.getSupportParentActivityIntent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(!topLevel);
        }
        // After recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, createFragment())
                    .commit();
        }
    }

    /**
     * Replaces the fragment shown with the given one.
     */
    public void showFragment(Fragment fragment) {
        // No back stack entry is added, so back leaves the activity instead of returning to the
        // old fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return getParentIntent();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With no parent to go to, up closes this screen like back.
        if (!super.onSupportNavigateUp()) {
            finish();
        }
        return true;
    }
}
