/*
 * Abstract list-fragment base that adds Hilt field injection on top of BaseRecyclerBindingFragment
 * and passes the recycler getter and binding inflater straight to it. On attach, it wraps the host
 * context in a component-aware context and then injects fields once through the generated
 * component. That component comes from a FragmentComponentManager created lazily under a lock.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups resolve
 * through this fragment's component. inject casts this to HandlingFragment, so it expects that
 * subclass.
 */
package handling;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import base.BaseRecyclerBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class BindingListFragment<BindingT extends ViewBinding, AdapterT extends RecyclerView.Adapter<?>> extends BaseRecyclerBindingFragment<BindingT, AdapterT> implements GeneratedComponentManager<Object> {
   /**
    * Component-aware wrapper around the host context. ensureContext creates it only while it is
    * null and reuses it afterwards.
    */
   private ContextWrapper componentContext;
   /**
    * True when FragmentGetContextFix is disabled. getContext then keeps returning the wrapper even
    * after the base context has become null.
    */
   private boolean injected;
   /**
    * Volatile, so a thread that sees it non-null outside the lock also sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject so fields are injected only on the first attach, even though both onAttach
    * overloads call it.
    */
   private boolean injectionDone = false;

   BindingListFragment(Function1<? super BindingT, ? extends RecyclerView> recyclerGetter, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BindingT> inflate) {
      super(recyclerGetter, inflate);
   }

   private void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when the base context is null and the fix flag is not set. Otherwise the
      // wrapper is created if needed and returned.
      if (super.getContext() != null || this.injected) {
         this.ensureContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a component-wrapped context, so views inflated by this fragment
      // resolve through its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Double-checked creation: the lock is taken only while componentManager is still null, so
    * createComponentManager runs at most once.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Overridable hook that getComponentManager calls when the manager does not exist yet.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((FragmentInjector)this.generatedComponent()).inject((HandlingFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's default factory with Hilt's fragment factory before
      // ViewModelProvider uses it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // An existing wrapper must belong to this same activity. Attaching to a different activity
      // fails this check rather than keeping a component bound to the old one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Unlike the Activity overload, this path does not check that a reused wrapper belongs to
      // the same activity before injecting.
      this.ensureContext();
      this.inject();
   }
}
