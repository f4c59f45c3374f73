/*
 * Holds the partner-links text load result, starting as Uninitialized.
 */
package app.legal

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class PartnerLinksState(
    val partnerLinks: Async<String> = Uninitialized,
) : MavericksState
