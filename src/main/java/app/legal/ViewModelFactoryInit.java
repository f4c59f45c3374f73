package app.legal;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.FragmentViewModelContext;

import kotlin.reflect.KClass;

import v6.a_2;

import com.airbnb.mvrx.MavericksViewModel;
import y0.q0_2;
import y0.z_2;

/**
 * Creates the view model for the view model delegate.
 */
public final class ViewModelFactoryInit extends x6.l_2 implements w6.l_2 {
    /**
     * When built by PrivacyPolicyFragment, viewModelClass and viewModelType hold the same value.
     */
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
        // requireActivity throws IllegalStateException unless owningFragment is attached, so
        // create may only run after attachment.
        return q0_2.c(q0_2.a, a_2.a(viewModelClass), PrivacyPolicyState.class,
                new FragmentViewModelContext(owningFragment.requireActivity(), com.airbnb.mvrx.MavericksExtensionsKt._fragmentArgsProvider(owningFragment), owningFragment,
                        owningFragment, owningFragment.getSavedStateRegistry()), a_2.a(viewModelType).getName(), false, stateFactory, 16, null);
    }

    @Override
    public Object p(Object o) {
        return create((z_2) o);
    }
}
