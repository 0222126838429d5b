/*
 * Downloads a URL into the public Downloads folder through the system DownloadManager, unless the
 * image loader's disk cache already holds it. startDownload first tries saveFromCache and only
 * enqueues a network request when that returns false, recording the id in downloadFiles and, for
 * silent requests, in visibleDownloadIds. DownloadCompleteReceiver reads those collections when
 * the completion broadcast arrives and calls back through listener. A cache hit either hands a
 * FileProvider URI to onFileReady (silent) or copies the image into the MediaStore image
 * collection.
 */
package com.synevik.library.utils.upload_download

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import coil3.SingletonImageLoader
import com.synevik.library.ui.models.PickerManager
import com.synevik.library.utils.extensions.formatDate
import com.synevik.library.utils.extensions.nullIfEmpty
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import java.io.File

internal class DownloaderDelegate(
    val context: Context?,
    private val logger: HcLogger
) {

    /**
     * Evaluated once when the delegate is built; saveFromCache reads PickerManager.authority again
     * on each call.
     */
    internal val authority = PickerManager.authority

    interface Listener {
        fun onSaved()
        fun onPreparing()
        fun onFileReady(sUri: SUri)
        fun onDownloadFailed()
        fun onSaveFailed()
        fun onSilentComplete()
    }

    var listener: Listener? = null

    internal val downloadFiles = mutableMapOf<Long, File>()
    /**
     * Holds only ids enqueued with silently = true; the receiver treats every other id as a silent
     * completion.
     */
    internal val visibleDownloadIds = mutableListOf<Long>()
    val onDownloadComplete = DownloadCompleteReceiver(this)

    fun startDownload(
        url: String,
        fileName: String?,
        silently: Boolean = false,
    ) {
        val context = this.context ?: return
        try {

            // True means the cache path handled the request, including its own failures, so no
            // network download starts.
            if (saveFromCache(context, url, silently)) return
            listener?.onPreparing()

            val name = (fileName ?: url.substringAfterLast("/")).let { name ->
                if (name.isBlank()) System.currentTimeMillis().formatDate() else name
            }.replace("([?:\"*/<> ])".toRegex(), "_")


            val fullPath =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)

            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(
                    if (silently) DownloadManager.Request.VISIBILITY_VISIBLE else DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                .setTitle(name)
                .setDescription("Downloading")
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            val manager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val id = manager.enqueue(request)

            downloadFiles[id] = fullPath
            if (silently) visibleDownloadIds += id

        } catch (e: Exception) {
            e.printStackTrace()

            // On Android 10 or lower a SecurityException also logs a hint about the storage write
            // permission; every failure then reaches the listener once, as onSaveFailed for silent
            // requests and onDownloadFailed otherwise.
            if (e is SecurityException) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                    logger.debug(
                        "HCLog", "Permission denied for downloading files.\n" +
                                " For Android 10 and below, please add the WRITE_EXTERNAL_STORAGE" +
                                " permission in your manifest file."
                    )
            }
            if (silently) listener?.onSaveFailed()
            else
                listener?.onDownloadFailed()
        }
    }

    private fun saveFromCache(
        context: Context, uriBytes: String, silently: Boolean,
    ): Boolean {
        // The URL string is the disk-cache key; no cached data returns false so startDownload
        // falls back to the network.
        val cacheUri = SingletonImageLoader.get(context).diskCache?.openSnapshot(uriBytes)?.use { snapshot ->
            snapshot.data.toFile().toUri()
        } ?: return false

        val sharpUri = SingletonImageLoader.get(context).diskCache?.openSnapshot(uriBytes)?.use { snapshot ->
            snapshot.metadata.toFile().toUri()
        }

        // A missing metadata file also returns false. Each metadata line is split on ':', the
        // first piece picks the field and the last piece is its value, so "content-length:1234"
        // sets size to 1234 while a non-numeric length gives 0.
        val sUri: SUri = sharpUri?.toFile()?.takeIf { it.exists() }?.let { file ->
            SUri().apply {
                uri = cacheUri
                file.bufferedReader().use { reader ->
                    reader.readLines().forEach { s ->
                        val args = s.split(":")
                        val key = args.firstOrNull()
                        val value = args.lastOrNull()

                        when (key) {
                            "content-type" -> {
                                val type = value ?: "image/*"
                                mimeType = type
                                subtype = type.substringAfter("/")
                            }

                            "content-length" -> {
                                size = value?.toLongOrNull() ?: 0L
                            }

                            "content-disposition" -> {
                                // Everything after "filename=" to the end of the value becomes
                                // name, or the empty string when absent.
                                name =
                                    ("filename=(.*)".toRegex().find(value ?: "")?.groups?.get(1)?.value)
                                        ?.orEmpty() ?: ""
                            }
                        }
                    }
                }

                // Takes the part after the last dot of name, so "cat.jpg" gives "jpg"; otherwise
                // subtype is used.
                fileName = name?.substringAfterLast(".").nullIfEmpty() ?: subtype

            }
        } ?: return false

        if (silently) {
            val cacheFile = sUri.uri?.toFile()
            // A null authority, a missing cache file or any failure to build the URI returns
            // false, sending the request on to the network.
            val url = try {
                val authority = PickerManager.authority
                if (authority != null) {
                    FileProvider.getUriForFile(
                        /* context = */ context,
                        /* authority = */ authority,
                        /* file = */ cacheFile ?: return false
                    )
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return false
            listener?.onFileReady(SUri(context, url))
        } else {
            val resolver = context.contentResolver
            listener?.onPreparing()
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, sUri.name)
                put(MediaStore.Images.Media.MIME_TYPE, sUri.mimeType)
                // On Android 10 and later IS_PENDING = 1 hides the new item from other apps until
                // it is cleared after the copy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // A failed insert is reported as onSaveFailed but still returns true, so no network
            // download follows.
            val imageUri = resolver.insert(collection, contentValues)

            if (imageUri == null) {
                listener?.onSaveFailed()
            } else {
                try {
                    sUri.uri?.let { file ->
                        resolver.openInputStream(file)?.use { inputStream ->
                            resolver.openOutputStream(imageUri).use { outputStream ->
                                inputStream.copyTo(outputStream ?: return@use)

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The partly written row is deleted so no empty image stays in the collection;
                    // returning true stops the network fallback.
                    resolver.delete(imageUri, null, null)
                    listener?.onSaveFailed()
                    return true
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(imageUri, contentValues, null, null)
                }
                listener?.onSaved()
            }
        }

        return true
    }
}
