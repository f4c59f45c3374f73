package handling

import de.miritra.melitta.manual.Manual
import com.airbnb.mvrx.Uninitialized as b1_2
import y0.b_2
import y0.y_2

/**
 * The state of a [HandlingViewModel].
 * @param manual The loading state of the manual.
 */
data class HandlingState(val manual: b_2<Manual> = b1_2) : y_2
