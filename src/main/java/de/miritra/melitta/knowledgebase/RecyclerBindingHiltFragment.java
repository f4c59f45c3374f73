package de.miritra.melitta.knowledgebase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.knowledgebase.CategoryListener;

import base.BaseRecyclerBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Base for recycler-backed fragments that need Hilt. Injection runs on the first attach, and the
 * component manager is built lazily on first use.
 */
public abstract class RecyclerBindingHiltFragment<BindingT extends ViewBinding, AdapterT extends RecyclerView.Adapter<?>>
		extends BaseRecyclerBindingFragment<BindingT, AdapterT> implements GeneratedComponentManager {
	
	// Unique object used as a lock that synchronizes creation of the componentManager instance.
	private final Object componentLock = new Object();
	// The component manager instance. This should always be accessed using getComponentManager() and not directly.
	// This follows standard double-check locking (DCL) pattern.
	@Nullable
	private volatile FragmentComponentManager componentManager;
	// Context wrapper around the fragment's context, created on first use.
	@Nullable
	private ContextWrapper componentContext;
	// Whether the get-context fix is disabled, read when componentContext is created.
	private boolean contextCreated;
	// Whether the fragment has already been injected.
	private boolean injected = false;

	/**
	 * This constructor is package-private, so only classes in this package can extend it. Both
	 * functions are handed straight to the base class.
	 */
	RecyclerBindingHiltFragment(
					Function1<? super BindingT, ? extends RecyclerView> getRecycler,
					final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BindingT> bindingInflater
	) {
		super(getRecycler, bindingInflater);
	}

	/**
	 * Builds the wrapper only once, so later attaches keep the first wrapper. The flag is read
	 * from the same context that gets wrapped.
	 */
	private void ensureContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	@Nullable
	public Context getContext() {
		// While detached, return null unless the get-context fix is disabled.
		if (super.getContext() == null && !contextCreated) {
			return null;
		}

		// Once the wrapper exists, every call returns that same instance.
		ensureContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater get a context wrapped around this fragment instead
		// of the bare host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Returns the generated {@link FragmentComponentManager}.
	 */
	public final FragmentComponentManager getComponentManager() {
		// The volatile read lets callers skip the lock once the manager is set. The second check
		// inside the lock stops two threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Creates the {@link FragmentComponentManager}. Override this method to return custom {@link FragmentComponentManager} instance.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * Injects the Fragment if it hasn't already.
	 */
	protected void inject() {
		// The flag is set before the call and never reset. A repeated or nested onAttach therefore
		// injects only once, and reattaching does not inject again.
		if (!injected) {
			injected = true;
			((CategoryListener) this.generatedComponent()).onCategoriesChanged(UnsafeCasts.<KnowledgeBaseCategoryFragment>unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	// Wraps the default factory with Hilt's fragment view model factory.
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Runs before ensureContext, so the first attach always passes. A later attach must come
		// from the activity behind the existing wrapper, or checkState throws.
		Preconditions.checkState(
						componentContext == null
										|| FragmentComponentManager.findActivity(componentContext) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments "
										+ "should not be retained.");
		ensureContext();
		// ensureContext and inject do nothing on repeat calls, so going through both onAttach
		// overloads on one attach still injects once.
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

}
