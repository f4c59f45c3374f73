/*
 * Shows knowledge base categories in a recycler list and opens a list screen for the category a
 * user taps. The constructor gives the base class a recycler lookup and a binding inflater, then
 * sets up a lazy Mavericks view model delegate. On each invalidate the fragment reads the view
 * model's current state and, once the categories have loaded successfully, submits them to the
 * adapter built in createAdapter. Every other MavericksView method forwards to
 * MavericksView.DefaultImpls, because a Java class does not inherit those interface defaults and
 * must implement each one itself.
 */
package de.miritra.melitta.knowledgebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import de.miritra.melitta.databinding.KnowledgeBaseListFragmentBinding;
import app.knowledgebase.KnowledgeBaseCategoryState;
import app.knowledgebase.KnowledgeBaseCategoryViewModel;
import app.knowledgebase.KnowledgeBaseListAdapter;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewInternalViewModel;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.UniqueOnly;
import com.airbnb.mvrx.ViewModelStateContainerKt;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class KnowledgeBaseCategoryFragment extends RecyclerBindingHiltFragment<KnowledgeBaseListFragmentBinding, KnowledgeBaseListAdapter> implements MavericksView {
	
	/**
	 * Holds the Lazy returned by the delegate provider; the view model is produced on the first
	 * getValue call, not while the constructor runs.
	 */
	private final Lazy viewModelDelegate;

	/**
	 * Single-entry property metadata that identifies the delegated property to the delegate
	 * provider; the constructor passes entry 0.
	 */
	static final KProperty<Object>[] viewModelProperties = new KProperty[]{
					Reflection.property1(new PropertyReference1Impl(KnowledgeBaseCategoryFragment.class, "viewModel", "getViewModel()Lde/miritra/melitta/knowledgebase/KnowledgeBaseCategoryViewModel;", 0))
	};

	public KnowledgeBaseCategoryFragment() {
		// Passes the recycler getter and the binding inflater singletons, so the base class can
		// inflate KnowledgeBaseListFragmentBinding and find its recycler.
		super(
						RecyclerPropertyRef.INSTANCE,
						BindingInflaterRef.INSTANCE
		);

		// This one KClass fills the view model class, both class arguments of the factory, and the
		// state-class slot of the delegate.
		KClass<KnowledgeBaseCategoryViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(KnowledgeBaseCategoryViewModel.class);
		// The provider is built and asked for its Lazy in one step, receiving this fragment and
		// the property entry; the factory keeps a reference to this fragment for later use.
		viewModelDelegate = new ViewModelDelegate<KnowledgeBaseCategoryFragment>(
						viewModelClass,
						/*crossFragment=*/ false,
						/*factory=*/ new ViewModelFactoryLambda(viewModelClass, this, viewModelClass),
						/*stateClass=*/ viewModelClass
		).provideDelegate(this, viewModelProperties[0]);
	}

	/**
	 * Casts the delegate's value to the concrete type, because the delegate is typed as a plain
	 * MavericksViewModel; the first call creates the view model.
	 */
	private KnowledgeBaseCategoryViewModel getListViewModel() {
		return (KnowledgeBaseCategoryViewModel) this.viewModelDelegate.getValue();
	}

	@NonNull
	@Override
	public LifecycleOwner getSubscriptionLifecycleOwner() {
		// This and the other pass-through members below keep the library's default behaviour,
		// supplying this fragment as the view.
		return MavericksView.DefaultImpls.getSubscriptionLifecycleOwner(this);
	}

	@NonNull
	@Override
	public <S extends MavericksState, T> Job onAsync(@NonNull MavericksViewModel<S> viewModel, @NonNull KProperty1<S, ? extends Async<? extends T>> asyncProp, @NonNull DeliveryMode deliveryMode, @NonNull Function2<? super Throwable, ? super Continuation<? super Unit>, ?> onFail, @NonNull Function2<? super T, ? super Continuation<? super Unit>, ?> onSuccess) {
		// Subscribes to one Async property of the state, with separate failure and success
		// callbacks, and returns the subscription Job.
		return MavericksView.DefaultImpls.onAsync(this, viewModel, asyncProp, deliveryMode, onFail, onSuccess);
	}

	@Override
	public <S extends MavericksState> Job onEach(MavericksViewModel<S> viewModel, DeliveryMode deliveryMode, Function2<? super S, ? super Continuation<? super Unit>, ? extends Object> action) {
		// The onEach overloads differ only in how many state properties they watch, from zero to
		// seven; each passes its arguments through unchanged and returns the Job.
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
		// Collects an arbitrary flow under the same delivery rules as the state subscriptions.
		return MavericksView.DefaultImpls.collectLatest(this, flow, deliveryMode, action);
	}

	@Override
	protected KnowledgeBaseListAdapter createAdapter() {
		// The adapter gets a click callback that receives a category id; the null check rejects a
		// null id before any navigation.
		return new KnowledgeBaseListAdapter(categoryId -> {
			Intrinsics.checkNotNullParameter(categoryId, "categoryId");
			
			Fragment fragment = this;
			KnowledgeBaseListActivity.Companion companion = KnowledgeBaseListActivity.Companion;
			// requireContext throws IllegalStateException if no context is available, so a click
			// arriving after detach fails instead of starting an activity.
			Context context = fragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			Context context2 = context;
			// Starts the list screen for the tapped id; the callback returns Unit because the
			// adapter takes a Kotlin function.
			fragment.startActivity(companion.createIntent(context2, categoryId));
			return Unit.INSTANCE;
		});
	}

	@Override
	public String getMvrxViewId() {
		// Uses the library's default id for this view.
		return MavericksView.DefaultImpls.getMvrxViewId(this);
	}

	@NonNull
	@Override
	public MavericksViewInternalViewModel getMavericksViewInternalViewModel() {
		return MavericksView.DefaultImpls.getMavericksViewInternalViewModel(this);
	}

	@Override
	public void invalidate() {
		// withState hands the block the view model's current state, so each invalidate redraws
		// from a fresh snapshot.
		ViewModelStateContainerKt.withState(this.getListViewModel(), (new Function1<KnowledgeBaseCategoryState, Unit>() {
			@Override
			public Unit invoke(KnowledgeBaseCategoryState state) {
				Intrinsics.checkNotNullParameter(state, "state");
				
				// Only a Success result updates the list; while loading or after a failure the
				// adapter keeps what it last showed, so a reload that fails leaves the earlier
				// categories on screen.
				if (state.getCategories() instanceof Success) {
					// invoke() on Success returns the loaded value, which is cast to a raw List
					// and given to the adapter obtained through viewModelOf.
					viewModelOf(KnowledgeBaseCategoryFragment.this).submitCategories((List) ((Success) state.getCategories()).invoke());
				}
				
				return Unit.INSTANCE;
			}
		}));
		
	}

	@Override
	public UniqueOnly uniqueOnly(@Nullable String customId) {
		// Builds the library's delivery mode with an optional custom id.
		return MavericksView.DefaultImpls.uniqueOnly(this, customId);
	}

	@Override
	public void postInvalidate() {
		// Forwards to the library's default scheduling of an invalidate.
		MavericksView.DefaultImpls.postInvalidate(this);
	}

	@NonNull
	public static final KnowledgeBaseListAdapter viewModelOf(@NonNull KnowledgeBaseCategoryFragment fragment) {
		// Returns the adapter held by the base class for the given fragment; invalidate uses it to
		// reach the adapter from inside its anonymous callback.
		return fragment.getAdapter();
	}

}
