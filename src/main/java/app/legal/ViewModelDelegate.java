package app.legal;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import x6.v_2;

/**
 * Provides the lazily created view model for a fragment.
 */
public final class ViewModelDelegate extends y0.r_2 {
    final KClass viewModelClass;

    final KClass viewModelType;

    final boolean activityScoped;

    final w6.l_2 factoryInit;

    public ViewModelDelegate(KClass viewModelClass,
            boolean activityScoped, w6.l_2 factoryInit,
            KClass viewModelType) {
        super();
        this.viewModelClass = viewModelClass;
        this.activityScoped = activityScoped;
        this.factoryInit = factoryInit;
        this.viewModelType = viewModelType;
    }

    @Override
    public k6.f_2 a(Object o, KProperty property) {
        // The cast limits a to a Fragment owner; any other object throws ClassCastException.
        return provideDelegate((Fragment) o, property);
    }

    public k6.f_2 provideDelegate(final Fragment thisRef, KProperty property) {
        // The state type is always PrivacyPolicyState, whatever classes the delegate was built
        // with.
        return y0.p_2.a.b().a(thisRef, property, viewModelClass, new ViewModelClassName(viewModelType),
                v_2.b(PrivacyPolicyState.class), activityScoped, factoryInit);
    }
}
