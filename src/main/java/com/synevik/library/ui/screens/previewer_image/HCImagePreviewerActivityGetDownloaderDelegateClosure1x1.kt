/*
 * Turns DownloaderDelegate events into feedback on the preview screen. onPreparing shows the
 * progress indicator. Every other callback hides it and then shows a toast or opens sharing for a
 * ready file. The class reads the activity's lateinit binding, so its callbacks work only after
 * onCreate has inflated it.
 */
package com.synevik.library.ui.screens.previewer_image

import com.synevik.library.R
import com.synevik.library.utils.extensions.isLoading
import com.synevik.library.utils.extensions.shareContent
import com.synevik.library.utils.extensions.showToast
import com.synevik.library.utils.upload_download.DownloaderDelegate
import com.synevik.library.utils.uri.SUri

internal class HCImagePreviewerActivityGetDownloaderDelegateClosure1x1(
    private val activity: HCImagePreviewerActivity
) : DownloaderDelegate.Listener {

    override fun onSaved() {
        activity.binding.progress.isLoading = false
        activity.showToast(messageRes = R.string.hc_saved)
    }

    override fun onDownloadFailed() {
        activity.binding.progress.isLoading = false
        activity.showToast(messageRes = R.string.hc_download_fails)
    }

    override fun onSaveFailed() {
        activity.binding.progress.isLoading = false
        activity.showToast(messageRes = R.string.hc_failed_save_to_storage)
    }

    override fun onPreparing() {
        // This is the only callback that sets loading; each of the other five clears it.
        activity.binding.progress.isLoading = true
    }

    override fun onSilentComplete() {
        activity.binding.progress.isLoading = false
        activity.showToast(messageRes = R.string.hc_saved_to_downloads)
    }

    /**
     * Instead of a toast, the delivered SUri goes straight to shareContent.
     */
    override fun onFileReady(uri: SUri) {
        activity.binding.progress.isLoading = false
        activity.shareContent(file = uri)
    }
}
