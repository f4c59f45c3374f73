// Stands for com.airbnb.mvrx.ViewModelStateContainerKt (minified name): a is withState (also called by its real name).
package y0;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.ViewModelStateContainerKt;

import kotlin.jvm.functions.Function1;

public final class g1_2 {
    private g1_2() {
    }

    public static <A extends MavericksViewModel<B>, B extends MavericksState, C> C a(A viewModel, Function1<? super B, ? extends C> block) {
        return ViewModelStateContainerKt.withState(viewModel, block);
    }

    public static <A extends MavericksViewModel<B>, B extends MavericksState, C> C withState(A viewModel, Function1<? super B, ? extends C> block) {
        return ViewModelStateContainerKt.withState(viewModel, block);
    }
}
