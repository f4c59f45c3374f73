/*
 * Holds the registration request as an async value, which starts Uninitialized before any tap.
 */
package app.machine

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class MyMelittaState(val registration: Async<Pair<Boolean, String?>> = Uninitialized) : MavericksState
