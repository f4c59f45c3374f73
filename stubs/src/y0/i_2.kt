// Stands for com.airbnb.mvrx.BaseMvRxViewModel (mavericks-rxjava2; minified name): subclass of the real class; r is execute, g is setState.
package y0

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

abstract class i_2<S : MavericksState>(initialState: S) : BaseMvRxViewModel<S>(initialState) {

    protected fun <T> r(observable: Observable<T>, stateReducer: S.(Async<T>) -> S): Disposable =
        observable.execute(stateReducer)

    @JvmName("rOnReceiver")
    protected fun <T> Observable<T>.r(stateReducer: S.(Async<T>) -> S): Disposable = execute(stateReducer)

    protected fun g(reducer: S.() -> S) = setState(reducer)
}
