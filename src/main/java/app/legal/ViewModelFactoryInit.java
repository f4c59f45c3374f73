package app.legal;

import androidx.fragment.app.Fragment;

import v6.a_2;

import y0.j0_2;
import y0.q0_2;
import y0.z_2;

/**
 * Creates the view model for the view model delegate.
 */
public final class ViewModelFactoryInit extends x6.l_2 implements w6.l_2 {
    /**
     * When built by PrivacyPolicyFragment, viewModelClass and viewModelType hold the same value.
     */
    final d7.b_2 viewModelClass;

    final d7.b_2 viewModelType;

    final Fragment owningFragment;

    public ViewModelFactoryInit(d7.b_2 viewModelClass, Fragment owningFragment,
            d7.b_2 viewModelType) {
        super(1);
        this.viewModelClass = viewModelClass;
        this.owningFragment = owningFragment;
        this.viewModelType = viewModelType;
    }

    public final j0_2 create(z_2 stateFactory) {
        // requireActivity throws IllegalStateException unless owningFragment is attached, so
        // create may only run after attachment.
        return q0_2.c(q0_2.a, a_2.a(viewModelClass), PrivacyPolicyState.class,
                new y0.n_2(owningFragment.requireActivity(), y0.s_2.a(owningFragment), owningFragment,
                        null, null, 24, null), a_2.a(viewModelType).getName(), false, stateFactory, 16, null);
    }

    @Override
    public Object p(Object o) {
        return create((z_2) o);
    }
}
