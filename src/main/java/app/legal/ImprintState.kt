/*
 * Holds the imprint text load result and app version, defaulting to unloaded and N/A.
 */
package app.legal

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ImprintState(
    val imprint: Async<String> = Uninitialized,
    val appVersion: String = "N/A",
) : MavericksState
