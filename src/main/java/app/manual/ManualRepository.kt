/*
 * Declares two streams for the selected machine: its manual, and the downloaded e-book file.
 */
package app.manual

import de.miritra.melitta.manual.Manual
import java.io.File
import l5.l_2

/** The manual of the selected machine and its downloaded e-book. */
interface ManualRepository {

    fun observeManual(): l_2<Manual>

    /** Downloads and unzips the manual's e-book, emitting the downloaded file. */
    fun downloadEPub(): l_2<File>
}
