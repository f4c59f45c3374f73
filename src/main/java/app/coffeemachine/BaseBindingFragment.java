/*
 * Hilt wiring for a recycler-binding fragment: the host context is wrapped in a fragment-component
 * context, and that wrapper is handed to layout inflation and to getContext. The fragment is
 * injected once when it attaches. Either onAttach overload builds the wrapper lazily through
 * ensureContext. The component manager is created on first use under a lock, and
 * generatedComponent reads from it. Injection must come after attach, since injectIfNeeded asks
 * generatedComponent for the FragmentInjector. ViewModel creation goes through Hilt's fragment
 * factory, layered over the default one.
 */
package app.coffeemachine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.BaseRecyclerBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Abstract base class for fragments with binding.
 */
public abstract class BaseBindingFragment<BindingT extends ViewBinding, AdapterT extends RecyclerView.Adapter<?>> extends BaseRecyclerBindingFragment<BindingT, AdapterT> implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context, created once by ensureContext and never cleared here, so it
     * outlives detach.
     */
    private ContextWrapper componentContext;

    /**
     * True when Hilt's getContext fix is disabled for this context; getContext then keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    private boolean contextChecked;

    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager that
     * another thread published.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectIfNeeded, since one attach can reach both onAttach overloads.
     */
    private boolean injected = false;

    BaseBindingFragment(Function1<? super BindingT, ? extends RecyclerView> recyclerViewSelector, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BindingT> inflater) {
        super(recyclerViewSelector, inflater);
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with contextChecked false this returns
        // null, with it true the cached wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the original inflater's settings but swaps in a wrapper, so views inflated
        // by this fragment see the fragment component context.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking: the second null check stops two threads that both passed the
        // first check from creating two managers.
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
     * Creates the component manager for this fragment.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Called from onAttach; injects this fragment only once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SelectLatticiaVariantFragment)
                    UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the generated component of the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one fails the check with the message below.
        Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }
}
