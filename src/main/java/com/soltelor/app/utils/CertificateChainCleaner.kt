package com.soltelor.app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Finds the file on this device that a video's Uri stands for (a file Uri, or a content Uri that
 * the media store knows); the last file found is kept as a file Uri.
 */
object CertificateChainCleaner {

    private var lastUri: Uri? = null

    fun getFilePath(context: Context, uri: Uri, contentResolver: ContentResolver): String? {
        val path = when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> contentResolver.query(
                uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            else -> null
        }
        lastUri = path?.takeIf { File(it).exists() }?.let { Uri.fromFile(File(it)) }
        return if (lastUri != null) path else null
    }

    fun getDefaultUri(): Uri? = lastUri
}
