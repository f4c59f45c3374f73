/*
 * Builds the view model on demand. Given a state factory, it creates a FragmentViewModelContext
 * from the fragment's activity, arguments and saved-state registry. It then passes that context,
 * the view model's Java class, TutorialListState and a string key to q0_2.c.
 */
package de.miritra.melitta.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.tutorial.data.TutorialListState;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.FragmentViewModelContext;
import y0.q0_2;
import y0.z_2;

public final class ViewModelFactoryInitializer extends Lambda implements Function1 {
    final KClass viewModelClass;
    final Fragment fragment;
    final KClass nameClass;

    public final MavericksViewModel createViewModel(z_2 stateFactory) {
        Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
        q0_2 provider = q0_2.a;
        Class viewModelJavaClass = JvmClassMappingKt.getJavaClass(this.viewModelClass);
        // requireActivity throws if the fragment is not attached to an activity, so this factory
        // may run only after the fragment is attached.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Fragment fragment = this.fragment;
        // The fragment is passed both as the fragment and as the owner, and its saved-state
        // registry is supplied for restoring state.
        FragmentViewModelContext viewModelContext = new FragmentViewModelContext(activity, com.airbnb.mvrx.MavericksExtensionsKt._fragmentArgsProvider(fragment), fragment, fragment, fragment.getSavedStateRegistry());
        // The key comes from nameClass, not viewModelClass; TutorialListFragment passes the same
        // class for both, so there they agree.
        String key = JvmClassMappingKt.getJavaClass(this.nameClass).getName();
        Intrinsics.checkNotNullExpressionValue(key, "viewModelClass.java.name");
        return q0_2.c(provider, viewModelJavaClass, TutorialListState.class, viewModelContext, key, false, stateFactory, 16, null);
    }

    @Override
    public Object invoke(Object stateFactory) {
        return this.createViewModel((z_2)stateFactory);
    }

    public ViewModelFactoryInitializer(KClass viewModelClass, Fragment fragment, KClass nameClass) {
        super(1);
        this.viewModelClass = viewModelClass;
        this.fragment = fragment;
        this.nameClass = nameClass;
    }
}
