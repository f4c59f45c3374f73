/*
 * Hosts the dashboard list and connects it to a Mavericks view model holding the dashboard state.
 * The constructor sets up a lazy view-model delegate, and the first getViewModel call resolves it.
 * createAdapter supplies a click handler that maps each entry to an activity launch; for SHOP it
 * instead reads the current state and lets UrlOpener open the shop URL. Mavericks calls invalidate
 * on state changes, and the list is rebuilt from the shop-URL option and the partner flag. The
 * remaining MavericksView members forward to the interface's default implementations with this
 * fragment as the view.
 */
package app.dashboard;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import base.BaseRecyclerBindingFragment;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewInternalViewModel;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.UniqueOnly;

import app.content.Option;

import de.miritra.melitta.databinding.FragmentListBinding;

import de.miritra.melitta.diagnosis.DiagnosisActivity;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategoryActivity;
import de.miritra.melitta.staticcontent.PartnerLinksActivity;
import de.miritra.melitta.tutorial.TutorialListActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import com.airbnb.mvrx.ViewModelStateContainerKt;

public final class DashboardFragment extends BaseRecyclerBindingFragment<FragmentListBinding, DashboardAdapter> implements MavericksView {
  /**
   * Lazy holder for the view model. Reading it through getViewModel creates or finds the instance
   * on first use.
   */
  private final Lazy viewModel$delegate;

