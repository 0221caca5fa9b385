/*
 * Unpacks the Quran database zip into the app's files folder, then passes the response and
 * listener on to the view model's database setup. When copyFromAssets is set, the zip is first
 * copied from the bundled asset to the zip path. Extraction walks each entry, creating directories
 * and writing files, and skips any entry whose resolved path falls outside the target folder.
 * initDataBase runs only after the whole archive has been read.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.resposes.QuranModelResponse
import com.soltelor.app.utils.getQuranDatabaseZipPath
import listeners.DatabaseInitListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

internal class HomeViewModelUnzipDatabase(
    private val copyFromAssets: Boolean,
    private val viewModel: HomeViewModel,
    private val response: QuranModelResponse,
    private val listener: DatabaseInitListener
) {


    suspend fun run() {
        val application = viewModel.application
        // Without this copy, the zip must already exist at that path, or the FileInputStream below
        // throws.
        if (copyFromAssets) {
            (application.assets.open("db.zip"))
                .let { inputStream ->
                    FileOutputStream(application.getQuranDatabaseZipPath()).let { output ->
                        val buffer =
                            ByteArray(1024) // or other buffer size
                        var read: Int
                        // also stores each count in read before the check against -1, so only the
                        // bytes actually read are written.
                        while (inputStream.read(buffer).also {
                                read = it
                            } != -1) {
                            output.write(buffer, 0, read)
                        }
                    }
                }
        }

        val zipFilePath = application.getQuranDatabaseZipPath()
        val extractFolder = "${application.filesDir.absolutePath}/"
        val destinationFolder = File(extractFolder)
        if (!destinationFolder.exists()) {
            destinationFolder.mkdir()
        }

        val fileInputStream = FileInputStream(zipFilePath)
        ZipInputStream(fileInputStream).use { zipInputStream ->
            var zipEntry: ZipEntry? = zipInputStream.nextEntry
            while (zipEntry != null) {
                // Entry names can contain ../ segments, so the check below compares canonical
                // paths to keep every write under extractFolder.
                val newFile = "$extractFolder${File.separator}${zipEntry.name}"
                if (isInsideFolder(destinationFolder, File(newFile))) {
                    if (!zipEntry.isDirectory) {

                        val fos = FileOutputStream(newFile)
                        val bos = BufferedOutputStream(fos)

                        val bytesInput = ByteArray(4096)
                        var read: Int
                        // read returns -1 at the end of the current entry rather than the whole
                        // archive, so each file gets only its own bytes.
                        while ((zipInputStream.read(bytesInput).also { read = it }) != -1) {
                            bos.write(bytesInput, 0, read)
                        }

                        bos.close()
                    } else {
                        val mkdir = File(newFile)
                        mkdir.mkdirs()
                    }
                }

                zipInputStream.closeEntry()
                zipEntry = zipInputStream.nextEntry
            }
        }
        viewModel.initDataBase(response, listener)

    }

    private fun isInsideFolder(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        // The separator suffix stops a sibling folder such as files2 from matching files as a
        // plain string prefix.
        return filePath == basePath || filePath.startsWith(basePath + File.separator)
    }
}
