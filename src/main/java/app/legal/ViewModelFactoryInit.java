/*
 * Builds a Mavericks view model for the owning fragment from a state factory argument, with the
 * state class fixed to PrivacyPolicyState.
 */
package app.legal;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.FragmentViewModelContext;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import com.airbnb.mvrx.MavericksViewModel;
import y0.q0_2;
import y0.z_2;

/**
 * Creates the view model for the view model delegate.
 */
public final class ViewModelFactoryInit extends Lambda implements Function1 {
    final KClass viewModelClass;

    final KClass viewModelType;

    final Fragment owningFragment;

    public ViewModelFactoryInit(KClass viewModelClass, Fragment owningFragment,
            KClass viewModelType) {
        super(1);
        this.viewModelClass = viewModelClass;
        this.owningFragment = owningFragment;
        this.viewModelType = viewModelType;
    }

    public final MavericksViewModel create(z_2 stateFactory) {
        // The context takes the activity, the fragment arguments, the fragment itself in two
        // positions and its saved state registry. requireActivity throws IllegalStateException
        // when the fragment is not attached, so create must run while it is attached.
        // viewModelType's Java name is passed as a string.
        return q0_2.c(q0_2.a, JvmClassMappingKt.getJavaClass(viewModelClass), PrivacyPolicyState.class,
                new FragmentViewModelContext(owningFragment.requireActivity(), com.airbnb.mvrx.MavericksExtensionsKt._fragmentArgsProvider(owningFragment), owningFragment,
                        owningFragment, owningFragment.getSavedStateRegistry()), JvmClassMappingKt.getJavaClass(viewModelType).getName(), false, stateFactory, 16, null);
    }

    @Override
    public Object invoke(Object o) {
        return create((z_2) o);
    }
}
