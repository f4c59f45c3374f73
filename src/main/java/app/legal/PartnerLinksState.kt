package app.legal

import y0.b1_2
import y0.b_2
import y0.y_2

/**
 * Starts at the default until PartnerLinksViewModel copies in the repository result.
 */
data class PartnerLinksState(
    val partnerLinks: b_2<String> = b1_2.e,
) : y_2
