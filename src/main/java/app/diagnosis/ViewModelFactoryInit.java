/*
 * Builds the diagnosis view model from a z_2 state factory. invoke puts the fragment's activity,
 * fragment arguments and saved-state registry into a FragmentViewModelContext, using the fragment
 * in both fragment slots. It then takes the key class's name and passes these, with
 * DiagnosisState, to q0_2.c.
 */
package app.diagnosis;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.FragmentViewModelContext;
import y0.q0_2;
import y0.z_2;

public final class ViewModelFactoryInit extends Lambda implements Function1 {
    final KClass $viewModelClass;
    final Fragment $fragment;
    final KClass keyClass;

    public ViewModelFactoryInit(KClass viewModelClass, Fragment fragment, KClass keyClass) {
        super(1);
        this.$viewModelClass = viewModelClass;
        this.$fragment = fragment;
        this.keyClass = keyClass;
    }

    public final MavericksViewModel invoke(z_2 stateFactory) {
        q0_2 provider = q0_2.a;
        Class viewModelJavaClass = JvmClassMappingKt.getJavaClass(this.$viewModelClass);
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run after attach.
        FragmentActivity requireActivity = this.$fragment.requireActivity();
        Object fragmentArgs = com.airbnb.mvrx.MavericksExtensionsKt._fragmentArgsProvider(this.$fragment);
        Fragment fragment = this.$fragment;
        FragmentViewModelContext viewModelContext = new FragmentViewModelContext(requireActivity, fragmentArgs, fragment, fragment, fragment.getSavedStateRegistry());
        String name = JvmClassMappingKt.getJavaClass(this.keyClass).getName();
        return q0_2.c(provider, viewModelJavaClass, DiagnosisState.class, viewModelContext, name, false, stateFactory, 16, null);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((z_2) o);
    }
}
