package app.manual

import com.airbnb.mvrx.Uninitialized as b1_2
import y0.b_2
import y0.y_2
import java.io.File

/**
 * ePub holds b1_2 until the download result is copied in.
 */
data class ManualState(
    val ePub: b_2<File> = b1_2
) : y_2
