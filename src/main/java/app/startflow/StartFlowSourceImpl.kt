/*
 * Parses the bundled countries.txt into Country objects on the io scheduler.
 */
package app.startflow

import country.Country
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Reads the countries from the list that ships with the app (countries.txt next to this class):
 * one country a line as "code;register link available (true/false);name", in the order shown.
 */
class StartFlowSourceImpl : StartFlowSource {

    override fun countries(): Single<List<Country>> = Single.fromCallable {
        // A missing resource, or a line with fewer than two semicolons, fails the Single. The
        // limit of 3 lets a name keep further semicolons. Only "true", in any letter case, gives a
        // true flag.
        StartFlowSourceImpl::class.java.getResourceAsStream("countries.txt")!!.bufferedReader(Charsets.UTF_8).useLines { lines ->
            lines.filter { it.isNotBlank() }
                .map { it.split(';', limit = 3) }
                .map { (code, link, name) -> Country(code.trim(), name.trim(), link.trim().toBoolean()) }
                .toList()
        }
    }.subscribeOn(Schedulers.io())
}
