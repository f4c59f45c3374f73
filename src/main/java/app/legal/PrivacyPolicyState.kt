package app.legal

import y0.b1_2
import y0.b_2
import y0.y_2

/**
 * Holds the default until PrivacyPolicyViewModel copies in the repository result.
 */
data class PrivacyPolicyState(
    val privacyPolicy: b_2<String> = b1_2.e,
) : y_2
