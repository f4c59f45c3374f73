/*
 * Hosts the handling screen. It is a Hilt-injected list fragment that is also a Mavericks view,
 * and its HandlingViewModel holds a HandlingState with an asynchronously loaded Manual. Whenever
 * invalidate runs, the current state is read and, once the manual load has succeeded, the adapter
 * is filled with the service rows for that manual. Row taps come back through the listener built
 * in createAdapter, which starts another activity, opens a document by Uri, or reads the state
 * again to decide how to show the manual. The other MavericksView members forward to the
 * interface's default implementations.
 */
package handling;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import de.miritra.melitta.knowledgebase.KnowledgeBaseCategoryActivity;
import de.miritra.melitta.manual.Manual;
import de.miritra.melitta.manual.ManualActivity;
import de.miritra.melitta.tutorial.TutorialListActivity;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.content.AppUtilsKt;

import de.miritra.melitta.databinding.FragmentHandlingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewInternalViewModel;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.UniqueOnly;
import com.airbnb.mvrx.ViewModelStateContainerKt;

public final class HandlingFragment extends BindingListFragment<FragmentHandlingBinding, HandlingAdapter> implements MavericksView {
   /**
    * Lazy holder for the view model, produced in the constructor by
    * ViewModelDelegate.provideDelegate for the viewModel property.
    */
   private final kotlin.Lazy viewModel$delegate;
   /**
    * Metadata for the viewModel property, handed to provideDelegate so the delegate knows which
    * property it backs.
    */
   static final KProperty<Object>[] viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(HandlingFragment.class, "viewModel", "getViewModel()Lde/miritra/melitta/handling/HandlingViewModel;", 0))};

   public HandlingFragment() {
      // Hands the base class the singletons that pick the recycler out of the binding and inflate
      // FragmentHandlingBinding.
      super(RecyclerGetter.INSTANCE, BindingInflater.INSTANCE);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(HandlingViewModel.class);
      // HandlingViewModel serves as the view model type, the factory's lookup class and the class
      // whose name becomes the key. false is the keepState flag passed through to the delegate.
      ViewModelDelegate delegate = new ViewModelDelegate(viewModelClass, false, new HandlingViewModelFactory(viewModelClass, this, viewModelClass), viewModelClass);
      this.viewModel$delegate = delegate.provideDelegate(this, viewModelProperties[0]);
   }

   private final HandlingViewModel getViewModel() {
      // Each call reads the value of the Lazy built in the constructor; the cast is needed because
      // that Lazy is untyped.
      return (HandlingViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public LifecycleOwner getSubscriptionLifecycleOwner() {
      // This member and the onAsync, onEach, collectLatest, getMvrxViewId,
      // getMavericksViewInternalViewModel, uniqueOnly and postInvalidate members below forward to
      // MavericksView's default implementations with this fragment as the view.
      return MavericksView.DefaultImpls.getSubscriptionLifecycleOwner(this);
   }

   @Override
   public <S extends MavericksState, T> Job onAsync(MavericksViewModel<S> viewModel, KProperty1<S, ? extends Async<? extends T>> prop, DeliveryMode deliveryMode, Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
      return MavericksView.DefaultImpls.onAsync(this, viewModel, prop, deliveryMode, onFail, onSuccess);
   }

   @Override
   public <S extends MavericksState> Job onEach(MavericksViewModel<S> viewModel, DeliveryMode deliveryMode, Function2<? super S, ? super Continuation<? super Unit>, ? extends Object> action) {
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
      return MavericksView.DefaultImpls.collectLatest(this, flow, deliveryMode, action);
   }

   @Override
   protected HandlingAdapter createAdapter() {
      // Maps each row type to an action, with a case for each of the four ItemType values.
      Function1 clickListener = new Function1() {
         public final void invoke(HandlingAdapter.HandlingItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            switch (item.getType()) {
               case MANUAL:
                  // The manual's file Uri lives in the view model state rather than in the row, so
                  // withState reads the current state at tap time.
                  ViewModelStateContainerKt.withState(HandlingFragment.this.getViewModel(), new Function1() {
                     public final void invoke(HandlingState state) {
                        Intrinsics.checkNotNullParameter(state, "state");
                        Uri uri = null;
                        // invoke yields null when the state holds no manual value, and uri then
                        // stays null.
                        Manual manual = (Manual)state.getManual().invoke();
                        if(manual != null) {
                           uri = manual.getFileUri();
                        }

                        // With a file Uri the PDF opens directly through openPdf. Otherwise
                        // ManualActivity is started instead.
                        if(uri != null) {
                           AppUtilsKt.openPdf(HandlingFragment.this, uri);
                        } else {
                           Intent intent = new Intent(HandlingFragment.this.requireContext(), ManualActivity.class);
                           HandlingFragment.this.startActivity(intent);
                        }

                     }

                     @Override
                     public Object invoke(Object state) {
                        this.invoke((HandlingState)state);
                        return Unit.INSTANCE;
                     }
                  });
                  break;
               case KNOWLEDGE_BASE:
                  // The knowledge base and tutorial rows start their activities with no extras.
                  HandlingFragment.this.startActivity(new Intent(HandlingFragment.this.requireContext(), KnowledgeBaseCategoryActivity.class));
                  break;
               case TUTORIAL:
                  HandlingFragment.this.startActivity(new Intent(HandlingFragment.this.requireContext(), TutorialListActivity.class));
                  break;
               case LINK:
                  HandlingFragment fragment = HandlingFragment.this;
                  // The LINK row keeps its URL in description, so that text is parsed back into a
                  // Uri and opened with openPdf like a manual file.
                  Uri uri = Uri.parse(item.getDescription());
                  Intrinsics.checkNotNullExpressionValue(uri, "parse(item.description)");
                  AppUtilsKt.openPdf(fragment, uri);
            }

         }

         @Override
         public Object invoke(Object item) {
            this.invoke((HandlingAdapter.HandlingItem)item);
            return Unit.INSTANCE;
         }
      };
      // The adapter starts empty, and rows appear only when invalidate submits them.
      return new HandlingAdapter(clickListener);
   }

   @Override
   public String getMvrxViewId() {
      return MavericksView.DefaultImpls.getMvrxViewId(this);
   }

   @Override
   public MavericksViewInternalViewModel getMavericksViewInternalViewModel() {
      return MavericksView.DefaultImpls.getMavericksViewInternalViewModel(this);
   }

   // Shows the service items once the manual has loaded.
   @Override
   public void invalidate() {
      // withState runs the body once with the view model's current state.
      ViewModelStateContainerKt.withState(getViewModel(), new Function1() {
         public final void invoke(HandlingState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Loading, failure or an uninitialized load leave the list untouched, so a list
            // submitted earlier stays visible.
            if(state.getManual() instanceof Success) {
               HandlingAdapter adapter = HandlingFragment.access$getAdapter(HandlingFragment.this);
               Context context = HandlingFragment.this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               // The full list is resubmitted on each invalidate. Rows with equal contents are
               // matched by DiffUtil and not rebound, so repeated calls with the same manual
               // change nothing on screen.
               adapter.showManualItems(context, (Manual)((Success)state.getManual()).invoke());
            }

         }

         @Override
         public Object invoke(Object state) {
            this.invoke((HandlingState)state);
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public UniqueOnly uniqueOnly(String customId) {
      return MavericksView.DefaultImpls.uniqueOnly(this, customId);
   }

   @Override
   public void postInvalidate() {
      MavericksView.DefaultImpls.postInvalidate(this);
   }

   /**
    * Static bridge that the invalidate body uses to reach getAdapter.
    */
   public static final HandlingAdapter access$getAdapter(HandlingFragment $this) {
      return $this.getAdapter();
   }

   /**
    * Static bridge to the private getViewModel.
    */
   public static final HandlingViewModel access$getViewModel(HandlingFragment $this) {
      return $this.getViewModel();
   }
}
