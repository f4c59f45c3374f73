/*
 * Shows the tutorial list in a recycler-binding fragment built from FragmentInflater and
 * RecyclerPropertyRef. Its TutorialAdapter opens TutorialDetailActivity for the id of a clicked
 * item. The view model comes lazily through ViewModelDelegate and is keyed by the view model class
 * name. i() reads the view model's current state and, if the tutorials in it are a Success, gives
 * that list to the adapter. Every other single-letter override forwards to a static helper on
 * f0_2.a_2 and passes this fragment along.
 */
package de.miritra.melitta.tutorial;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import de.miritra.melitta.databinding.FragmentTutorialListBinding;
import base.BaseRecyclerBindingFragment;
import app.tutorial.data.TutorialAdapter;
import app.tutorial.data.TutorialListState;
import app.tutorial.data.TutorialListViewModel;

import kotlinx.coroutines.Job;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;

import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import com.airbnb.mvrx.Success;
import y0.c1_2;
import y0.f0_2;
import y0.g0_2;
import com.airbnb.mvrx.ViewModelStateContainerKt;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.DeliveryMode;

public final class TutorialListFragment extends BaseRecyclerBindingFragment<FragmentTutorialListBinding,TutorialAdapter> implements f0_2 {
    // Metadata of the delegated view model property.
    static final KProperty<?>[] viewModelProperties = {Reflection.property1(new PropertyReference1Impl(TutorialListFragment.class, "viewModel", "getViewModel()Lde/miritra/melitta/tutorial/TutorialListViewModel;", 0))};

    /**
     * A Lazy holder created in the constructor; the view model is produced on the first getValue
     * call made through getViewModel.
     */
    private final Lazy viewModelDelegate;

    /**
     * Static accessor that the nested StateObserver uses to reach the adapter held by the base
     * class.
     */
    public static final TutorialAdapter obtainAdapter(TutorialListFragment fragment) {
        return fragment.getAdapter();
    }

    private final TutorialListViewModel getViewModel() {
        return (TutorialListViewModel) viewModelDelegate.getValue();
    }

    @Override
    public LifecycleOwner A() {
        // Forwards to the f0_2.a_2 helper with this fragment as the first argument.
        return f0_2.a_2.c(this);
    }

    @Override
    public <S extends MavericksState,T> Job E(MavericksViewModel<S> viewModel, KProperty1<S,? extends Async<? extends T>> prop, DeliveryMode activeOnly, Function2<? super Throwable,? super Continuation<? super Unit>,? extends Object> onFail, Function2<? super T,? super Continuation<? super Unit>,? extends Object> onSuccess) {
        
        return f0_2.a_2.d(this, viewModel, prop, activeOnly, onFail, onSuccess);
    }

    @Override
    protected TutorialAdapter createAdapter() {
        // Click callback for the adapter: it receives a tutorial id, builds the detail intent from
        // the fragment's context and starts that activity from this fragment.
        final class DetailOpenAction extends Lambda implements Function1 {
            DetailOpenAction() {
                super(1);
            }

            public final void onTutorialClick(UUID id) {
                Intrinsics.checkNotNullParameter(id, "id");
                Fragment fragment = TutorialListFragment.this;
                TutorialDetailActivity.Launcher launcher = TutorialDetailActivity.Launcher;
                // requireContext throws if the fragment is not attached, so a click must arrive
                // while the fragment is attached.
                Context context = TutorialListFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                fragment.startActivity(launcher.createIntent(context, id));
            }

            @Override
            public Object invoke(Object o) {
                onTutorialClick((UUID) o);
                return Unit.INSTANCE;
            }
        }
        return new TutorialAdapter(new DetailOpenAction());
    }

    @Override
    public String f() {
        return f0_2.a_2.b(this);
    }

    @Override
    public g0_2 g() {
        return f0_2.a_2.a(this);
    }

    @Override
    public void i() {
        class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            public final void onStateChanged(TutorialListState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Only a Success value updates the list; any other kind leaves the adapter's current
                // tutorials untouched.
                if (state.getTutorials() instanceof Success) {
                    // Success.invoke returns the wrapped value, which is cast to a raw List and
                    // replaces the adapter's contents.
                    TutorialListFragment.obtainAdapter(TutorialListFragment.this).setTutorials((List) ((Success)state.getTutorials()).invoke());
                }

            }

            @Override
            public Object invoke(Object o) {
                onStateChanged((TutorialListState) o);
                return Unit.INSTANCE;
            }
        }
        // withState runs the observer once, synchronously, on the view model's current state; it
        // does not subscribe to later changes.
        ViewModelStateContainerKt.withState(this.getViewModel(), (Function1)(new StateObserver()));
    }

    @Override
    public c1_2 x(String name) {
        return f0_2.a_2.g(this, name);
    }

    @Override
    public void y() {
        f0_2.a_2.f(this);
    }

    public TutorialListFragment() {
        
        // The base class receives the recycler accessor and the layout inflater function as its
        // two constructor arguments.
        super(RecyclerPropertyRef.instance, FragmentInflater.INSTANCE);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(TutorialListViewModel.class);
        // One KClass serves as the view model type and as both name sources, so the delegate and
        // the factory both key the view model by TutorialListViewModel's class name; shared is
        // false.
        this.viewModelDelegate = (new ViewModelDelegate(viewModelClass, false, (Function1)(new ViewModelFactoryInitializer(viewModelClass, (Fragment)this, viewModelClass)), viewModelClass)).a(this, viewModelProperties[0]);
    }
}
