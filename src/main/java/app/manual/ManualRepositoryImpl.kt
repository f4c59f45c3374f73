/*
 * Downloads and unpacks the ePub of the stored Manual into a single directory. downloadEPub and
 * observeManual read the Manual kept under Manual::class, and the predicate given to y rejects
 * DEFAULT's id. downloadEPub then fetches <id>.epub, unzips it in the same directory and hands the
 * zip File to w. getDisposable stores DEFAULT again and deletes the extracted files.
 */
package app.manual

import app.coffeemachine.DisposableProvider
import app.download.DownloadUtils
import app.data.ModelRepository
import app.network.NetworkModule
import de.miritra.melitta.manual.Manual
import l5.b_2
import l5.l_2
import java.io.File
import java.io.IOException
import java.util.UUID

class ManualRepositoryImpl(
    private val modelRepository: ModelRepository,
    private val downloadUtils: DownloadUtils,
    private val unzipUtils: EpubUnzipper,
    private val directory: File
) : ManualRepository, DisposableProvider {

    companion object {
        private val DEFAULT = Manual(UUID.fromString("8e0019a9-9641-4694-a2e3-ba53113277ea"), "", "", null, null, null)
    }
    
    init {
        // mkdir creates only the last path level, so the parent of directory must already exist.
        directory.mkdir()
    }

    override fun downloadEPub(): l_2<File> =
        modelRepository.get(Manual::class, DEFAULT)
            .y { it.id != DEFAULT.id }
            .b0 { manual ->
                downloadUtils.download(directory, "${manual.id}.epub", "${NetworkModule.serverUrl("https://manuals.example/")}${manual.file}")
            }
            .C { zipFile ->
                unzipUtils.unzip(zipFile, directory).w(zipFile)
            }
    
    override fun observeManual(): l_2<Manual> =
        modelRepository.get(Manual::class, DEFAULT)
            .y { it.id != DEFAULT.id }
    
    override fun getDisposable(): b_2 =
        b_2.m {
            modelRepository.save(Manual::class, DEFAULT)
            deleteRecursively(directory)
        }.t(io.reactivex.schedulers.Schedulers.io())
    
    private fun deleteRecursively(file: File) {
        // Only files are removed; directory and its subdirectories are kept.
        file.listFiles()?.forEach {
            if (it.isDirectory) deleteRecursively(it)
            else try { it.delete() } catch (e: IOException) {}
        }
    }
}
