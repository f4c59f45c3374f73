package app.legal

import y0.b1_2
import y0.b_2
import y0.y_2

/**
 * Both fields show defaults until the view model replaces them.
 */
data class ImprintState(
    val imprint: b_2<String> = b1_2.e,
    val appVersion: String = "N/A",
) : y_2
