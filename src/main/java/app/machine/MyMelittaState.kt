package app.machine

import y0.Async
import y0.MavericksState
import y0.Uninitialized

/**
 * The pair holds the online flag and the registration URL. It stays Uninitialized until the first
 * request.
 */
data class MyMelittaState(val registration: Async<Pair<Boolean, String?>> = Uninitialized) : MavericksState
