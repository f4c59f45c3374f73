/*
 * Declares one query for the full country list, given as a Single.
 */
package app.startflow

import country.Country
import io.reactivex.Single

/** The countries offered when the app is set up. */
interface StartFlowSource {

    fun countries(): Single<List<Country>>
}
