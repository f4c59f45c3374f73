/*
 * Holds the dashboard's two asynchronous values, each starting Uninitialized until
 * DashboardViewModel fills it.
 */
package app.dashboard

import app.content.Option
import app.state.ViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized

data class DashboardState(
    val shopUrl: Async<Option<String>> = Uninitialized,
    val partner: Async<Boolean> = Uninitialized,
) : ViewState