  /**
   * Kotlin property metadata for viewModel; index 0 is handed to provideDelegate so the delegate
   * knows which property it backs.
   */
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DashboardFragment.class, "viewModel", "getViewModel()Lde/miritra/melitta/main/DashboardViewModel;", 0))};

  public DashboardFragment() {
    // Gives the base class a getter for the binding's RecyclerView and an inflater for the list
    // layout.
    super(ListPropertyReference.INSTANCE, FragmentListBindingInflater.INSTANCE);
    // One KClass serves as the view-model class, the factory's class and the key class.
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
    // The same class is passed as view-model class and key class, so the key is
    // DashboardViewModel's class name; existingViewModel is false.
    this.viewModel$delegate = new ViewModelDelegate(viewModelClass, false, new ViewModelFactory(viewModelClass, this, viewModelClass), viewModelClass).provideDelegate(this, $$delegatedProperties[0]);
  }

  @Override
  public LifecycleOwner getSubscriptionLifecycleOwner() {
    // Uses the default owner that MavericksView picks for subscriptions started by this view.
    return MavericksView.DefaultImpls.getSubscriptionLifecycleOwner(this);
  }

  @Override
  public <S extends MavericksState, T> Job onAsync(MavericksViewModel<S> viewModel, KProperty1<S, ? extends Async<? extends T>> property, DeliveryMode config, Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> observe, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> result) {
    // Forwards to the default implementation, which observes one Async property and calls the
    // failure or success callback.
    return MavericksView.DefaultImpls.onAsync(this, viewModel, property, config, observe, result);
  }

  @Override
  public <S extends MavericksState> Job onEach(MavericksViewModel<S> viewModel, DeliveryMode deliveryMode, Function2<? super S, ? super Continuation<? super Unit>, ? extends Object> action) {
    // This onEach overload and the ones below forward to the default implementations. They differ
    // only in how many state properties they watch, from none up to seven, with the action
    // receiving those values.
    return MavericksView.DefaultImpls.onEach(this, viewModel, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, DeliveryMode deliveryMode, Function2<? super A, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A, B> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, DeliveryMode deliveryMode, Function3<? super A, ? super B, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A, B, C> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, DeliveryMode deliveryMode, Function4<? super A, ? super B, ? super C, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A, B, C, D> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, DeliveryMode deliveryMode, Function5<? super A, ? super B, ? super C, ? super D, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A, B, C, D, E> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, DeliveryMode deliveryMode, Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, prop5, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A, B, C, D, E, F> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6, DeliveryMode deliveryMode, Function7<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, prop5, prop6, deliveryMode, action);
  }

  @Override
  public <S extends MavericksState, A, B, C, D, E, F, G> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6, KProperty1<S, ? extends G> prop7, DeliveryMode deliveryMode, Function8<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? super Continuation<? super Unit>, ? extends Object> action) {
    return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, prop5, prop6, prop7, deliveryMode, action);
  }

  @Override
  public <T> Job collectLatest(Flow<? extends T> flow, DeliveryMode deliveryMode, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
    // Forwards to the default implementation for collecting a flow, where a newer value cancels
    // the previous action.
    return MavericksView.DefaultImpls.collectLatest(this, flow, deliveryMode, action);
  }

  /**
   * The first call resolves the lazy delegate. If that creates the view model, the factory calls
   * requireActivity, which throws when the fragment is not attached.
   */
  private final DashboardViewModel getViewModel() {
    return (DashboardViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  protected DashboardAdapter createAdapter() {
    // Turns a tapped entry into navigation. Each of the five entry types has its own case, so no
    // tap is ignored.
    class ItemClickListener extends Lambda<Unit> implements Function1<DashboardEntry, Unit> {
      public final void onItemClick(DashboardEntry item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        switch (item) {
          case KNOWLEDGE_BASE: {
            // requireContext throws IllegalStateException if the fragment is detached when the
            // click arrives.
            DashboardFragment.this.startActivity(new Intent(DashboardFragment.this.requireContext(), KnowledgeBaseCategoryActivity.class));
            break;
          }
          case DIAGNOSIS: {
            DashboardFragment.this.startActivity(new Intent(DashboardFragment.this.requireContext(), DiagnosisActivity.class));
            break;
          }
          case SHOP: {
            // No fixed activity here: withState hands the view model's current state to UrlOpener,
            // which opens the stored shop URL.
            ViewModelStateContainerKt.withState(DashboardFragment.this.getViewModel(), new UrlOpener(DashboardFragment.this));
            break;
          }
          case PARTNER: {
            DashboardFragment.this.startActivity(new Intent(DashboardFragment.this.requireContext(), PartnerLinksActivity.class));
            break;
          }
          case TUTORIALS: {
            DashboardFragment.this.startActivity(new Intent(DashboardFragment.this.requireContext(), TutorialListActivity.class));
            break;
          }
        }
      }

      ItemClickListener() {
          // The argument 1 records that the function takes one parameter.
          super(1);
      }

      @Override
      public Unit invoke(DashboardEntry dashboardEntry) {
        this.onItemClick(dashboardEntry);
        return Unit.INSTANCE;
      }
    }
    // The adapter owns this listener and calls it with the tapped row's type.
    return new DashboardAdapter(new ItemClickListener());
  }

  @Override
  public String getMvrxViewId() {
    // Both this getter and the next forward to MavericksView defaults, which supply the view's id
    // and its internal view model.
    return MavericksView.DefaultImpls.getMvrxViewId(this);
  }

  @Override
  public MavericksViewInternalViewModel getMavericksViewInternalViewModel() {
    return MavericksView.DefaultImpls.getMavericksViewInternalViewModel(this);
  }

  @Override
  public void invalidate() {
    // Rebuilds the rows from the current state when it holds everything the list needs.
    class StateObserver extends Lambda<Unit> implements Function1<DashboardState, Unit> {
      public final void onStateChanged(DashboardState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The list is only built once both the shop URL and the partner flag have loaded
        if (state.getShopUrl() instanceof Success && state.getPartner() instanceof Success) {
          // The shop row appears when the loaded option holds a value, and the partner row when
          // the loaded flag is true. Example: a Some URL with partner false gives four rows ending
          // with SHOP. While either value is not Success, the adapter keeps its previous list.
          DashboardFragment.this.getAdapter().updateItems(((Option) ((Success) state.getShopUrl()).invoke()).isSome(), ((Boolean) ((Success) state.getPartner()).invoke()).booleanValue());
        }
      }

      StateObserver() {
          super(1);
      }

      @Override
      public Unit invoke(DashboardState dashboardState) {
        this.onStateChanged(dashboardState);
        return Unit.INSTANCE;
      }
    }
    // Runs the observer once with the view model's current state; invalidate is called again on
    // each later change.
    ViewModelStateContainerKt.withState(getViewModel(), new StateObserver());
  }

  @Override
  public UniqueOnly uniqueOnly(String id) {
    // Builds a UniqueOnly delivery mode tied to id through the default implementation.
    return MavericksView.DefaultImpls.uniqueOnly(this, id);
  }

  @Override
  public void postInvalidate() {
    // Forwards to the default implementation to schedule an invalidate call.
    MavericksView.DefaultImpls.postInvalidate(this);
  }
}
