package app.state

import com.airbnb.mvrx.MavericksState

/**
 * State of a [StateViewModel].
 */
interface ViewState : MavericksState
