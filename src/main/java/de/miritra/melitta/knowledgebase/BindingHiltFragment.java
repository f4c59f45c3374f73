package de.miritra.melitta.knowledgebase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.knowledgebase.ContentListener;

import app.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * Base for binding fragments that need Hilt. Injection happens on the first attach, and the
 * component manager is created on first use.
 */
public abstract class BindingHiltFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {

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
	 * This constructor is package-private, so subclasses must live in this package. The inflater
	 * function goes unchanged to the base class.
	 */
	BindingHiltFragment(
					final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater
	) {
		super(bindingInflater);
	}

	/**
	 * Creates the wrapper once. Later attaches reuse it, and the flag is read from the context
	 * being wrapped.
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

		// After the first creation, every call returns the same wrapper.
		ensureContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views see a context wrapped around this fragment, not the plain host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Returns the generated {@link FragmentComponentManager}.
	 */
	public final FragmentComponentManager getComponentManager() {
		// The volatile field allows a lock-free fast path once it is set. Rechecking under the
		// lock keeps a second manager from being built.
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
		// The flag is set before injecting and never cleared. Repeated or reentrant onAttach
		// calls, and reattaching, do not inject twice.
		if (!injected) {
			injected = true;
			((ContentListener) this.generatedComponent()).onContentChanged(UnsafeCasts.<KnowledgeBaseDetailFragment>unsafeCast(this));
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
		// Checked before ensureContext, so a first attach always passes. Any later attach must
		// come from the activity of the existing wrapper, or checkState throws.
		Preconditions.checkState(
						componentContext == null
										|| FragmentComponentManager.findActivity(componentContext) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments "
										+ "should not be retained.");
		ensureContext();
		// Both steps do nothing when repeated, so passing through both onAttach overloads on a
		// single attach injects once.
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

}
