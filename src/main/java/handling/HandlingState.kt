package handling

import de.miritra.melitta.manual.Manual
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * The state of a [HandlingViewModel].
 * @param manual The loading state of the manual.
 */
data class HandlingState(val manual: Async<Manual> = Uninitialized) : MavericksState
