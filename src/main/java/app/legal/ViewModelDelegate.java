/*
 * Holds the settings for a view model backed by PrivacyPolicyState. When a is called with a
 * fragment, it returns the Lazy produced by y0.p_2.a.b().a.
 */
package app.legal;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * Provides the lazily created view model for a fragment.
 */
public final class ViewModelDelegate extends y0.r_2 {
    final KClass viewModelClass;

    final KClass viewModelType;

    final boolean existingViewModel;

    final Function1 factoryInit;

    public ViewModelDelegate(KClass viewModelClass,
            boolean existingViewModel, Function1 factoryInit,
            KClass viewModelType) {
        super();
        this.viewModelClass = viewModelClass;
        this.existingViewModel = existingViewModel;
        this.factoryInit = factoryInit;
        this.viewModelType = viewModelType;
    }

    @Override
    public Lazy a(Object o, KProperty property) {
        // o must be a Fragment; anything else throws ClassCastException.
        return provideDelegate((Fragment) o, property);
    }

    public Lazy provideDelegate(final Fragment thisRef, KProperty property) {
        // viewModelType is wrapped in ViewModelClassName, so its name is computed only when that
        // function is invoked. The state class is fixed to PrivacyPolicyState.
        return y0.p_2.a.b().a(thisRef, property, viewModelClass, new ViewModelClassName(viewModelType),
                Reflection.getOrCreateKotlinClass(PrivacyPolicyState.class), existingViewModel, factoryInit);
    }
}
