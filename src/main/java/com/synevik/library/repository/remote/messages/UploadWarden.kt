package com.synevik.library.repository.remote.messages

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.synevik.library.utils.extensions.UploadFileException
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.upload_download.UploadWorker
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class UploadWarden(
    private val context: Context,
    private val logger: HcLogger,
    private val messageSender: MessageSenderCache
) {

    companion object {}

    sealed class FileDownloadProgressState(open val url: String?) {

        class SuccessLoad(override val url: String) : FileDownloadProgressState(url)

        class FailedLoad(override val url: String, val cid: String?, val canRetry: Boolean) : FileDownloadProgressState(url)

        class ProgressDownload : FileDownloadProgressState(null)

        class ProgressUpload(override val url: String?, val progress: Float) : FileDownloadProgressState(url)
    }

    /**
     * This flow has no replay, so states emitted while nobody collects are lost.
     */
    private val progressFlow = MutableSharedFlow<FileDownloadProgressState>()
    val progress: SharedFlow<FileDownloadProgressState> = progressFlow.asSharedFlow()
    private val workIdsByUrl = ConcurrentHashMap<String, UUID>()
    private val pendingUploads = ConcurrentHashMap<String, Any>()
    private val subscriptions: MutableSet<Pair<String, String>> = CopyOnWriteArraySet()
    val skippedUris: MutableSet<String> = CopyOnWriteArraySet()


    suspend fun upload(
        lifecycleOwner: LifecycleOwner,
        uris: ArrayList<SUri>,
        cid: String
    ): ArrayList<String> {
        val uploaded = ArrayList<String>()
        withContext(Dispatchers.IO) { uris.forEach { it.copyToCache(context) } }
        // Joins work already running for any of these uris before uploadFiles enqueues a new
        // request, so one file is not uploaded twice.
        subscribeOnUploading(uris, cid, lifecycleOwner, uploaded)
        uploadFiles(uris, cid, lifecycleOwner, uploaded)
        return uploaded
    }


    fun cancelUpload(lifecycleOwner: LifecycleOwner, url: String, cid: String) {
        lifecycleOwner.lifecycleScope.launch {
            // This is counted before this conversation's own pair is removed, so "more than one"
            // means another conversation still waits on the url.
            val multipleSubscriptions = subscriptions.count { it.second == url } > 1
            val uuid: UUID? = workIdsByUrl[url]

            if (uuid == null) {
                logger.error("HCMessagesSender", "Upload worker not found")
                return@launch
            }

            // The work is shared with other conversations, so it is only cancelled for the last one
            if (!multipleSubscriptions) {
                WorkManager.getInstance(context).cancelWorkById(uuid)
                forgetUpload(url)
            }
            subscriptions.remove(cid to url)
            // Runs whether or not the work was cancelled, so this conversation always drops the
            // message and gets a retryable failure.
            messageSender.prepare(cid)
            progressFlow.emit(FileDownloadProgressState.FailedLoad(url = url, cid = cid, canRetry = true))
        }
    }

    /**
     * Called for every WorkInfo update from the flow; the continuation resumes at most once
     * because each resume is guarded by isActive.
     */
    fun handleWorkData(
        lifecycleOwner: LifecycleOwner,
        continuation: CancellableContinuation<List<String>>,
        workInfo: WorkInfo
    ) {
        val outputData = workInfo.outputData
        val outputValues = outputData.keyValueMap
        val files = outputData.getStringArray("files")?.toList()

        // A failed state does not return here. The exception resumes the continuation, so the
        // later resume is skipped by the isActive check.
        if (workInfo.state == WorkInfo.State.FAILED) {
            lifecycleOwner.lifecycleScope.launch {
                files?.forEach { url ->
                    logger.error("UploadWarden", "Failed to upload file: $url")
                    progressFlow.emit(FileDownloadProgressState.FailedLoad(url, null, false))
                    forgetUpload(url)
                }
            }
            if (continuation.isActive) {
                continuation.resumeWithException(UploadFileException())
            }
        }

        // No output yet means the work is still running
        if (outputValues.isEmpty()) {
            val progressData = workInfo.progress
            lifecycleOwner.lifecycleScope.launch {
                progressData.keyValueMap.forEach { (url, value) ->
                    if (value is Float) {
                        progressFlow.emit(FileDownloadProgressState.ProgressUpload(url, value))
                    }
                }
            }
            return
        }

        lifecycleOwner.lifecycleScope.launch {
            files?.forEach { url ->
                progressFlow.emit(FileDownloadProgressState.SuccessLoad(url))
                forgetUpload(url)
            }
        }
        if (continuation.isActive) {
            // A successful output without a "files" array resumes with an empty list.
            continuation.resume(files ?: emptyList())
        }
    }

    suspend fun uploadFiles(
        uris: ArrayList<SUri>,
        cid: String,
        lifecycleOwner: LifecycleOwner,
        uploaded: ArrayList<String>
    ) {
        // Only uris with no registered work id go into the new request. If all are already
        // uploading, nothing is enqueued.
        val uploadingUris = uris.filter { workIdsByUrl[it.path.toString()] == null }
        if (uploadingUris.isEmpty()) return

        val inputData = mutableMapOf<String, String>().apply {
            put("cid", cid)
            // The worker input holds "cid" plus one indexed key per file, for example "0path" and
            // "1path" for two uris.
            uploadingUris.forEachIndexed { index, uri -> put("${index}path", uri.path.toString()) }
        }
        val data = Data.Builder().putAll(inputData).build()
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(context).beginWith(request).enqueue()
        val requestId = request.id
        val workInfoFlow = WorkManager.getInstance(context).getWorkInfoByIdFlow(requestId)

        val files = suspendCancellableCoroutine<List<String>> { continuation ->
            val job = lifecycleOwner.lifecycleScope.launch {
                workInfoFlow.collect { workInfo ->
                    workInfo?.let { handleWorkData(lifecycleOwner, continuation, it) }
                }
            }
            // Stops collecting work info when the waiting caller is cancelled. The WorkManager
            // request itself keeps running.
            continuation.invokeOnCancellation {
                job.cancel()
            }

            // The uris are registered under this request's id before the result arrives. A
            // concurrent upload of the same uri then joins this work through subscribeOnUploading.
            uploadingUris.forEach { uri ->
                val url = uri.path.toString()
                workIdsByUrl[url] = requestId
                subscriptions.add(cid to url)
                skippedUris.remove(url)
            }
        }
        uploaded.addAll(files)
    }

    suspend fun subscribeOnUploading(
        uris: ArrayList<SUri>,
        cid: String,
        lifecycleOwner: LifecycleOwner,
        uploaded: ArrayList<String>
    ) {
        // All given uris are attached to the work of the first uri that already has one, even uris
        // that were not part of it.
        val uri = uris.firstOrNull { workIdsByUrl[it.path.toString()] != null }
        val uuid = uri?.path?.toString()?.let { workIdsByUrl[it] }
        uuid?.let { uploadingWorkId ->
            uris.forEach { pendingUri ->
                val url = pendingUri.path.toString()
                workIdsByUrl[url] = uploadingWorkId
                subscriptions.add(cid to url)
                skippedUris.remove(url)
            }
            val workInfoFlow = WorkManager.getInstance(context).getWorkInfoByIdFlow(uploadingWorkId)
            val files = suspendCancellableCoroutine<List<String>> { continuation ->
                val job = lifecycleOwner.lifecycleScope.launch {
                    workInfoFlow.collect { workInfo ->
                        workInfo?.let { handleWorkData(lifecycleOwner, continuation, it) }
                    }
                }
                continuation.invokeOnCancellation {
                    job.cancel()
                }
            }
            uploaded.addAll(files)
        }
    }

    /**
     * Drops every conversation's subscription to the url, not only one. Call this only when the
     * upload has ended or was cancelled for all of them.
     */
    fun forgetUpload(url: String) {
        workIdsByUrl.remove(url)
        val urlSubscriptions = subscriptions.filter { it.second == url }
        subscriptions.removeAll(urlSubscriptions.toSet())
        skippedUris.remove(url)
    }
}
