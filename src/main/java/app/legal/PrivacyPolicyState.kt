/*
 * Holds the privacy-policy text load result, starting as Uninitialized.
 */
package app.legal

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class PrivacyPolicyState(
    val privacyPolicy: Async<String> = Uninitialized,
) : MavericksState
