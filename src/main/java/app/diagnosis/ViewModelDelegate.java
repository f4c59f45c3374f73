/*
 * Property delegate provider for the diagnosis view model. It keeps the view model class, the
 * existingViewModel flag, the factory function and the key class. A call to a() hands these on to
 * p_2.a.b().a, together with DiagnosisState as the state class and the key's name function, and
 * returns the Lazy it gets back.
 */
package app.diagnosis;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import y0.p_2;
import y0.r_2;

public final class ViewModelDelegate extends r_2 {
    final KClass viewModelClass;
    final boolean existingViewModel;
    final Function1 factoryInit;
    final KClass keyClass;

    public ViewModelDelegate(KClass viewModelClass, boolean existingViewModel, Function1 factoryInit, KClass keyClass) {
        super();
        this.viewModelClass = viewModelClass;
        this.existingViewModel = existingViewModel;
        this.factoryInit = factoryInit;
        this.keyClass = keyClass;
    }

    @Override
    public Lazy a(Object thisRef, KProperty property) {
        // thisRef must be a Fragment; anything else fails the cast.
        return a((Fragment) thisRef, property);
    }

    public Lazy a(Fragment thisRef, KProperty property) {
        return p_2.a.b().a(thisRef, property, this.viewModelClass, new ViewModelClassName(this.keyClass), Reflection.getOrCreateKotlinClass(DiagnosisState.class), this.existingViewModel, this.factoryInit);
    }
}
