/*
 * Extracts a zip archive such as an ePub into a destination directory. unzip opens the archive,
 * logs each entry name through Timber and passes every entry to unzipEntry, which either makes a
 * directory or copies the entry's file bytes.
 */
package app.manual

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import l5.b_2
import timber.log.Timber

class EpubUnzipper {
    
    companion object {
    
    }
    
    fun unzip(archive: File, destination: File): b_2 =
        b_2.m {
            ZipFile(archive).use { zip ->
                zip.entries().asSequence().forEach {
                    Timber.d(it.name)
                    unzipEntry(zip, it, destination)
                }
            }
        }
    
    private fun unzipEntry(file: ZipFile, zipEntry: ZipEntry, destination: File) {
        val outputFile = File(destination, zipEntry.name)
        // Skip entries whose path would resolve outside the destination directory
        if (!outputFile.canonicalPath.startsWith(destination.canonicalPath + File.separator)) {
            return
        }
        if (zipEntry.isDirectory) {
            outputFile.mkdirs()
        } else {
            val parent = outputFile.parentFile ?: return
            if (!parent.exists()) {
                parent.mkdirs()
            }
            
            FileOutputStream(outputFile).use { outputStream ->
                val buffer = ByteArray(8192)
                file.getInputStream(zipEntry).use { inputStream ->
                    var len: Int
                    // Only len bytes are written because read may fill the buffer partly; a return
                    // of -1 ends the copy.
                    while(inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                }
            }
        }
    }
    
}
