/*
 * Builds the dashboard view model when the Mavericks delegate asks for one. Given a state factory,
 * it creates a FragmentViewModelContext from the host activity, the fragment's arguments, the
 * fragment and its saved-state registry. It then passes these, the state class and a key name to
 * the loader call. The key is the Java name of keyClass, the same value ViewModelKeyProvider
 * returns, so lookup and creation use one key.
 */
package app.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.mvrx.FragmentViewModelContext;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import y0.q0_2;
import com.airbnb.mvrx.MavericksExtensionsKt;

public final class ViewModelFactory extends Lambda implements Function1 {
  public ViewModelFactory(KClass viewModelClass, Fragment fragment, KClass keyClass) {
    super(1);
    this.viewModelClass = viewModelClass;
    this.fragment = fragment;
    this.keyClass = keyClass;
  }

  final KClass viewModelClass;

  final Fragment fragment;

  final KClass keyClass;

  public final MavericksViewModel createViewModel(MavericksStateFactory stateFactory) {
    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
    q0_2 loader = q0_2.a;
    Class viewModelClass = JvmClassMappingKt.getJavaClass(this.viewModelClass);
    // requireActivity throws IllegalStateException if the fragment is not attached, so the factory
    // must run only while it is.
    FragmentActivity fragmentActivity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    Object args = MavericksExtensionsKt._fragmentArgsProvider(this.fragment);
    Fragment fragment = this.fragment;
    // The fragment fills both the fragment and the owner slots, so the view model is scoped to
    // this fragment and not to the activity.
    FragmentViewModelContext viewModelContext = new FragmentViewModelContext(fragmentActivity, args, fragment, fragment, fragment.getSavedStateRegistry());
    String name = JvmClassMappingKt.getJavaClass(this.keyClass).getName();
    Intrinsics.checkNotNullExpressionValue(name, "viewModelClass.java.name");
    return q0_2.c(loader, viewModelClass, DashboardState.class, viewModelContext, name, false, stateFactory, 16, null);
  }

  @Override
  public Object invoke(Object p0) {
    // Untyped entry point used by the delegate; the argument must be a MavericksStateFactory or
    // the cast throws.
    return createViewModel((MavericksStateFactory) p0);
  }
}
