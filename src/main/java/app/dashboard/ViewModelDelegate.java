package app.dashboard;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.MavericksDelegateProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import y0.p_2;

/**
 * Binds a DashboardViewModel with DashboardState to a fragment property.
 */
public final class ViewModelDelegate extends MavericksDelegateProvider<Fragment, DashboardViewModel> {
  public ViewModelDelegate(KClass viewModelClass, boolean existingViewModel, Function1 factory, KClass keyClass) {
    this.viewModelClass = viewModelClass;
    this.existingViewModel = existingViewModel;
    this.factory = factory;
    this.keyClass = keyClass;
  }

  final KClass viewModelClass;

  final boolean existingViewModel;

  final Function1 factory;

  final KClass keyClass;

  @Override public Lazy<DashboardViewModel> provideDelegate(Fragment thisRef, KProperty property) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    // The key provider, state class, existingViewModel flag and factory are passed on together. The key
    // comes from keyClass, the same class the factory uses to name the instance.
    return p_2.a.b().a(thisRef, property, viewModelClass, new ViewModelKeyProvider(keyClass), Reflection.getOrCreateKotlinClass(DashboardState.class), existingViewModel, factory);
  }
}
