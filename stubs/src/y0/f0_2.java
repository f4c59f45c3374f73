// Stands for com.airbnb.mvrx.MavericksView (minified name): sub-interface of the real one. The view's own methods
// carry their minified names (i is invalidate, f getMvrxViewId, g getMavericksViewInternalViewModel, x uniqueOnly,
// A getSubscriptionLifecycleOwner, y postInvalidate, E onAsync); the real methods hand on to them, and the methods
// the minified interface left out hand on to MavericksView.DefaultImpls.
package y0;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewInternalViewModel;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.UniqueOnly;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.reflect.KProperty1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public interface f0_2 extends MavericksView {
    /**
     * Unlike MavericksView, where invalidate has no body, here invalidate has a body and i is the
     * abstract member, so a class implementing this interface must supply i even if it also
     * overrides invalidate.
     */
    void i();

    @Override
    default void invalidate() {
        i();
    }

    default String f() {
        return a_2.b(this);
    }

    @Override
    default String getMvrxViewId() {
        return f();
    }

    default g0_2 g() {
        return a_2.a(this);
    }

    @Override
    default MavericksViewInternalViewModel getMavericksViewInternalViewModel() {
        return g().value;
    }

    default c1_2 x(String customId) {
        return a_2.g(this, customId);
    }

    @Override
    default UniqueOnly uniqueOnly(String customId) {
        return x(customId).value;
    }

    default LifecycleOwner A() {
        return a_2.c(this);
    }

    @Override
    default LifecycleOwner getSubscriptionLifecycleOwner() {
        return A();
    }

    default void y() {
        a_2.f(this);
    }

    @Override
    default void postInvalidate() {
        y();
    }

    default <S extends MavericksState, T> Job E(MavericksViewModel<S> viewModel, KProperty1<S, ? extends Async<? extends T>> asyncProp,
            DeliveryMode deliveryMode, Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
        return a_2.d(this, viewModel, asyncProp, deliveryMode, onFail, onSuccess);
    }

    @Override
    default <S extends MavericksState, T> Job onAsync(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends Async<? extends T>> asyncProp, DeliveryMode deliveryMode,
            Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
        return E(viewModel, asyncProp, deliveryMode, onFail, onSuccess);
    }

    @Override
    default <S extends MavericksState> Job onEach(MavericksViewModel<S> viewModel, DeliveryMode deliveryMode,
            Function2<? super S, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1,
            DeliveryMode deliveryMode, Function2<? super A, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A, B> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            DeliveryMode deliveryMode, Function3<? super A, ? super B, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A, B, C> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            DeliveryMode deliveryMode, Function4<? super A, ? super B, ? super C, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A, B, C, D> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
            DeliveryMode deliveryMode, Function5<? super A, ? super B, ? super C, ? super D, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A, B, C, D, E> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5,
            DeliveryMode deliveryMode, Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, prop5, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A, B, C, D, E, F> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6,
            DeliveryMode deliveryMode, Function7<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, prop5, prop6, deliveryMode, action);
    }

    @Override
    default <S extends MavericksState, A, B, C, D, E, F, G> Job onEach(MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6, KProperty1<S, ? extends G> prop7,
            DeliveryMode deliveryMode, Function8<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.onEach(this, viewModel, prop1, prop2, prop3, prop4, prop5, prop6, prop7, deliveryMode, action);
    }

    @Override
    default <T> Job collectLatest(Flow<? extends T> flow, DeliveryMode deliveryMode,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
        return MavericksView.DefaultImpls.collectLatest(this, flow, deliveryMode, action);
    }

    /**
     * Stands for com.airbnb.mvrx.MavericksView.DefaultImpls: a getMavericksViewInternalViewModel, b getMvrxViewId,
     * c getSubscriptionLifecycleOwner, d onAsync, f postInvalidate, g uniqueOnly.
     */
    final class a_2 {
        private a_2() {
        }

        public static g0_2 a(MavericksView view) {
            return new g0_2(MavericksView.DefaultImpls.getMavericksViewInternalViewModel(view));
        }

        public static String b(MavericksView view) {
            return MavericksView.DefaultImpls.getMvrxViewId(view);
        }

        public static LifecycleOwner c(MavericksView view) {
            return MavericksView.DefaultImpls.getSubscriptionLifecycleOwner(view);
        }

        public static <S extends MavericksState, T> Job d(MavericksView view, MavericksViewModel<S> viewModel,
                KProperty1<S, ? extends Async<? extends T>> asyncProp, DeliveryMode deliveryMode,
                Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail,
                Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
            return MavericksView.DefaultImpls.onAsync(view, viewModel, asyncProp, deliveryMode, onFail, onSuccess);
        }

        public static void f(MavericksView view) {
            MavericksView.DefaultImpls.postInvalidate(view);
        }

        public static c1_2 g(MavericksView view, String customId) {
            return new c1_2(MavericksView.DefaultImpls.uniqueOnly(view, customId));
        }
    }

    /**
     * The static forms that Kotlin classes implementing this interface call for the MavericksView members with bodies
     * (Kotlin compiles such interfaces without JVM default methods); each does what the default method above does.
     */
    final class DefaultImpls {
        /**
         * Unlike MavericksView.DefaultImpls, which has postInvalidate and uniqueOnly (a_2.f and
         * a_2.g call them), this class has neither, so Kotlin code that looks for those statics
         * through this interface finds no such method.
         */
        private DefaultImpls() {
        }

        public static String getMvrxViewId(f0_2 view) {
            return view.f();
        }

        public static MavericksViewInternalViewModel getMavericksViewInternalViewModel(f0_2 view) {
            return view.g().value;
        }

        public static LifecycleOwner getSubscriptionLifecycleOwner(f0_2 view) {
            return view.A();
        }

        public static <S extends MavericksState, T> Job onAsync(f0_2 view, MavericksViewModel<S> viewModel,
                KProperty1<S, ? extends Async<? extends T>> asyncProp, DeliveryMode deliveryMode,
                Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail,
                Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
            return view.E(viewModel, asyncProp, deliveryMode, onFail, onSuccess);
        }

        public static <S extends MavericksState> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, DeliveryMode deliveryMode,
                Function2<? super S, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, deliveryMode, action);
        }

        public static <S extends MavericksState, A> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1,
                DeliveryMode deliveryMode, Function2<? super A, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, deliveryMode, action);
        }

        public static <S extends MavericksState, A, B> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
                DeliveryMode deliveryMode, Function3<? super A, ? super B, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, prop2, deliveryMode, action);
        }

        public static <S extends MavericksState, A, B, C> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
                DeliveryMode deliveryMode, Function4<? super A, ? super B, ? super C, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, prop2, prop3, deliveryMode, action);
        }

        public static <S extends MavericksState, A, B, C, D> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
                DeliveryMode deliveryMode, Function5<? super A, ? super B, ? super C, ? super D, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, prop2, prop3, prop4, deliveryMode, action);
        }

        public static <S extends MavericksState, A, B, C, D, E> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5,
                DeliveryMode deliveryMode, Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, prop2, prop3, prop4, prop5, deliveryMode, action);
        }

        public static <S extends MavericksState, A, B, C, D, E, F> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6,
                DeliveryMode deliveryMode, Function7<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, prop2, prop3, prop4, prop5, prop6, deliveryMode, action);
        }

        public static <S extends MavericksState, A, B, C, D, E, F, G> Job onEach(f0_2 view, MavericksViewModel<S> viewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6, KProperty1<S, ? extends G> prop7,
                DeliveryMode deliveryMode, Function8<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.onEach(view, viewModel, prop1, prop2, prop3, prop4, prop5, prop6, prop7, deliveryMode, action);
        }

        public static <T> Job collectLatest(f0_2 view, Flow<? extends T> flow, DeliveryMode deliveryMode,
                Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
            return MavericksView.DefaultImpls.collectLatest(view, flow, deliveryMode, action);
        }
    }
}
