package app.manual

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.io.File

/**
 * ePub holds Uninitialized until the download result is copied in.
 */
data class ManualState(
    val ePub: Async<File> = Uninitialized
) : MavericksState
