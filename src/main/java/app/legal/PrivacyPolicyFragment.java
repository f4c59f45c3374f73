/*
 * Shows the privacy policy held in a Mavericks view model state, rendering it from HTML into the
 * privacyText view with tappable links. The constructor builds the view model Lazy by passing a
 * ViewModelFactoryInit into a ViewModelDelegate, and getViewModel reads from that Lazy. i reads
 * the current state through withState and updates the text only when the policy is a Success. The
 * remaining overrides forward to f0_2.a_2.
 */
package app.legal;

import android.text.method.LinkMovementMethod;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseBindingFragment;
import de.miritra.melitta.databinding.FragmentPrivacyBinding;

import kotlinx.coroutines.Job;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import com.airbnb.mvrx.Success;
import y0.c1_2;
import y0.f0_2;
import y0.g0_2;
import com.airbnb.mvrx.ViewModelStateContainerKt;
import com.airbnb.mvrx.MavericksViewModel;

/**
 * Fragment that shows the privacy policy as HTML text.
 */
public final class PrivacyPolicyFragment extends BaseBindingFragment<FragmentPrivacyBinding> implements
        f0_2 {

    /** Property metadata passed to the view model delegate. */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PrivacyPolicyFragment.class, "viewModel",
            "getViewModel()Lde/miritra/melitta/staticcontent/PrivacyPolicyViewModel;", 0))};

    /** Delegate that provides the view model. */
    private final Lazy viewModel;

    /** Constructor used by JVM instantiation. */
    public PrivacyPolicyFragment() {
        // The shared BindingInflater supplies FragmentPrivacyBinding.inflate to the base class.
        super(BindingInflater.INSTANCE);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class);
        // The same KClass is passed as both the view model class and the view model type, so both
        // arguments refer to PrivacyPolicyViewModel.
        ViewModelFactoryInit factoryInit = new ViewModelFactoryInit(viewModelClass, this, viewModelClass);
        // a binds the delegate to this fragment and the viewModel property metadata, and returns
        // the Lazy kept in the final field.
        viewModel = new ViewModelDelegate(viewModelClass, false, factoryInit, viewModelClass)
                .a(this, delegatedProperties[0]);
    }

    /**
     * The cast assumes the Lazy yields a PrivacyPolicyViewModel; any other value throws
     * ClassCastException.
     */
    private final PrivacyPolicyViewModel getViewModel() {
        return (PrivacyPolicyViewModel) viewModel.getValue();
    }

    /**
     * This override and E, f, g, x and y pass this fragment, plus their own arguments unchanged,
     * to the matching f0_2.a_2 helper.
     */
    @Override
    public LifecycleOwner A() {
        return f0_2.a_2.c(this);
    }

    @Override
    public <S extends MavericksState, T> Job E(MavericksViewModel<S> model, KProperty1<S, ? extends Async<? extends T>> asyncProp,
            DeliveryMode deliveryMode,
            Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
        return f0_2.a_2.d(this, model, asyncProp, deliveryMode, onFail, onSuccess);
    }

    @Override
    public final String f() {
        return f0_2.a_2.b(this);
    }

    @Override
    public final g0_2 g() {
        return f0_2.a_2.a(this);
    }

    @Override
    public final void i() {
        // A local Function1 lets withState call back with the state, and it reaches getBinding
        // through the enclosing fragment.
        final class PolicyTextUpdater extends Lambda implements Function1 {
            PolicyTextUpdater() {
                super(1);
            }

            public final void updateText(PrivacyPolicyState state) {
                // Only a policy value of type Success changes the view. Any other state leaves the
                // previously shown text in place.
                if (state.getPrivacyPolicy() instanceof Success) {
                    // FROM_HTML_MODE_LEGACY turns the HTML string into styled text, and the cast
                    // assumes the Success value is a String.
                    getBinding().privacyText.setText(
                            HtmlCompat.fromHtml((String) ((Success) state.getPrivacyPolicy()).invoke(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));
                    // Without LinkMovementMethod, links in the spanned text would be drawn but
                    // would not respond to taps.
                    getBinding().privacyText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            /**
             * Every state passed to invoke goes to updateText, which is cast to PrivacyPolicyState
             * first.
             */
            @Override
            public Object invoke(Object o) {
                updateText((PrivacyPolicyState) o);
                return Unit.INSTANCE;
            }
        }
        // withState hands the view model's current state to the updater at once, so the text
        // reflects the state only as of this call.
        ViewModelStateContainerKt.withState(getViewModel(), new PolicyTextUpdater());
    }

    @Override
    public final c1_2 x(String str) {
        return f0_2.a_2.g(this, str);
    }

    @Override
    public final void y() {
        f0_2.a_2.f(this);
    }

}
