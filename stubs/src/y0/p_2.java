// Stands for com.airbnb.mvrx.Mavericks (minified name): a is INSTANCE, b() the view model delegate factory, e is initialize$default.
package y0;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.Mavericks;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksViewModelConfigFactory;
import com.airbnb.mvrx.ViewModelDelegateFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public DelegateFactory b() {
        return new DelegateFactory(Mavericks.INSTANCE.getViewModelDelegateFactory());
    }

    public static void e(p_2 mavericks, Context context, MavericksViewModelConfigFactory viewModelConfigFactory,
            ViewModelDelegateFactory viewModelDelegateFactory, int mask, Object marker) {
        Mavericks.INSTANCE.initialize(context, (mask & 2) != 0 ? null : viewModelConfigFactory,
                (mask & 4) != 0 ? null : viewModelDelegateFactory);
    }

    /**
     * Stands for com.airbnb.mvrx.ViewModelDelegateFactory: a is createLazyViewModel. The fragment must be a
     * MavericksView, as the real method's bound says; the view model provider gets the state factory as a y0.z_2.
     */
    public static final class DelegateFactory {
        private final ViewModelDelegateFactory factory;

        DelegateFactory(ViewModelDelegateFactory factory) {
            this.factory = factory;
        }

        public <S extends MavericksState, VM extends MavericksViewModel<S>> Lazy<VM> a(Fragment fragment, KProperty<?> property,
                KClass<VM> viewModelClass, Function0<String> keyFactory, KClass<S> stateClass, boolean existingViewModel,
                Function1 viewModelProvider) {
            // Unlike createLazyViewModel, which hands the provider the state factory it was given,
            // this passes that factory through z_2.from; unless it already is a z_2, from returns
            // a new object, so the provider never sees the original instance.
            Function1 provider = stateFactory -> viewModelProvider.invoke(z_2.from((MavericksStateFactory) stateFactory));
            return factory.createLazyViewModel((Fragment & MavericksView) fragment, property, viewModelClass, keyFactory,
                    stateClass, existingViewModel, provider);
        }
    }
}
