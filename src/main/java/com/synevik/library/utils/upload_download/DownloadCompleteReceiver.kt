/*
 * Turns a download-completion broadcast for an id enqueued by DownloaderDelegate into one listener
 * callback. Ids absent from downloadFiles are ignored, and ids not in visibleDownloadIds end with
 * onSilentComplete. Otherwise a failed download gives onSaveFailed, and a successful one is
 * wrapped in a FileProvider content URI and handed to onFileReady.
 */
package com.synevik.library.utils.upload_download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.synevik.library.utils.uri.SUri

internal class DownloadCompleteReceiver(val downloader: DownloaderDelegate) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        context?.let {
            // A broadcast without the extra yields -1, which matches no enqueued id, so nothing is
            // reported.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            downloader.downloadFiles[id]?.let { file ->
                if (id !in downloader.visibleDownloadIds) {
                    downloader.listener?.onSilentComplete()
                    return
                }

                if (!isSuccessful(context, id)) {
                    downloader.listener?.onSaveFailed()
                    return
                }

                // Without an authority no content URI can be built, so the download is reported as
                // a save failure.
                val url = if (downloader.authority != null) {
                    FileProvider.getUriForFile(
                        context, downloader.authority, file
                    )
                } else {
                    null
                }
                if (url != null)
                    downloader.listener?.onFileReady(SUri(context, url))
                else downloader.listener?.onSaveFailed()
            }
        }
    }

    // The completion broadcast also comes for a download that failed, or for one that was removed
    // (its row is gone); only those are refused.
    private fun isSuccessful(context: Context, id: Long): Boolean {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return false
        manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                // A row without a status column counts as success, as does any status other than
                // failed.
                return index < 0 || cursor.getInt(index) != DownloadManager.STATUS_FAILED
            }
        }
        return false
    }
}
