package app.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * View model base of the app: a Mavericks view model that can feed a stream into its state.
 */
abstract class StateViewModel<S : MavericksState>(initialState: S) : BaseMvRxViewModel<S>(initialState) {

    /**
     * Subscribes to [dataSource] for the life of the view model; each Loading, Success or Fail of
     * it goes into the state through [updater].
     */
    protected fun <T> subscribe(dataSource: Observable<T>, updater: (S, Async<T>) -> S): Disposable =
        dataSource.execute { updater(this, it) }
}
