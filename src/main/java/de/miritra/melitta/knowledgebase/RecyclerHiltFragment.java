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

import app.knowledgebase.TopicListener;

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
 * Base for recycler-backed fragments using Hilt. Injection happens on first attach, and the
 * component manager is created lazily.
 */
public abstract class RecyclerHiltFragment<BindingT extends ViewBinding, AdapterT extends RecyclerView.Adapter<?>>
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
	 * This constructor is package-private, restricting subclasses to this package. Both arguments
	 * pass directly to the base class.
	 */
	RecyclerHiltFragment(
					Function1<? super BindingT, ? extends RecyclerView> getRecycler,
					final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BindingT> bindingInflater
	) {
		super(getRecycler, bindingInflater);
	}

	/**
	 * Only the first call builds the wrapper. The flag is read from the same context, and later
	 * attaches keep the first wrapper.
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

		// Returns the single wrapper once it has been created.
		ensureContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater gives inflated views a context wrapped around this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Returns the generated {@link FragmentComponentManager}.
	 */
	public final FragmentComponentManager getComponentManager() {
		// The volatile read skips locking after creation. The inner check stops two racing threads
		// from each creating a manager.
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
		// Set before the call and never reset. A second or nested onAttach, or a reattach, does
		// not inject again.
		if (!injected) {
			injected = true;
			((TopicListener) this.generatedComponent()).onTopicChanged(UnsafeCasts.<KnowledgeBaseListFragment>unsafeCast(this));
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
		// Evaluated before ensureContext, so the first attach passes. A later attach from a
		// different activity than the wrapper's makes checkState throw.
		Preconditions.checkState(
						componentContext == null
										|| FragmentComponentManager.findActivity(componentContext) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments "
										+ "should not be retained.");
		ensureContext();
		// Repeated calls to either step do nothing, so one attach reaching both overloads injects
		// once.
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

}
