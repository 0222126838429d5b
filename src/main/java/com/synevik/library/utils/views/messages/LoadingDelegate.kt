/*
 * Tracks the transfer state of one path for a view and passes it to the subclass through
 * setLoading and setProgress. subscribeByPath checks UploadWarden's work, pending and skipped
 * collections to decide whether the path is in flight. If it is, it collects UploadWarden.progress
 * in the owner's lifecycleScope, filtered to that path. Only one collection job is kept: a new
 * subscription cancels the old one, and cancelLoading ends it.
 */
package com.synevik.library.utils.views.messages

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.synevik.library.repository.remote.messages.UploadWarden
import com.synevik.library.repository.remote.messages.UploadWarden.FileDownloadProgressState.FailedLoad
import com.synevik.library.repository.remote.messages.UploadWarden.FileDownloadProgressState.ProgressDownload
import com.synevik.library.repository.remote.messages.UploadWarden.FileDownloadProgressState.ProgressUpload
import com.synevik.library.repository.remote.messages.UploadWarden.FileDownloadProgressState.SuccessLoad
import com.synevik.library.utils.koin
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class LoadingDelegate(
    private val lifecycleOwner: LifecycleOwner
) : KoinComponent {

    /**
     * Resolved lazily from the Koin instance returned by getKoin.
     */
    private val uploadWarden: UploadWarden by inject()
    private val logger: HcLogger by inject()

    private var job: Job? = null
    private var path: String? = null

    private var lastTag: String? = ""

    override fun getKoin(): Koin = koin

    abstract fun setProgress(progress: Float)
    abstract fun setLoading(isLoading: Boolean)


    /**
     * A null path returns early without cancelling the earlier job, so the previous subscription
     * keeps running.
     */
    fun subscribeByPath(path: String?, tag: String?) {
        if (path == null) {
            logger.logWarn("cannot subscribe by null path!")
            return
        }
        job?.cancel()
        this.path = path
        lastTag = tag
        // The path counts as loading if either map holds a non-null value for it or the skipped
        // set contains it.
        val isLoading = uploadWarden.workIdsByUrl[path] != null
                || uploadWarden.pendingUploads[path] != null
                || uploadWarden.skippedUris.contains(path)

        logger.logInfo("subscribing, is loading : $isLoading")
        setLoading(isLoading)
        if (isLoading) {
            // Tied to lifecycleScope, so collection also stops when the owner is destroyed.
            job = lifecycleOwner.lifecycleScope.launch {
                uploadWarden.progress
                    .filter { it.path == path }
                    .collect {
                        when (it) {
                            is ProgressDownload -> {
                                // Downloads carry no fraction, so the progress is reset to 0 while
                                // loading shows.
                                setLoading(true)
                                setProgress(0F)
                            }
                            is ProgressUpload -> {
                                val progress = it.progress
                                setLoading(true)
                                setProgress(progress)
                            }
                            is SuccessLoad -> cancelLoading()
                            is FailedLoad -> {
                                // report the failure only for the tagged item or when it was not cancelled
                                if (it.path == tag || !it.cancelled) {
                                    // The filter makes it.path equal path, so the condition
                                    // compares path with tag. With path "a" and tag "a", a
                                    // cancelled failure is reported. With tag "b", it is ignored
                                    // and loading stays on.
                                    onDownloadFailed(it.cancelled)
                                    setLoading(false)
                                }
                            }
                        }
                    }
            }
            setLoading(true)
        }
    }

    /**
     * Called on SuccessLoad and by the default onDownloadFailed. After this, only a new
     * subscribeByPath resumes updates.
     */
    fun cancelLoading() {
        setLoading(false)
        job?.cancel()
        job = null
    }

    /**
     * Overriding this can skip cancelLoading, but the collector still calls setLoading(false)
     * afterwards.
     */
    open fun onDownloadFailed(isCanceled: Boolean) = cancelLoading()

    companion object
}
